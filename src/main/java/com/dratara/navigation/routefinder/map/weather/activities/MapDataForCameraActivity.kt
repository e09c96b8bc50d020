/*
 * Shows a Mapbox map centred on the device's GPS fix, with its latitude, longitude and geocoded
 * address in text fields, so the user can pick a location for the camera screen. A
 * GeoSearchFrgment overlay lets the user search for a place; its result arrives in onResultClick,
 * which moves the camera and refreshes the same fields. Saving copies the displayed strings into
 * CamerGPSMapActivity's class-level fields and finishes. mapBoxMap is set only in onMapReady, and
 * gpsLocationTracker is created in onCreate; the lifecycle overrides forward each event to the
 * MapView and stop location updates on exit.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.ads.CameraMapAdaptiveBanner
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityMapDataForCameraBinding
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
import java.text.DecimalFormat
import kotlinx.coroutines.launch

class MapDataForCameraActivity : CameraMapAdaptiveBanner(), OnMapReadyCallback, IGeoSearchIF {

    private lateinit var mapBoxMap : MapboxMap
    private lateinit var gpsLocationTracker : GPSLocationTracker
    private var cameraPositionMap : CameraPosition?= null
    private var latLngMap : LatLng? = null
    private lateinit var bindingMap : ActivityMapDataForCameraBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox must be initialised before the layout is inflated, because inflating it creates
        // the MapView.
        Mapbox.getInstance(this@MapDataForCameraActivity, "YOUR_MAPBOX_ACCESS_TOKEN")
        bindingMap = ActivityMapDataForCameraBinding.inflate(layoutInflater)
        setContentView(bindingMap.root)
        // The content view is set before super.onCreate, so the base banner class already finds
        // the inflated layout.
        super.onCreate(savedInstanceState)

        if (CommonData.inner_banner) {
            admobLoadBanner("Map")
        }else{
            // Without the inner banner flag, the banner container is removed from layout so it
            // takes no space.
            bindingMap.abmobBanner.bannerRoot.visibility = View.GONE
        }

        // The MapView needs its own onCreate before getMapAsync; onMapReady then arrives later and
        // asynchronously.
        bindingMap.mapView.onCreate(savedInstanceState)
        bindingMap.mapView.getMapAsync(this)



        gpsLocationTracker = GPSLocationTracker(this@MapDataForCameraActivity)
        // Up to five decimals with trailing zeros dropped, e.g. 31.5204001 becomes "31.5204" and
        // 2.0 becomes "2".
        val df = DecimalFormat("#.#####")

        // The coroutine is tied to the activity lifecycle, so it is cancelled if the screen is
        // destroyed first.
        lifecycleScope.launch {
            latLngMap = LatLng(gpsLocationTracker.latitude, gpsLocationTracker.longitude)

            bindingMap.latitudeTxt.text = df.format(gpsLocationTracker.latitude)
            bindingMap.longitudeTxt.text =df.format( gpsLocationTracker.longitude)
            bindingMap.addressTxt.text = GeoCoderCommon.with(this@MapDataForCameraActivity).getAddressFromLatLng(gpsLocationTracker.latitude, gpsLocationTracker.longitude)
        }

        bindingMap.backBtn.setOnClickListener {
            finish()
        }

        bindingMap.searchBtn.setOnClickListener{
            searchFragment(GeoSearchFrgment(this))
        }
        // The rounded display strings are passed back, not the raw doubles; isSaveClick tells the
        // camera screen that a location was chosen.
        bindingMap.saveTxt.setOnClickListener{
            CamerGPSMapActivity.isSaveClick = true
            CamerGPSMapActivity.locationAddress = bindingMap.addressTxt.text.toString()
            CamerGPSMapActivity.latitudeCamera = bindingMap.latitudeTxt.text.toString()
            CamerGPSMapActivity.longitudeCamera = bindingMap.longitudeTxt.text.toString()
            finish()
        }
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mapBoxMap = mapboxMap
        // The style loads asynchronously. If no location is available, the camera keeps its
        // default position, while the text fields still hold the values from onCreate.
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") {

            if (gpsLocationTracker.canGetLocation()) {
                val location = gpsLocationTracker.location
                if (location != null) {
                    val currentLocation = LatLng(location.latitude, location.longitude)

                    this.setCameraPosition(currentLocation)
                }
            }

            mapBoxMap.uiSettings.isCompassEnabled = false

        }
    }

    /**
     * This needs onMapReady to have run first, because mapBoxMap is lateinit. clear() removes the
     * earlier marker, so only one marker is shown. The camera animates to zoom 16 over 3000 ms.
     */
    private fun setCameraPosition(location: LatLng) {
        mapBoxMap.clear()
        cameraPositionMap = CameraPosition.Builder()
            .zoom(16.0)
            .target(LatLng(location.latitude, location.longitude))
            .build()
        // cameraPositionMap was assigned on the line above, so the !! cannot fail here.
        mapBoxMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPositionMap!!), 3000)
        mapBoxMap.addMarker(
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
        bindingMap.mapView.onResume()
        // The GPS alert is shown again on every resume while GPS stays off.
        if (!gpsLocationTracker.isGPS) {
            gpsLocationTracker.showLocationAlert()
        }
    }

    override fun onPause() {
        super.onPause()
        bindingMap.mapView.onPause()
    }

    override fun onStop() {
        bindingMap.mapView.onStop()
        super.onStop()
    }


    override fun onDestroy() {
        bindingMap.mapView.onDestroy()
        // Location updates are stopped so the tracker does not keep reporting after the screen is
        // gone.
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


    private fun searchFragment(frg: GeoSearchFrgment) {
        // The fragment is pushed onto the back stack so that backPress can detect the open overlay
        // by the entry count.
        bindingMap.frameForSearch.visibility = View.VISIBLE
        supportFragmentManager.beginTransaction()
            .add(R.id.frameForSearch, frg)
            .addToBackStack("")
            .commit()
    }

    override fun onBackPressed() {
        backPress()
    }

    // Closes the search overlay when it is open, otherwise leaves the screen.
    private fun backPress() {
        // A single back-stack entry means the search overlay is open: the frame is hidden and the
        // entry popped. With no entries, the activity stops location updates and closes.
        if (supportFragmentManager.backStackEntryCount == 1) {
            bindingMap.frameForSearch.visibility = View.GONE
            supportFragmentManager.popBackStackImmediate()
        } else {
            gpsLocationTracker.removeLocationUpdate()
            super.onBackPressed()

        }
    }

    override fun onResultClick(address: RecentSearchEntity, isCurrentLocation: Boolean) {
        // backPress is called first to close the search overlay before the camera moves to the
        // picked place.
        backPress()
        setCameraPosition(LatLng(address.lat, address.lng))

        lifecycleScope.launch {
            val df = DecimalFormat("#.#####")

            bindingMap.latitudeTxt.text = df.format(address.lat)
            bindingMap.longitudeTxt.text = df.format(address.lng)
            bindingMap.addressTxt.text = GeoCoderCommon.with(this@MapDataForCameraActivity).getAddressFromLatLng(address.lat, address.lng)
        }

    }
}
