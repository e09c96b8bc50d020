/*
 * Shows the device's current position on a Mapbox map, with its geocoded address and buttons to
 * switch map styles, share, copy or go back. onCreate binds the layout and asks for the map
 * asynchronously, and it fills the address text from the GPS tracker in a coroutine. onMapReady
 * stores the map; the style buttons check for that stored map and do nothing until it exists. Once
 * the first style loads, the camera moves to the last known location. Each lifecycle callback is
 * passed on to the MapView, and onDestroy also stops location updates.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.ads.BannerAdListeners
import com.dratara.navigation.routefinder.map.weather.ads.CollapsibleBannerAdmobAd
import com.dratara.navigation.routefinder.map.weather.ads.CollapsibleType
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityMyLocationMapBinding
import com.dratara.navigation.routefinder.map.weather.locationutils.GPSLocationTracker
import com.dratara.navigation.routefinder.map.weather.locationutils.GeoCoderCommon
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import kotlinx.coroutines.launch

class MyLocationMapActivity : BaseActivity(), OnMapReadyCallback {
    private var latLngMap: LatLng? = null
    /**
     * Holds the camera position last built by setCameraPosition.
     */
    private var cameraPositionMap: CameraPosition? = null
    private lateinit var gpsLocationTracker: GPSLocationTracker
    private var checkDN = false
    private var isStreetsStyle = true
    private lateinit var bindingMap: ActivityMyLocationMapBinding
    private lateinit var mapBoxMap: MapboxMap
    /**
     * Created on first use, so no banner object exists unless loadBannerAd runs.
     */
    private val collapsibleBannerAdmobAd by lazy {
        CollapsibleBannerAdmobAd()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Mapbox.getInstance(this, "YOUR_MAPBOX_ACCESS_TOKEN")
        bindingMap = ActivityMyLocationMapBinding.inflate(layoutInflater)
        setContentView(bindingMap.root)
        super.onCreate(savedInstanceState)

        // MapView needs its own onCreate with the saved state before getMapAsync, which later
        // calls back onMapReady.
        bindingMap.mapView.onCreate(savedInstanceState)
        bindingMap.mapView.getMapAsync(this)

        gpsLocationTracker = GPSLocationTracker(this)
        lifecycleScope.launch {
            // The address comes from the tracker's current coordinates, not from the map. An empty
            // result leaves addressTxt empty, which the share and copy buttons treat as "Address
            // not found".
            latLngMap = LatLng(gpsLocationTracker.latitude, gpsLocationTracker.longitude)
            bindingMap.addressTxt.text = GeoCoderCommon.with(this@MyLocationMapActivity).getAddressFromLatLng(gpsLocationTracker.latitude, gpsLocationTracker.longitude)
        }


        // checkDN starts false, so the first tap loads the night traffic style and shows the night
        // icon. A second tap goes back to day.
        bindingMap.dnBtn.setOnClickListener {
            // Taps before onMapReady are ignored, because mapBoxMap is still uninitialized then.
            if (!::mapBoxMap.isInitialized) return@setOnClickListener
            if (checkDN) {
                checkDN = false
                mapBoxMap.setStyle("mapbox://styles/mapbox/traffic-day-v2")
                bindingMap.dnBtn.setImageResource(R.drawable.ic_days)
            } else {
                mapBoxMap.setStyle("mapbox://styles/mapbox/traffic-night-v2")
                checkDN = true
                bindingMap.dnBtn.setImageResource(R.drawable.ic_night)
            }
        }
        bindingMap.backBtn.setOnClickListener { finish() }
        // isStreetsStyle is true while the plain streets style is showing, which matches the style
        // onMapReady loads first.
        bindingMap.snBtn.setOnClickListener {
            if (!::mapBoxMap.isInitialized) return@setOnClickListener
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

        bindingMap.shareBtn.setOnClickListener {
            if (bindingMap.addressTxt.text.isNotEmpty()) {
                try {
                    // The link carries raw coordinates: latitude 51.5 and longitude -0.12 give
                    // "...saddr=51.5,-0.12". The address text becomes the subject line.
                    val mapUri =
                        "http://maps.google.com/maps?saddr=${gpsLocationTracker.latitude},${gpsLocationTracker.longitude}"
                    val share = Intent(Intent.ACTION_SEND)
                    share.type = "text/plain"
                    share.putExtra(Intent.EXTRA_SUBJECT, bindingMap.addressTxt.text.toString())
                    share.putExtra(Intent.EXTRA_TEXT, mapUri)
                    startActivity(Intent.createChooser(share, "Share via"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else
                Toast.makeText(this, "Address not found", Toast.LENGTH_SHORT).show()
        }

        bindingMap.copyBtn.setOnClickListener {
            if (bindingMap.addressTxt.text.isNotEmpty()) setTextToClipboard(this, bindingMap.addressTxt.text.toString())
            else Toast.makeText(this, "Address not found", Toast.LENGTH_SHORT).show()
            // The view is disabled for a second whether or not the copy succeeded, which throttles
            // repeated taps.
            it?.apply {
                isEnabled = false  // Disable the view
                postDelayed({ isEnabled = true }, 1000)  // Enable after 1 second
            }
        }

    }

    /**
     * Loads a bottom collapsible banner into bannerCollapsibleAds. Of the listener's callbacks,
     * only onAdLoaded does anything: it hides loadingTxt.
     */
    private fun loadBannerAd() {

        collapsibleBannerAdmobAd.loadCollapsibleBannerAds(
            this@MyLocationMapActivity,
            bindingMap.bannerCollapsibleAds,
            CommonData.inner_Adaptive_Banners,
            CollapsibleType.BOTTOM,
            object : BannerAdListeners {
                override fun onAdClicked() {

                }

                override fun onAdClosed() {

                }

                override fun onAdFailedToLoad(adError: String) {

                }

                override fun onAdImpression() {

                }

                override fun onAdLoaded() {
                    bindingMap.loadingTxt.visibility = View.GONE
                }

                override fun onAdOpened() {

                }

                override fun onAdSwipeGestureClicked() {

                }

                override fun onPreloaded() {

                }

            }
        )
    }

    /**
     * Replaces the system clipboard's primary clip with the text and confirms with a toast.
     */
    private fun setTextToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "Copied Text into clipboard", Toast.LENGTH_SHORT).show()
    }

    /**
     * Storing the map here is what lets the style buttons work.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        mapBoxMap = mapboxMap
        // The camera and compass setup run in the style-loaded callback, after the streets style
        // is ready.
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") {
            // If location is unavailable or null, the camera keeps its default view and no marker
            // is added.
            if (gpsLocationTracker.canGetLocation()) {
                gpsLocationTracker.location?.let {
                    val location = LatLng(it.latitude, it.longitude)
                    this@MyLocationMapActivity.setCameraPosition(location)
                }
            }

            mapBoxMap.uiSettings.isCompassEnabled = false
        }
    }

    private fun setCameraPosition(location: LatLng) {
        // Clearing first removes any earlier marker, so at most one marker shows the current
        // position.
        mapBoxMap.clear()
        cameraPositionMap = CameraPosition.Builder()
            .zoom(16.0)
            .target(LatLng(location.latitude, location.longitude))
            .build()

        // Animates to zoom 16 over 3000 ms toward the target.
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
        // This runs on every resume, so after the user returns from the location alert the GPS
        // state is checked again.
        if (!gpsLocationTracker.isGPS) {
            gpsLocationTracker.showLocationAlert()
        }
    }

    override fun onPause() {
        super.onPause()
        bindingMap.mapView.onPause()
    }

    override fun onStop() {
        // MapView is stopped before the activity itself stops.
        bindingMap.mapView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        bindingMap.mapView.onDestroy()
        // Location updates end together with the activity, so the tracker stops delivering them
        // once the screen is gone.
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
        // Lets MapView save its own state into the bundle that onCreate later passes back to it.
        bindingMap.mapView.onSaveInstanceState(outState)
    }
}
