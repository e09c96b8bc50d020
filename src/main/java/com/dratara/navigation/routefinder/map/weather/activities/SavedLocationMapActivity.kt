/*
 * Shows a Mapbox map on which the user picks a place, then saves that place with a title as a
 * LocationEntity. A place can come from a map tap, a spoken name, a place-autocomplete result or
 * the current GPS position. Most of these paths end in setCameraPosition, which clears markers,
 * drops one marker, animates the camera there and writes the reverse-geocoded address into
 * addressTxt. The latitude and longitude fields hold the coordinates that insertDataToDatabase
 * stores. mbMapMap exists only after onMapReady runs, so the map buttons check it first, and the
 * lifecycle overrides pass each event on to the MapView.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.ads.AdaptiveBanner
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.database.LocationEntity
import com.dratara.navigation.routefinder.map.weather.databinding.ActivitySavedLocationMapBinding
import com.dratara.navigation.routefinder.map.weather.locationutils.GPSLocationTracker
import com.dratara.navigation.routefinder.map.weather.locationutils.GeoCoderCommon
import com.dratara.navigation.routefinder.map.weather.viewmodels.LocationViewModel
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.places.autocomplete.PlaceAutocomplete

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Executors

import kotlinx.coroutines.launch

class SavedLocationMapActivity : AdaptiveBanner(), OnMapReadyCallback {
    lateinit var bindingMap: ActivitySavedLocationMapBinding
    /**
     * The coordinates that will be saved. They start at 0.0 and are set by the GPS tracker, map
     * taps, voice geocoding and the my-location button.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * True while the night traffic style is shown. Each daynightBtn tap flips it and swaps the
     * style and the icon.
     */
    private var checkDayNightMap = false
    /**
     * Each satelliteMapBtn tap flips this flag and switches between the two satellite styles. From
     * false, the first tap loads satellite-streets and sets it to true.
     */
    private var satelliteTypeMap = false
    /**
     * Assigned only in onMapReady. Until then, every handler that uses it must return early or
     * catch the uninitialized access.
     */
    private lateinit var mbMapMap: MapboxMap
    private var cameraPositionMap: CameraPosition? = null
    internal lateinit var gpsLocationTracker: GPSLocationTracker
    /**
     * Last target from startup GPS, voice geocoding or a place pick. The voice path writes it on a
     * worker thread and reads it back on the main thread.
     */
    private lateinit var latLngMap: LatLng
    private lateinit var locationViewModel: LocationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Mapbox instance must exist before the layout containing the MapView is inflated, so
        // this call comes first.
        Mapbox.getInstance(this@SavedLocationMapActivity, "YOUR_MAPBOX_ACCESS_TOKEN")
        bindingMap = ActivitySavedLocationMapBinding.inflate(layoutInflater)
        setContentView(bindingMap.root)

        super.onCreate(savedInstanceState)

        // The banner loads only when CommonData.inner_banner is true. Otherwise its container is
        // set to GONE so it takes no layout space.
        if (CommonData.inner_banner){
            admobLoadBanner(false)
        }else bindingMap.abmobBanner.bannerRoot.visibility = View.GONE

        // The MapView needs onCreate with the saved state before getMapAsync. The map reaches this
        // activity later through onMapReady.
        bindingMap.mapView.onCreate(savedInstanceState)
        bindingMap.mapView.getMapAsync(this)

        // A TextView scrolls as a marquee only while selected, if its layout uses marquee
        // ellipsizing.
        bindingMap.addressTxt.isSelected = true
        gpsLocationTracker = GPSLocationTracker(this@SavedLocationMapActivity)
        locationViewModel = ViewModelProvider(this)[LocationViewModel::class.java]

        bindingMap.backBtn.setOnClickListener {
            finish()
        }

        // Seeds the coordinates and the address text from the tracker before the map is ready. The
        // lookup runs in lifecycleScope, so it is tied to the activity's lifetime.
        lifecycleScope.launch {
            latLngMap = LatLng(gpsLocationTracker.latitude, gpsLocationTracker.longitude)
            latitude = gpsLocationTracker.latitude
            longitude = gpsLocationTracker.longitude
            bindingMap.addressTxt.text = GeoCoderCommon.with(this@SavedLocationMapActivity)
                .getAddressFromLatLng(gpsLocationTracker.latitude, gpsLocationTracker.longitude)
        }

        // On RESULT_OK, only the first recognition result is shown and geocoded. A cancelled
        // recognition changes nothing.
        voiceResultMap = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val result = it.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!
                bindingMap.addressTxt.setText(result[0])
                getVoiceResultLatLng(this@SavedLocationMapActivity, result[0])
            }
        }

        // Shows the feature's place name, then moves to its point. setCameraPosition later
        // overwrites addressTxt with the reverse-geocoded address.
        placesResultMap = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val carmenFeature = PlaceAutocomplete.getPlace(it.data)
                bindingMap.addressTxt.setText(carmenFeature.placeName().toString())

                latLngMap = LatLng((carmenFeature.geometry() as Point).latitude(),

                    (carmenFeature.geometry() as Point).longitude()
                )

                setCameraPosition(latLngMap)
            }
        }

        bindingMap.voiceBtn.setOnClickListener {
            // The free-form language model suits arbitrary place names. The prompt text is shown
            // by the recognizer.
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                putExtra(
                    RecognizerIntent.EXTRA_PROMPT,
                    "Speak Location Name"
                )
            }
            voiceResultMap.launch(intent)
        }

        // Recenters on the tracker's current position and also updates latitude and longitude, so
        // a following save stores this point.
        bindingMap.mylocationBtn.setOnClickListener {
            if (!::mbMapMap.isInitialized) return@setOnClickListener
            lifecycleScope.launch {
                setCameraPosition(
                    LatLng(
                        gpsLocationTracker.latitude,
                        gpsLocationTracker.longitude
                    )
                )

                latitude = gpsLocationTracker.latitude
                longitude = gpsLocationTracker.longitude

                bindingMap.addressTxt.text = GeoCoderCommon.with(this@SavedLocationMapActivity)
                    .getAddressFromLatLng(gpsLocationTracker.latitude, gpsLocationTracker.longitude
                    )
            }
        }

        bindingMap.daynightBtn.setOnClickListener {
            if (!::mbMapMap.isInitialized) return@setOnClickListener
            // From false, a tap loads the night style, sets the flag and shows the night icon. The
            // next tap reverses all three.
            if (checkDayNightMap) {
                checkDayNightMap = false
                mbMapMap.setStyle("mapbox://styles/mapbox/traffic-day-v2")
                bindingMap.daynightBtn.setImageResource(R.drawable.ic_days)
            } else {
                mbMapMap.setStyle("mapbox://styles/mapbox/traffic-night-v2")
                checkDayNightMap = true
                bindingMap.daynightBtn.setImageResource(R.drawable.ic_night)
            }
        }

        bindingMap.satelliteMapBtn.setOnClickListener {
            if (!::mbMapMap.isInitialized) return@setOnClickListener
            if (satelliteTypeMap) {
                satelliteTypeMap = false
                mbMapMap.setStyle("mapbox://styles/mapbox/satellite-v9")
            } else {
                mbMapMap.setStyle("mapbox://styles/mapbox/satellite-streets-v11")
                satelliteTypeMap = true
            }
        }

        // Saving is offered only when an address is shown, because the dialog and the stored
        // record both take their address from addressTxt.
        bindingMap.savedLocationBtn.setOnClickListener {
            val textLocation = bindingMap.addressTxt.text
            if (textLocation.isNotEmpty()) saveLocationDialogBox()
        }
    }

    private var voiceResultFound = false
    private lateinit var voiceResultMap: ActivityResultLauncher<Intent>
    private lateinit var placesResultMap: ActivityResultLauncher<Intent>
    /**
     * Geocodes a spoken name on a single worker thread and posts the outcome to the main thread.
     * It asks for at most 5 matches and uses the first. voiceResultFound is reset on each call, so
     * a stale success is not reused.
     */
    private fun getVoiceResultLatLng(context: Context, strAddress: String) {
        val executors = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        var latLngList: List<Address>?
        voiceResultFound = false

        executors.execute {
            val geocoder = Geocoder(context)
            try {
                latLngList = geocoder.getFromLocationName(strAddress, 5)

                // A null list leaves the task at once, so no toast is posted. An empty list throws
                // on index 0, which the catch turns into "Location not found".
                if (latLngList == null) return@execute
                val latLng: Address = latLngList!![0]
                // A match counts only if it has a latitude. Otherwise voiceResultFound stays false
                // and the not-found toast follows.
                if (latLng.hasLatitude()) {
                    voiceResultFound = true
                    latLngMap = LatLng(latLng.latitude, latLng.longitude)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The result goes back to the main looper because setCameraPosition touches views and
            // the map.
            handler.post {
                if (voiceResultFound) {
                    // If the map is not ready yet, setCameraPosition throws on mbMapMap, and the
                    // user gets the same not-found toast.
                    try {
                        latitude = latLngMap.latitude
                        longitude = latLngMap.longitude
                        setCameraPosition(latLngMap)
                    } catch (e: Exception) {
                        Toast.makeText(this, "Location not found", Toast.LENGTH_SHORT).show()
                    }

                } else {
                    Toast.makeText(this, "Location not found", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // shutdown lets the queued geocoding task finish, then ends the thread. The executor
        // accepts no further tasks.
        executors.shutdown()
    }

    /**
     * Keeps the map for later calls and loads the streets style. The lambda runs once that style
     * has loaded, so markers and the camera move are applied to a ready map. If the tracker has a
     * location, it becomes the first target.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        mbMapMap = mapboxMap
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") { style: Style? ->
            if (gpsLocationTracker.canGetLocation()) {
                gpsLocationTracker.location?.let {
                    latitude = it.latitude
                    longitude = it.longitude
                    setCameraPosition(LatLng(it.latitude, it.longitude))
                }
            }

            mbMapMap.uiSettings.isCompassEnabled = false
            // A tap hides the info hint, stores the tapped point as the coordinates to save and
            // recenters there. Returning true marks the click as handled.
            mbMapMap.addOnMapClickListener { point ->
                bindingMap.infoTxt.visibility = View.GONE
                latitude = point.latitude
                longitude = point.longitude
                setCameraPosition(
                    LatLng(
                        latitude,
                        longitude
                    )
                )
                return@addOnMapClickListener true
            }
        }
    }


    /**
     * clear removes any earlier marker, so at most one marker is shown. The camera animates over
     * 3000 ms to zoom 16 on the target while the address lookup fills addressTxt in a coroutine.
     */
    internal fun setCameraPosition(location: LatLng) {
        mbMapMap.clear()
        lifecycleScope.launch {
            bindingMap.addressTxt.text = GeoCoderCommon.with(this@SavedLocationMapActivity)
                .getAddressFromLatLng(location.latitude, location.longitude)
        }

        cameraPositionMap = CameraPosition.Builder().zoom(16.0)
            .target(LatLng(location.latitude, location.longitude)).build()

        mbMapMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPositionMap!!), 3000)

        mbMapMap.addMarker(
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
        // The alert runs on every resume while GPS is off, so it appears again after the user
        // comes back without enabling it.
        if (!gpsLocationTracker.isGPS) gpsLocationTracker.showLocationAlert()
    }

    override fun onPause() {
        super.onPause()
        bindingMap.mapView.onPause()
    }

    override fun onStop() {
        // MapView stop and destroy calls come before super. onDestroy also stops the tracker's
        // location updates.
        bindingMap.mapView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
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

    /**
     * Builds a dialog that shows the current address and asks for a title. An empty title shows a
     * toast and keeps the dialog open, and only a non-empty one is saved.
     */
    fun saveLocationDialogBox() {
        val savedLocationDialog = Dialog(this@SavedLocationMapActivity)

        savedLocationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        savedLocationDialog.setContentView(R.layout.parking_dialogbox)
        savedLocationDialog.setTitle(getString(R.string.app_name))
        // The transparent window background leaves only the layout's own background visible.
        // FEATURE_NO_TITLE hides the title set below.
        savedLocationDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val titleEdt = savedLocationDialog.findViewById<AppCompatEditText>(R.id.titleEdt)
        val addressTxt = savedLocationDialog.findViewById<AppCompatTextView>(R.id.addressTxt)
        val cancelBtn = savedLocationDialog.findViewById<AppCompatButton>(R.id.cancelBtn)
        val savedBtn = savedLocationDialog.findViewById<AppCompatButton>(R.id.savedBtn)

        addressTxt.text = bindingMap.addressTxt.text.toString()
        cancelBtn.setOnClickListener {
            savedLocationDialog.cancel()
        }

        savedBtn.setOnClickListener {
            if (titleEdt.text.toString().isNotEmpty()){
                insertDataToDatabase(titleEdt.text.toString())
                savedLocationDialog.cancel()
            }else{
                Toast.makeText(this@SavedLocationMapActivity,"Enter location title.", Toast.LENGTH_SHORT).show()
            }

        }
        savedLocationDialog.show()
    }

    /**
     * Saves the title with addressTxt's text, the current latitude and longitude, and the date and
     * time as formatted strings.
     */
    private fun insertDataToDatabase(title: String) {
        // "HH" is the 24-hour clock, so 13:05:09 and 01:05:09 stay apart.
        val date = SimpleDateFormat("dd-MM-yyyy").format(Date())
        val time = SimpleDateFormat("HH:mm:ss").format(Date())
        val location = bindingMap.addressTxt.text.toString()

        val locationEntity = LocationEntity(
            title,
            location,
            latitude,
            longitude,
            date,
            time
        )

        // The view model takes the entity. The success toast does not wait for any result from it.
        locationViewModel.addLocation(locationEntity)

        Toast.makeText(this, "Successfully added!", Toast.LENGTH_LONG).show()

    }

}
