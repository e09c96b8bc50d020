/*
 * Shows a satellite map centred on the device's GPS position and moves it to places the user
 * picks, either from a search overlay fragment or from a place-autocomplete result. In onCreate
 * the layout is inflated, a banner load is scheduled, the result launcher is registered, the map
 * is requested asynchronously and the current coordinates are reverse-geocoded into the top text.
 * onMapReady stores the map, loads the style and then centres on the GPS fix. Search results come
 * back through onResultClick, which closes the overlay and recentres. Every lifecycle callback is
 * forwarded to the MapView, which needs them to manage its own state.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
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
import com.dratara.navigation.routefinder.map.weather.databinding.ActivitySatelliteMapBinding
import com.dratara.navigation.routefinder.map.weather.interfaces.IGeoSearchIF
import com.dratara.navigation.routefinder.map.weather.locationutils.GPSLocationTracker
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
import java.io.IOException
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SatelliteMapActivity : BaseActivity(), OnMapReadyCallback, IGeoSearchIF {
    private lateinit var bindingSatellite: ActivitySatelliteMapBinding
    private var latLngMap: LatLng? = null
    private var cameraPositionMap: CameraPosition? = null
    private lateinit var mapBoxMap: MapboxMap
    /**
     * Created lazily, so the ad helper exists only once loadBannerAd runs, which happens only when
     * CommonData.inner_banner is true.
     */
    private val collapsibleBannerAdmobAd by lazy {
        CollapsibleBannerAdmobAd()
    }
    private lateinit var gpsLocationTracker: GPSLocationTracker
    private lateinit var voiceResult: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        Mapbox.getInstance(this, "YOUR_MAPBOX_ACCESS_TOKEN")
        bindingSatellite = ActivitySatelliteMapBinding.inflate(layoutInflater)
        setContentView(bindingSatellite.root)
        super.onCreate(savedInstanceState)

        // The banner load waits two seconds inside lifecycleScope, so it is cancelled if the
        // activity is destroyed before then. When the flag is off, the banner container is hidden
        // instead.
        if (CommonData.inner_banner) {
            lifecycleScope.launch {
                delay(2.toDuration(DurationUnit.SECONDS))
                loadBannerAd()
            }
        } else {
            bindingSatellite.bannerCollapsibleAds.visibility = View.GONE
        }

        // Registered in onCreate because result launchers must be registered before the activity
        // starts. On RESULT_OK the place's geometry is cast to Point, its name is shown and the
        // camera moves there. Moving the camera reads mapBoxMap, so it relies on onMapReady having
        // already run.
        voiceResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val place = PlaceAutocomplete.getPlace(it.data)
                bindingSatellite.origenTxt.text = place.placeName().toString()
                val selected = LatLng((place.geometry() as Point).latitude(), (place.geometry() as Point).longitude())
                latLngMap = selected
                setCameraPosition(selected)
            }
        }
        bindingSatellite.origenTxt.isSelected = true
        bindingSatellite.backBtn.setOnClickListener {
            finish()
        }

        // The MapView must receive onCreate with the saved state before getMapAsync. onMapReady is
        // called later with the map instance.
        bindingSatellite.mapView.onCreate(savedInstanceState)
        bindingSatellite.mapView.getMapAsync(this)


        gpsLocationTracker = GPSLocationTracker(this)
        // The tracker's coordinates are read once, at this moment. Geocoding blocks, so it runs on
        // Dispatchers.IO, and the text is assigned back on the main thread. The text is left empty
        // when no address is found.
        lifecycleScope.launch {
            latLngMap = LatLng(gpsLocationTracker.latitude, gpsLocationTracker.longitude)
            bindingSatellite.origenTxt.text = withContext(Dispatchers.IO) {
                getAddress(gpsLocationTracker.latitude, gpsLocationTracker.longitude)
            }
        }

        bindingSatellite.origenTxt.setOnClickListener {
            searchFragment(GeoSearchFrgment(this))
        }

    }
    private fun loadBannerAd() {
        collapsibleBannerAdmobAd.loadCollapsibleBannerAds(this,
            bindingSatellite.bannerCollapsibleAds,
            CommonData.inner_Adaptive_Banners,
            CollapsibleType.BOTTOM,
            object : BannerAdListeners {
                override fun onAdClicked() {}
                override fun onAdFailedToLoad(adError: String) {}
                override fun onAdLoaded() {
                    bindingSatellite.loadingTxt.visibility = View.GONE
                }
                override fun onPreloaded() {}
                override fun onAdClosed() {}
                override fun onAdOpened() {}
                override fun onAdImpression() {}
                override fun onAdSwipeGestureClicked() {}
            })
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        mapBoxMap = mapboxMap
        // Centring and the compass setting happen only after the style has loaded. The camera
        // moves only when the tracker can give a location and that location is non-null.
        mapBoxMap.setStyle("mapbox://styles/mapbox/satellite-streets-v11") {
            if (gpsLocationTracker.canGetLocation()) {
                gpsLocationTracker.location?.let {
                    val location = LatLng(it.latitude, it.longitude)
                    setCameraPosition(location)
                }
            }
            mapBoxMap.uiSettings.isCompassEnabled=false
        }
    }
    /**
     * Asks for at most one match. Returns its first address line, which is the whole address,
     * country included. Returns an empty string when there is no match or the lookup throws
     * IOException.
     */
    private fun getAddress(lat: Double, lng: Double): String {
        val geocoder = Geocoder(applicationContext, Locale.getDefault())
        try {
            val addresses: List<Address>? = geocoder.getFromLocation(lat, lng, 1)
            if (addresses != null && addresses.size > 0) {
                return addresses[0].getAddressLine(0) ?: ""
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }
    /**
     * Needs mapBoxMap to be initialised. clear() removes earlier markers, so only the newest place
     * stays marked. The camera animates to zoom 16 over 3000 ms, which is 3 seconds.
     */
    private fun setCameraPosition(location: LatLng) {
        mapBoxMap.clear()
        cameraPositionMap = CameraPosition.Builder()
            .zoom(16.0)
            .target(LatLng(location.latitude, location.longitude))
            .build()
        mapBoxMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(cameraPositionMap!!),
            3000
        )
        mapBoxMap.addMarker(MarkerOptions().position(LatLng(location.latitude, location.longitude)))
    }

    override fun onResume() {
        super.onResume()
        bindingSatellite.mapView.onResume()
        // GPS is checked on every resume, so the alert appears again each time the user returns
        // while GPS is still off.
        if (!gpsLocationTracker.isGPS)
            gpsLocationTracker.showLocationAlert()
    }

    override fun onPause() {
        super.onPause()
        bindingSatellite.mapView.onPause()
    }

    override fun onStop() {
        bindingSatellite.mapView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        bindingSatellite.mapView.onDestroy()
        // Location updates stop here as well as on a normal back press, so they are stopped on
        // every way out of the screen.
        gpsLocationTracker.removeLocationUpdate()
        super.onDestroy()

    }

    override fun onLowMemory() {
        super.onLowMemory()
        bindingSatellite.mapView.onLowMemory()
    }

    override fun onStart() {
        super.onStart()
        bindingSatellite.mapView.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        bindingSatellite.mapView.onSaveInstanceState(outState)
    }

    /**
     * The overlay container is made visible before the fragment is added. Adding it to the back
     * stack makes backStackEntryCount equal 1 while it is open, which is what backPress checks.
     */
    private fun searchFragment(fragment: GeoSearchFrgment) {
        bindingSatellite.frameForSearch.visibility = View.VISIBLE
        supportFragmentManager.beginTransaction()
            .add(R.id.frameForSearch, fragment)
            .addToBackStack("")
            .commit()
    }

    override fun onBackPressed() {
        backPress()
    }

    // A single back stack entry means the search overlay is open; close it instead of leaving.
    private fun backPress() {
        val backStackEnteryCount = supportFragmentManager.backStackEntryCount
        // Any count other than 1, including 0, falls through and leaves the activity.
        when (backStackEnteryCount) {
            1 -> {
                bindingSatellite.frameForSearch.visibility = View.GONE
                supportFragmentManager.popBackStackImmediate()
            }
            else -> {
                // Updates are stopped before the default back handling finishes the activity.
                gpsLocationTracker.removeLocationUpdate()
                super.onBackPressed()
            }
        }
    }

    override fun onResultClick(address: RecentSearchEntity, isCurrentLocation: Boolean) {
        // The overlay is closed first, then the camera moves to the chosen result once the map is
        // there.
        backPress()
        // A result that arrives before onMapReady only closes the overlay. The camera does not
        // move.
        if (!::mapBoxMap.isInitialized) return
        setCameraPosition(LatLng(address.lat, address.lng))
    }
}
