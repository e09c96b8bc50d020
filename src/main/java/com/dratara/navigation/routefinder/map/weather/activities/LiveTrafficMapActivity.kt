/*
 * Shows a Mapbox traffic map centred on the device's GPS position, with a day/night style toggle,
 * a place search overlay and an optional collapsible banner ad. onCreate wires the views, starts
 * the map's asynchronous load and fills the address text from the tracker; onMapReady then stores
 * the map, applies the day style and moves the camera. setCameraPosition is the shared path for
 * moving the view: the GPS fix, the autocomplete result and search-fragment picks all end there,
 * and it needs mapBoxTraffic to be set first. The MapView receives each lifecycle callback by
 * hand, and the tracker's updates are removed on destroy and when leaving via back.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.ads.BannerAdListeners
import com.dratara.navigation.routefinder.map.weather.ads.CollapsibleBannerAdmobAd
import com.dratara.navigation.routefinder.map.weather.ads.CollapsibleType
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityLiveTrafficMapBinding
import com.dratara.navigation.routefinder.map.weather.interfaces.IGeoSearchIF
import com.dratara.navigation.routefinder.map.weather.locationutils.GPSLocationTracker
import com.dratara.navigation.routefinder.map.weather.locationutils.GeoCoderCommon
import com.dratara.navigation.routefinder.map.weather.locationutils.GeoSearchFrgment
import com.dratara.navigation.routefinder.map.weather.models.RecentSearchEntity
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.plugins.places.autocomplete.PlaceAutocomplete
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class LiveTrafficMapActivity : BaseActivity(), OnMapReadyCallback, IGeoSearchIF {
    private lateinit var bindingTraffic: ActivityLiveTrafficMapBinding

    /**
     * Built on first use, which is the delayed loadBannerAd call, so no ad object is created when
     * inner_banner is false.
     */
    private val collapsibleBannerAdmobAd: CollapsibleBannerAdmobAd by lazy { CollapsibleBannerAdmobAd() }

    private lateinit var mapBoxTraffic: MapboxMap
    private var latLngMap: LatLng? = null
    private var cameraPositionMap: CameraPosition? = null
    private lateinit var gpsLocationTracker: GPSLocationTracker

    /**
     * True while the night traffic style is applied; it starts false to match the day style that
     * onMapReady sets.
     */
    private var checkDN = false
    private lateinit var voiceResultTraffic: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox is initialised before the layout is inflated, because inflating the binding
        // creates the MapView.
        Mapbox.getInstance(this, "YOUR_MAPBOX_ACCESS_TOKEN")
        bindingTraffic = ActivityLiveTrafficMapBinding.inflate(layoutInflater)
        setContentView(bindingTraffic.root)
        super.onCreate(savedInstanceState)

        // The ad loads two seconds after creation inside the activity's lifecycle scope, so the
        // coroutine is cancelled if the activity is destroyed first; with inner_banner off, the ad
        // container is hidden instead.
        if (CommonData.inner_banner) {
            lifecycleScope.launch {
                delay(2.seconds)
                loadBannerAd()
            }
        } else {
            bindingTraffic.bannerCollapsibleAds.visibility = View.GONE
        }

        voiceResultTraffic =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    // Reads the chosen feature from the result intent; the casts below require its
                    // geometry to be a Point.
                    val feature = PlaceAutocomplete.getPlace(it.data)
                    bindingTraffic.origenTxt.text = "${feature.placeName()}"

                    val latitude = (feature.geometry() as Point).latitude()
                    val longitude = (feature.geometry() as Point).longitude()
                    latLngMap = LatLng(latitude, longitude)

                    latLngMap?.let { it1 -> setCameraPosition(it1) }
                }
            }

        bindingTraffic.origenTxt.isSelected = true
        bindingTraffic.backBtn.setOnClickListener {
            finish()
        }

        // The MapView gets the saved state here, and each later lifecycle callback is forwarded
        // below; getMapAsync calls onMapReady once the map is ready.
        bindingTraffic.mapView.onCreate(savedInstanceState)
        bindingTraffic.mapView.getMapAsync(this)

        gpsLocationTracker = GPSLocationTracker(this)
        // Reads the tracker's current coordinates into latLngMap and reverse-geocodes them into
        // the address text, running on lifecycleScope's main dispatcher.
        lifecycleScope.launch {
            latLngMap = LatLng(
                gpsLocationTracker.latitude, gpsLocationTracker.longitude
            )
            bindingTraffic.origenTxt.text = GeoCoderCommon.with(this@LiveTrafficMapActivity)
                .getAddressFromLatLng(
                    gpsLocationTracker.latitude, gpsLocationTracker.longitude
                )
        }

        bindingTraffic.dnBtn.setOnClickListener {
            // Ignores taps until onMapReady has stored the map.
            if (!::mapBoxTraffic.isInitialized) return@setOnClickListener
            // Each tap flips between the day and night traffic styles and swaps the icon, e.g. a
            // tap while checkDN is true loads the day style and sets checkDN back to false.
            if (checkDN) {
                checkDN = false
                mapBoxTraffic.setStyle("mapbox://styles/mapbox/traffic-day-v2")
                bindingTraffic.dnBtn.setImageResource(R.drawable.ic_days)
            } else {
                mapBoxTraffic.setStyle("mapbox://styles/mapbox/traffic-night-v2")
                checkDN = true
                bindingTraffic.dnBtn.setImageResource(R.drawable.ic_night)
            }
        }

        bindingTraffic.origenTxt.setOnClickListener {
            // Each tap creates a fresh search fragment and passes this activity, whose
            // onResultClick receives the picked place.
            searchFragment(GeoSearchFrgment(this))
        }
    }

    private fun loadBannerAd() {
        collapsibleBannerAdmobAd.loadCollapsibleBannerAds(
            this, bindingTraffic.bannerCollapsibleAds, CommonData.inner_Adaptive_Banners,
            CollapsibleType.BOTTOM, object : BannerAdListeners {
                override fun onAdClicked() {}

                override fun onAdSwipeGestureClicked() {}

                override fun onAdImpression() {}

                override fun onAdClosed() {}

                override fun onAdFailedToLoad(adError: String) {}

                // Only a successful load hides the loading text; a failed load leaves it visible.
                override fun onAdLoaded() {
                    bindingTraffic.loadingTxt.visibility = View.GONE
                }

                override fun onAdOpened() {}

                override fun onPreloaded() {}

            })
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        mapBoxTraffic = mapboxMap
        // The camera moves inside the style-loaded callback, and only when the tracker can get a
        // location and already holds a non-null fix; otherwise the map keeps its default camera.
        mapBoxTraffic.setStyle("mapbox://styles/mapbox/traffic-day-v2") {
            if (gpsLocationTracker.canGetLocation()) {
                if (gpsLocationTracker.location != null)
                    setCameraPosition(
                        LatLng(
                            gpsLocationTracker.location!!.latitude,
                            gpsLocationTracker.location!!.longitude
                        )
                    )
            }
            mapBoxTraffic.uiSettings.isCompassEnabled = false
        }
    }

    private fun setCameraPosition(location: LatLng) {
        // Clearing first removes the earlier marker, so only the newest marker remains after each
        // move.
        mapBoxTraffic.clear()
        // Zoom 16 on the target, animated over 3000 ms; e.g. a pick at 40.0, -74.0 ends with the
        // view centred there and a single marker on that point.
        cameraPositionMap = CameraPosition.Builder()
            .zoom(16.0)
            .target(LatLng(location.latitude, location.longitude))
            .build()

        mapBoxTraffic.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                cameraPositionMap!!
            ), 3000
        )
        mapBoxTraffic.addMarker(
            MarkerOptions().position(
                LatLng(
                    location.latitude,
                    location.longitude
                )
            )
        )
    }

    override fun onResume() {
        super.onResume()
        bindingTraffic.mapView.onResume()
        // On each resume, a disabled GPS makes the tracker show its location alert.
        if (!gpsLocationTracker.isGPS) gpsLocationTracker.showLocationAlert()
    }

    override fun onPause() {
        super.onPause()
        bindingTraffic.mapView.onPause()
    }

    override fun onStop() {
        // Stop and destroy are forwarded to the map before the activity's super call, the reverse
        // of start and resume.
        bindingTraffic.mapView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        bindingTraffic.mapView.onDestroy()
        gpsLocationTracker.removeLocationUpdate()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        bindingTraffic.mapView.onLowMemory()
    }

    override fun onStart() {
        super.onStart()
        bindingTraffic.mapView.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        bindingTraffic.mapView.onSaveInstanceState(outState)
    }

    /**
     * The overlay frame is shown before the fragment is added, and the transaction goes on the
     * back stack so that backPress can detect it and pop it.
     */
    private fun searchFragment(fragment: GeoSearchFrgment) {
        bindingTraffic.frameForSearch.visibility = View.VISIBLE
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.frameForSearch, fragment)
            .addToBackStack("").commit()
    }

    override fun onBackPressed() {
        backPress()
    }

    private fun backPress() {
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        // A single back stack entry means the search fragment is showing
        if (backStackEntryCount == 1) {
            bindingTraffic.frameForSearch.visibility = View.GONE
            // The pop runs immediately rather than being queued, so the fragment is already gone
            // when onResultClick goes on to move the camera.
            supportFragmentManager.popBackStackImmediate()
        } else {
            // Location updates stop before the default back handling runs.
            gpsLocationTracker.removeLocationUpdate()
            super.onBackPressed()
        }
    }

    override fun onResultClick(address: RecentSearchEntity, isCurrentLocation: Boolean) {
        // Closes the search overlay first, then moves the camera to the picked latitude and
        // longitude if the map exists; isCurrentLocation is not read.
        backPress()
        if (!::mapBoxTraffic.isInitialized) return
        setCameraPosition(
            LatLng(
                address.lat,
                address.lng
            )
        )
    }
}
