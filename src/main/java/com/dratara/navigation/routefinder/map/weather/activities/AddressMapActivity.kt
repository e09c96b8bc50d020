/*
 * Shows the device's current position on a Mapbox map, turns it into an address line in origenTxt,
 * and lets the user copy or share that address or move the map to a searched place. onCreate wires
 * every button, starts a reverse-geocode of the GPS tracker's coordinates on an IO dispatcher, and
 * requests the map. onMapReady then stores the map, loads the streets style and centres on the
 * tracker's location. setCameraPosition is the one place that moves the camera and drops a marker,
 * so it needs mapBoxMap assigned first. Search runs in GeoSearchFrgment inside frameForSearch and
 * comes back through onResultClick, and each lifecycle override forwards to the MapView.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.ads.AdaptiveBanner
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityAddressMapBinding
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own OnMapReadyCallback and implements IGeoSearchIF, whose onResultClick receives a
 * picked search result after the search fragment is closed.
 */
class AddressMapActivity : AdaptiveBanner(), OnMapReadyCallback, IGeoSearchIF {

    private lateinit var bindingMap: ActivityAddressMapBinding
    /**
     * Holds the last camera target built by setCameraPosition.
     */
    private var cameraPositionMap: CameraPosition? = null
    /**
     * Set from the GPS tracker in onCreate and overwritten when a place comes back through the
     * autocomplete launcher.
     */
    private var latlngMap: LatLng? = null
    private var originPntMap: Point? = null
    /**
     * Assigned only in onMapReady. Reading it earlier throws UninitializedPropertyAccessException,
     * which is why the style button and onResultClick check isInitialized first.
     */
    private lateinit var mapBoxMap: MapboxMap
    private lateinit var orignResultMap: ActivityResultLauncher<Intent>
    private lateinit var gpsLocationTrackerMap: GPSLocationTracker
    /**
     * Starts true to match the streets style that onMapReady loads.
     */
    private var isStreetsStyle: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox must be initialised before the layout that contains the MapView is inflated
        // below.
        Mapbox.getInstance(
            this,
            "YOUR_MAPBOX_ACCESS_TOKEN"
        )
        bindingMap = ActivityAddressMapBinding.inflate(layoutInflater)
        setContentView(bindingMap.root)
        super.onCreate(savedInstanceState)
        // The banner loads only when the shared flag is set. Otherwise its container is removed
        // from layout.
        if (CommonData.inner_banner) {
            admobLoadBanner(false)
        } else {
            bindingMap.abmobBanner.bannerRoot.visibility = View.GONE
        }
        bindingMap.mapView.onCreate(savedInstanceState)
        // onMapReady runs later, once the map is available. Until then mapBoxMap is unset.
        bindingMap.mapView.getMapAsync(this)
        gpsLocationTrackerMap = GPSLocationTracker(this)
        // Geocoder lookups can block on the network, so the lookup runs on the IO dispatcher. The
        // text is assigned back on the main thread after withContext returns. A failed or empty
        // lookup leaves the text empty.
        lifecycleScope.launch {
            latlngMap = LatLng(gpsLocationTrackerMap.latitude, gpsLocationTrackerMap.longitude)
            bindingMap.origenTxt.text = withContext(Dispatchers.IO) {
                getAddress(gpsLocationTrackerMap.latitude, gpsLocationTrackerMap.longitude)
            }
        }
        bindingMap.backBtn.setOnClickListener {
            finish()
        }
        // isStreetsStyle true means the streets style is showing, so a tap switches to satellite. mapBoxMap
        // is only assigned in onMapReady; a tap before then is ignored.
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
            val origenText = bindingMap.origenTxt.text
            if (origenText.isNotEmpty()) {
                try {
                    val stringBuilder = StringBuilder()
                    stringBuilder.append("http://maps.google.com/maps?saddr=")
                    stringBuilder.append(gpsLocationTrackerMap.latitude).append(",")
                    stringBuilder.append(gpsLocationTrackerMap.longitude)
                    val url = stringBuilder.toString()
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        bindingMap.origenTxt.text.toString() + ""
                    )
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        url
                    )

                    startActivity(Intent.createChooser(shareIntent, "Share via"))
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

            } else {
                Toast.makeText(this, "Address not found", Toast.LENGTH_SHORT).show()
            }
        }
        bindingMap.copyBtn.setOnClickListener {
            val origenText = bindingMap.origenTxt.text
            // An empty address text, left by a failed geocode, leads to the "Address not found"
            // toast instead of copying.
            if (origenText.isNotEmpty()) {
                setTextToClipboard(this, bindingMap.origenTxt.text.toString())
            } else {
                Toast.makeText(this, "Address not found", Toast.LENGTH_SHORT).show()
            }
            // Disabling the button for one second keeps rapid repeated taps from copying and
            // toasting several times.
            it?.apply {
                isEnabled = false  // Disable the view
                postDelayed(
                    Runnable {
                        isEnabled = true  // Re-enable after 1000ms
                    },
                    1000
                )
            }
        }
        bindingMap.searchBtn.setOnClickListener {
            searchFragment(GeoSearchFrgment(this))
        }
        // The launcher is registered during onCreate because result registration must happen
        // before the activity starts. The callback acts only on RESULT_OK. It reads the place's
        // Point geometry for both the stored coordinates and the camera move, which assumes the
        // map is already ready.
        orignResultMap =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    val selectedCarmenFeature = PlaceAutocomplete.getPlace(result.data)
                    bindingMap.origenTxt.text = selectedCarmenFeature.placeName().toString()
                    originPntMap = Point.fromLngLat(
                        (selectedCarmenFeature.geometry() as Point).longitude(),
                        (selectedCarmenFeature.geometry() as Point).latitude()
                    )
                    latlngMap = LatLng(
                        (selectedCarmenFeature.geometry() as Point).latitude(),
                        (selectedCarmenFeature.geometry() as Point).longitude()
                    )
                    setCameraPosition(latlngMap!!)
                }
            }
    }
    /**
     * The frame is made visible before the fragment is added. Adding the fragment to the back
     * stack lets backPress and onResultClick detect it and pop it.
     */
    private fun searchFragment(geoSearchFrgment: GeoSearchFrgment) {
        bindingMap.frameForSearch.visibility = View.VISIBLE
        supportFragmentManager.beginTransaction()
            .add(R.id.frameForSearch, geoSearchFrgment).addToBackStack("")
            .commit()
    }
    /**
     * The clip is labelled "Copied Text" and replaces whatever was on the clipboard before.
     */
    private fun setTextToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard!!.setPrimaryClip(clip)
        Toast.makeText(this, "Copied Text into clipboard", Toast.LENGTH_SHORT).show()
    }
    /**
     * Asks for at most one result. Returns an empty string when there is no match or an
     * IOException occurs, and callers treat empty as "address not found".
     */
    private fun getAddress(latitude: Double, longitude: Double): String {
        val geocoder = Geocoder(applicationContext, Locale.getDefault())
        try {
            val addresses: List<Address>? = geocoder.getFromLocation(latitude, longitude, 1)
            if (addresses != null && addresses.isNotEmpty()) {
                // The first address line is the whole address, country included.
                return addresses[0].getAddressLine(0) ?: ""
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }
    /**
     * The style loads asynchronously, so the camera move and the compass setting wait inside the
     * style-loaded lambda. If location is unavailable or null, the camera keeps its default
     * position.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        mapBoxMap = mapboxMap
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") {
            if (gpsLocationTrackerMap.canGetLocation()) {
                gpsLocationTrackerMap.location?.let {
                    setCameraPosition(
                        LatLng(
                            it.latitude,
                            it.longitude
                        )
                    )
                }
            }
            mapBoxMap.uiSettings.isCompassEnabled = false
        }

    }
    /**
     * clear() removes earlier annotations, so only this marker stays. The camera animates to zoom
     * 16 over 3000 ms. This requires mapBoxMap to be assigned.
     */
    private fun setCameraPosition(location: LatLng) {
        mapBoxMap.clear()
        cameraPositionMap =
            CameraPosition.Builder().zoom(16.0).target(LatLng(location.latitude, location.longitude))
                .build()
        mapBoxMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(cameraPositionMap!!),
            3000
        )
        mapBoxMap.addMarker(
            MarkerOptions().position(
                LatLng(
                    location.latitude, location.longitude
                )
            )
        )
    }
    override fun onResume() {
        super.onResume()
        bindingMap.mapView.onResume()
        // Checked on every resume, so the location alert reappears each time the user returns with
        // GPS off.
        if (!gpsLocationTrackerMap.isGPS) gpsLocationTrackerMap.showLocationAlert()
    }

    override fun onPause() {
        super.onPause()
        bindingMap.mapView.onPause()
    }

    /**
     * The MapView is stopped before the superclass handles onStop.
     */
    override fun onStop() {
        bindingMap.mapView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        bindingMap.mapView.onDestroy()
        // Location updates are removed both here and on back-press exit, so the tracker stops on
        // either path.
        gpsLocationTrackerMap.removeLocationUpdate()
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

    /**
     * The search fragment is popped and the frame hidden before the map check. This way search
     * closes even if the map isn't ready, in which case the result is dropped.
     */
    override fun onResultClick(address: RecentSearchEntity, isCurrentLocation: Boolean) {
        supportFragmentManager.popBackStackImmediate()
        bindingMap.frameForSearch.visibility = View.GONE
        if (!::mapBoxMap.isInitialized) return
        setCameraPosition(LatLng(address.lat, address.lng))
    }

    override fun onBackPressed() {
        backPress()
    }

    private fun backPress() {
        val count = supportFragmentManager.backStackEntryCount
        // A count of exactly one means the search fragment is the only back-stack entry, so back
        // closes the search. Any other count stops location updates and falls through to the
        // default back handling.
        if (count == 1) {
            bindingMap.frameForSearch.visibility = View.GONE
            supportFragmentManager.popBackStackImmediate()
        } else {
            gpsLocationTrackerMap.removeLocationUpdate()
            super.onBackPressed()
        }
    }

}
