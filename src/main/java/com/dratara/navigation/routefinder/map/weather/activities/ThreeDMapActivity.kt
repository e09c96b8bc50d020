/*
 * Shows a Mapbox map tilted for 3D buildings, centred on the device's GPS position, with buttons
 * that swap between day and night traffic styles and between streets and satellite styles. A
 * search fragment opened from the origin text reports a chosen place back through onResultClick,
 * which moves the camera and marker there. The shared mapBoxMap field exists only once onMapReady
 * has run, so every handler that touches it checks isInitialized first. The MapView's lifecycle
 * calls are forwarded from each matching activity callback, and a collapsible banner ad loads
 * after a short delay when CommonData allows it.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.ads.BannerAdListeners
import com.dratara.navigation.routefinder.map.weather.ads.CollapsibleBannerAdmobAd
import com.dratara.navigation.routefinder.map.weather.ads.CollapsibleType
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityThreeDmapBinding
import com.dratara.navigation.routefinder.map.weather.interfaces.IGeoSearchIF
import com.dratara.navigation.routefinder.map.weather.locationutils.GPSLocationTracker
import com.dratara.navigation.routefinder.map.weather.locationutils.GeoCoderCommon
import com.dratara.navigation.routefinder.map.weather.locationutils.GeoSearchFrgment
import com.dratara.navigation.routefinder.map.weather.models.RecentSearchEntity
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.plugins.building.BuildingPlugin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class ThreeDMapActivity : BaseActivity(), OnMapReadyCallback, IGeoSearchIF {
    /**
     * Assigned only in onMapReady; reading it earlier throws UninitializedPropertyAccessException,
     * hence the isInitialized checks in the button handlers and onResultClick.
     */
    private lateinit var mapBoxMap: MapboxMap
    private lateinit var buildingPluginMap: BuildingPlugin
    private lateinit var bindingMap: ActivityThreeDmapBinding
    private val collapsibleBannerAdmobAd: CollapsibleBannerAdmobAd by lazy { CollapsibleBannerAdmobAd() }
    /**
     * Rebuilt on every setCameraPosition call and holds the last target the camera was sent to.
     */
    private var cameraPositionMap: CameraPosition? = null
    private var latLngMap: LatLng? = null


    /**
     * True while a night traffic style is shown; only dnBtn flips it.
     */
    private var checkDNMap = false
    /**
     * True while the plain streets style is shown; only snBtn flips it, and it starts true because
     * onMapReady loads streets-v11.
     */
    private var isStreetsStyle = true
    private lateinit var gpsLocationTracker: GPSLocationTracker
    override fun onCreate(savedInstanceState: Bundle?) {
        Mapbox.getInstance(this, "YOUR_MAPBOX_ACCESS_TOKEN")
        bindingMap = ActivityThreeDmapBinding.inflate(layoutInflater)
        setContentView(bindingMap.root)
        super.onCreate(savedInstanceState)

        // ads

        if (CommonData.inner_banner) {
            // Runs in lifecycleScope, so the 2 second wait and the ad load are cancelled if the
            // activity is destroyed first.
            lifecycleScope.launch {
                delay(2.seconds)
                loadBannerAd()
            }

        } else {
            // With inner banners turned off, the ad container is hidden and takes no layout space.
            bindingMap.bannerCollapsibleAds.visibility = View.GONE
        }

        // map
        bindingMap.origenTxt.isSelected = true
        // Each tap adds a new search fragment and passes this activity, which implements
        // IGeoSearchIF, to its constructor.
        bindingMap.origenTxt.setOnClickListener {
            searchFragment(GeoSearchFrgment(this@ThreeDMapActivity))
        }
        // The MapView needs its own onCreate with the saved state before getMapAsync; onMapReady
        // then arrives later and asynchronously.
        bindingMap.mapView.onCreate(savedInstanceState)
        bindingMap.mapView.getMapAsync(this)

        gpsLocationTracker = GPSLocationTracker(this@ThreeDMapActivity)

        // Builds latLngMap from the tracker's current coordinates and fills the origin text with
        // the geocoded address for them.
        lifecycleScope.launch {
            latLngMap =
                LatLng(gpsLocationTracker.latitude, gpsLocationTracker.longitude)
            bindingMap.origenTxt.text = GeoCoderCommon.with(this@ThreeDMapActivity)
                .getAddressFromLatLng(gpsLocationTracker.latitude, gpsLocationTracker.longitude)

        }

        bindingMap.dnBtn.setOnClickListener {
            // Taps made before the map is ready are ignored.
            if (!::mapBoxMap.isInitialized) return@setOnClickListener
            // Example: with checkDNMap false, a tap loads traffic-night-v2, sets the flag to true
            // and shows the night icon; the next tap reverses all three.
            if (checkDNMap) {
                checkDNMap = false
                mapBoxMap.setStyle("mapbox://styles/mapbox/traffic-day-v2")
                bindingMap.dnBtn.setImageResource(R.drawable.ic_days)
            } else {
                mapBoxMap.setStyle("mapbox://styles/mapbox/traffic-night-v2")
                checkDNMap = true
                bindingMap.dnBtn.setImageResource(R.drawable.ic_night)
            }
        }
        bindingMap.backBtn.setOnClickListener {
            finish()
        }
        bindingMap.snBtn.setOnClickListener {
            if (!::mapBoxMap.isInitialized) return@setOnClickListener
            // Same toggle pattern as dnBtn: with isStreetsStyle true, a tap loads
            // satellite-streets-v11 and clears the flag.
            if (isStreetsStyle) {
                isStreetsStyle = false
                mapBoxMap.setStyle("mapbox://styles/mapbox/satellite-streets-v11")
                bindingMap.snBtn.setImageResource(R.drawable.ic_normal)
            } else {
                mapBoxMap.setStyle("mapbox://styles/mapbox/streets-v11")
                isStreetsStyle = true
                bindingMap.snBtn.setImageResource(R.drawable.ic_satellite)
            }
        }


    }

    /**
     * Requests a bottom-anchored collapsible banner for the inner adaptive unit; only onAdLoaded
     * acts, hiding the loading text, while the other callbacks leave the layout as it is.
     */
    private fun loadBannerAd() {
        collapsibleBannerAdmobAd.loadCollapsibleBannerAds(
            this@ThreeDMapActivity,
            bindingMap.bannerCollapsibleAds,
            CommonData.inner_Adaptive_Banners,
            CollapsibleType.BOTTOM,
            object : BannerAdListeners {
                override fun onAdLoaded() {
                    bindingMap.loadingTxt.visibility = View.GONE
                }

                override fun onAdOpened() {

                }

                override fun onAdClosed() {
                }

                override fun onAdClicked() {

                }

                override fun onAdSwipeGestureClicked() {

                }

                override fun onAdImpression() {

                }

                override fun onAdFailedToLoad(error: String) {

                }

                override fun onPreloaded() {
                }

            }
        )
    }


    override fun onMapReady(mapboxMap: MapboxMap) {
        mapBoxMap = mapboxMap
        // Camera and building setup wait for this style-loaded callback because BuildingPlugin
        // needs the loaded style.
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") { style ->

            if (gpsLocationTracker.canGetLocation()) {
                val location = gpsLocationTracker.location
                if (location != null) {
                    setCameraPosition(
                        LatLng(
                            location.latitude,
                            location.longitude
                        )
                    )
                }
            }
            // A minimum zoom of 17 matches the zoom used in setCameraPosition, so buildings appear
            // as soon as the camera arrives.
            buildingPluginMap = BuildingPlugin(bindingMap.mapView, mapBoxMap, style).apply {
                setMinZoomLevel(17f)
                setVisibility(true)
            }
            mapBoxMap.uiSettings.isCompassEnabled = false
        }
    }

    private fun setCameraPosition(location: LatLng) {
        // Clearing first removes the previous marker, so at most one marker from this method is
        // shown at a time.
        mapBoxMap.clear()
        cameraPositionMap = CameraPosition.Builder()
            .zoom(17.0)
            .tilt(60.0)
            .target(
                LatLng(
                    location.latitude,
                    location.longitude
                )
            )
            .build()

        // cameraPositionMap was assigned just above, so it is non-null here; the animation lasts
        // 3000 ms.
        mapBoxMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                cameraPositionMap!!
            ), 3000
        )

        mapBoxMap.apply {
            addMarker(
                MarkerOptions()
                    .position(
                        LatLng(
                            location.latitude,
                            location.longitude
                        )
                    )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        bindingMap.mapView.onResume()

        // This check runs on every resume, so the alert returns each time the user comes back
        // while GPS is still off.
        if (!gpsLocationTracker.isGPS)
            gpsLocationTracker.showLocationAlert()

    }

    override fun onPause() {
        super.onPause()
        bindingMap.mapView.onPause()
    }

    override fun onStop() {
        // The map is stopped before the activity's own onStop runs.
        bindingMap.mapView.onStop()
        super.onStop()


    }

    override fun onDestroy() {
        // Destroys the map view and stops location updates before the activity itself is
        // destroyed.
        bindingMap.mapView.onDestroy()
        gpsLocationTracker.removeLocationUpdate()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        bindingMap.mapView.onLowMemory()
    }

    override fun onStart() {
        super.onStart()
        bindingMap.mapView.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        bindingMap.mapView.onSaveInstanceState(outState)
    }


    private fun searchFragment(geoSearchFrgment: GeoSearchFrgment) {
        // The container is made visible before the fragment is added; it is on the back stack so
        // backPress can pop it.
        bindingMap.frameForSearch.visibility = View.VISIBLE
        supportFragmentManager.beginTransaction()
            .add(R.id.frameForSearch, geoSearchFrgment)
            .addToBackStack("")
            .commit()
    }

    override fun onBackPressed() {
        backPress()
    }

    private fun backPress() {
        // Exactly one entry means the search fragment is open: the container is hidden and the
        // fragment popped, so the activity stays. With zero entries, location updates stop and the
        // default back action runs.
        if (supportFragmentManager.backStackEntryCount == 1) {
            bindingMap.frameForSearch.visibility = View.GONE
            supportFragmentManager.popBackStackImmediate()
        } else {
            gpsLocationTracker.removeLocationUpdate()
            super.onBackPressed()
        }
    }

    override fun onResultClick(address: RecentSearchEntity, isCurrentLocation: Boolean) {
        // Closes the search panel before the camera moves to the chosen result, once the map is
        // there.
        backPress()
        // If the map is not ready yet, the result is dropped, but the search panel has already
        // been closed.
        if (!::mapBoxMap.isInitialized) return

        setCameraPosition(
            LatLng(
                address.lat,
                address.lng
            )
        )

    }


}
