/*
 * Lets the user set an origin and a destination, from GPS, place autocomplete or speech, then
 * fetches a driving route and hands it to turn-by-turn navigation. onCreate registers three
 * activity-result launchers and the button listeners. Each result writes originPnt or
 * destinationPnt and latLng, then setCameraPosition recentres the map, drops a single marker and
 * hides the old route summary. The draw-route button passes both points to drawRoute, whose
 * callback stores currentRoute, shows distance and time, draws the line and reveals the start
 * button. mapBoxMap exists only after onMapReady, and the MapView gets each lifecycle callback
 * forwarded to it.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import com.dratara.navigation.routefinder.map.weather.ads.AdaptiveBanner
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityVoiceRouteBinding
import com.dratara.navigation.routefinder.map.weather.locationutils.GPSLocationTracker
import com.dratara.navigation.routefinder.map.weather.locationutils.GeoCoderCommon
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.plugins.places.autocomplete.PlaceAutocomplete
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute

import java.io.IOException
import java.util.Locale
import java.util.concurrent.Executors

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) delivers the map to onMapReady; the base
 * class supplies admobLoadBanner.
 */
class VoiceRouteActivity: AdaptiveBanner(), OnMapReadyCallback {
    private lateinit var bindingMap: ActivityVoiceRouteBinding
    private lateinit var mapBoxMap: MapboxMap
    private lateinit var latLng: LatLng
    /**
     * Set by the GPS coroutine in onCreate or by the origin autocomplete result; setCameraPosition
     * and the draw-route button read it, so it must be assigned before either runs.
     */
    private lateinit var originPnt: Point
    /**
     * Null means there is no usable destination, and the draw-route button then does nothing.
     */
    private var destinationPnt: Point? = null
    private var camPosition: CameraPosition? = null
    /**
     * Written on the geocoding executor thread and read in the block posted back to the main
     * thread.
     */
    private var voiceResult = false
    private lateinit var gpsLocationTracke: GPSLocationTracker
    private var navigateMapRoute: NavigationMapRoute? = null
    private var currentRoute: DirectionsRoute? = null
    /**
     * elapsedRealtime of the last accepted start-navigation tap, used for a 3-second debounce.
     */
    private var mLastClickTime: Long = 0
    /**
     * All three launchers are registered in onCreate, because AndroidX requires registration
     * before the activity reaches STARTED.
     */
    private lateinit var destinationVoice: ActivityResultLauncher<Intent>
    private lateinit var origResult: ActivityResultLauncher<Intent>
    private lateinit var destiResult: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox must be initialised before inflating a layout that contains a MapView; drawRoute
        // later reads this token back through Mapbox.getAccessToken.
        Mapbox.getInstance(this, "YOUR_MAPBOX_ACCESS_TOKEN")
        bindingMap = ActivityVoiceRouteBinding.inflate(layoutInflater)
        setContentView(bindingMap.root)
        super.onCreate(savedInstanceState)
        // The CommonData flag decides between loading the banner and hiding its container
        // entirely.
        if (CommonData.inner_banner) {
            admobLoadBanner(false)
        } else {
            bindingMap.abmobBanner.bannerRoot.visibility = View.GONE
        }


        // The MapView needs onCreate forwarded before getMapAsync; the map arrives later in
        // onMapReady.
        bindingMap.mapView.onCreate(savedInstanceState)
        bindingMap.mapView.getMapAsync(this)
        bindingMap.origenTxt.isSelected=true
        gpsLocationTracke = GPSLocationTracker(this)

        // Reads the tracker's current fix once. LatLng takes latitude first, while
        // Point.fromLngLat takes longitude first, so the arguments swap between the two lines.
        lifecycleScope.launch {
            latLng = LatLng(gpsLocationTracke.latitude, gpsLocationTracke.longitude)
            originPnt =
                Point.fromLngLat(gpsLocationTracke.longitude, gpsLocationTracke.latitude)
            bindingMap.origenTxt.text = GeoCoderCommon.with(this@VoiceRouteActivity).getAddressFromLatLng(gpsLocationTracke.latitude,gpsLocationTracke.longitude)
        }
        bindingMap.backBtn.setOnClickListener{
            finish()
        }
        destinationVoice = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The recognizer lists its matches best first, so only speech[0] is shown and then
            // geocoded into a destination.
            if (it?.resultCode == Activity.RESULT_OK) {
                val thingsYouSaid = it.data
                val speech: ArrayList<String> = thingsYouSaid!!.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS
                )!!
                bindingMap.destinationTxt.text = speech[0]
                getVoiceResultLatLng(this, speech[0].toString())
            }
        }
        origResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it?.resultCode == Activity.RESULT_OK) {
                // The place geometry is cast to Point. originPnt and latLng get the same
                // coordinates, so the equality test in setCameraPosition matches and replaces the
                // place name in origenTxt with the reverse-geocoded address.
                val placeOrigin = PlaceAutocomplete.getPlace(it.data)
                bindingMap.origenTxt.text = placeOrigin.placeName().toString()
                originPnt = Point.fromLngLat(
                    (placeOrigin.geometry() as Point).longitude(),
                    (placeOrigin.geometry() as Point).latitude()
                )
                latLng = LatLng(
                    (placeOrigin.geometry() as Point).latitude(),
                    (placeOrigin.geometry() as Point).longitude()
                )
                setCameraPosition(latLng, true)
            }
        }
        destiResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it?.resultCode == Activity.RESULT_OK) {
                // latLng is also overwritten here, with destination coordinates; these differ from
                // originPnt, so setCameraPosition leaves the origin text alone.
                val placeOrigin = PlaceAutocomplete.getPlace(it.data)
                bindingMap.destinationTxt.text = placeOrigin.placeName().toString()
                destinationPnt = Point.fromLngLat(
                    (placeOrigin.geometry() as Point).longitude(),
                    (placeOrigin.geometry() as Point).latitude()
                )
                latLng = LatLng(
                    (placeOrigin.geometry() as Point).latitude(),
                    (placeOrigin.geometry() as Point).longitude()
                )
                setCameraPosition(latLng, true)
            }
        }



        bindingMap.destinationvoiceBtn.setOnClickListener {
            try {
                // Hidden until a spoken destination geocodes successfully; getVoiceResultLatLng
                // shows it again.
                bindingMap.drawRouteBtn.visibility = View.GONE
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak Destination Name")
                // Throws ActivityNotFoundException when no app handles speech recognition, which
                // the catch turns into a toast.
                destinationVoice.launch(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    this,
                    "Device not supported",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        bindingMap.drawRouteBtn.setOnClickListener {
            // Both fields must hold text. If destinationPnt is still null, for example when the
            // spoken words did not geocode, the tap does nothing and shows no toast.
            if (bindingMap.destinationTxt.text.isNotEmpty() && bindingMap.origenTxt.text.isNotEmpty() ) {
                destinationPnt?.let { destination -> drawRoute(originPnt, destination) }
            }
            else Toast.makeText(
                this,
                "Destination required.",
                Toast.LENGTH_SHORT
            ).show()
        }


        //Navigation start
        bindingMap.startNavigationBtn.setOnClickListener {
            // Taps within 3000 ms of the last accepted one are ignored. An accepted tap at 10,000
            // ms means a tap at 12,500 is dropped and one at 13,000 goes through.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            if (currentRoute != null) {
                // shouldSimulateRoute(false) makes the navigation screen follow real location
                // updates instead of replaying the route.
                val options: NavigationLauncherOptions =
                    NavigationLauncherOptions.builder().directionsRoute(currentRoute)
                        .shouldSimulateRoute(false).build()
                NavigationLauncher.startNavigation(this, options)
            }
        }
    }


    private fun getVoiceResultLatLng(context: Context, strAddress1: String) {
        // Each voice lookup gets its own single-thread executor, shut down after its one task,
        // because the platform Geocoder call blocks. Each lookup starts from not found.
        voiceResult = false
        // Clearing the destination first means a failed lookup leaves no stale destination for the
        // draw-route button.
        destinationPnt = null
        val backgroundExecutor = Executors.newSingleThreadExecutor()
        val uiHandler = Handler(Looper.getMainLooper())
        backgroundExecutor.execute {

            // Do some background work
            val coder = Geocoder(context)
            try {
                // Asks for up to 5 matches and uses only the first. A null result returns from the
                // task without posting anything, so no toast appears. An empty list makes
                // address[0] throw; the catch absorbs it and the posted block shows "Location not
                // found".
                val address = coder.getFromLocationName(
                    strAddress1,
                    5
                ) ?: return@execute
                val location: Address = address[0]
                // An address without a latitude leaves voiceResult false, which also ends in the
                // not-found toast.
                if (location.hasLatitude()) {
                    voiceResult = true
                    latLng = LatLng(location.latitude, location.longitude)
                    destinationPnt = Point.fromLngLat(location.longitude, location.latitude)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Switch on the UI thread to display the result
            uiHandler.post {
                if (voiceResult) {
                    try {
                        // Any exception from moving the camera, such as the map or originPnt not
                        // yet being assigned, is reported as "Location not found".
                        setCameraPosition(latLng, true)
                        bindingMap.drawRouteBtn.visibility = View.VISIBLE
                    } catch (e: Exception) {
                        Toast.makeText(
                            this,
                            "Location not found",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        this,
                        "Location not found",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // shutdown lets the task already submitted finish and then releases the thread; no further
        // tasks are accepted.
        backgroundExecutor.shutdown()
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        mapBoxMap = mapboxMap
        // The style loads asynchronously. Once it is ready, the camera moves to the tracker's last
        // fix, if location is available and the fix is non-null.
        mapboxMap.setStyle(
            "mapbox://styles/mapbox/streets-v11"
        ) {
            if (gpsLocationTracke.canGetLocation()) {
                val origin = gpsLocationTracke.location
                if (origin != null) {
                    setCameraPosition(
                        LatLng(origin.latitude, origin.longitude),
                        true
                    )
                }
            }
            mapBoxMap.uiSettings.isCompassEnabled = false
        }
    }

    private fun setCameraPosition(location: LatLng, check: Boolean) {
        // Only the origin's own position rewrites the origin text with its reverse-geocoded
        // address; a destination leaves it alone.
        if (location.latitude == originPnt.latitude() && location.longitude == originPnt.longitude()) lifecycleScope.launch {
            bindingMap.origenTxt.text = GeoCoderCommon.with(this@VoiceRouteActivity).getAddressFromLatLng(location.latitude,location.longitude)
        }
        // Removes earlier markers, so at most one marker from this method remains on the map.
        mapBoxMap.clear()
        // Zoom 15 centred on the point, animated over 3000 ms.
        camPosition = CameraPosition.Builder()
            .zoom(15.0)
            .target(LatLng(location.latitude, location.longitude)).build()
        mapBoxMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(camPosition!!),
            3000
        )
        mapBoxMap.addMarker(MarkerOptions().position(LatLng(location.latitude, location.longitude)))
        // A new point makes the previous route summary stale, so check=true hides it. drawRoute
        // passes false so the summary it just filled stays visible.
        if (check) {
            bindingMap.progressBar.visibility = View.GONE
            bindingMap.timeTxt.visibility = View.GONE
            bindingMap.distanceTxt.visibility = View.GONE
            bindingMap.startNavigationBtn.visibility = View.GONE
        }
    }

    /**
     * Requests a driving route with the token set in onCreate. Retrofit delivers the callback on
     * the main thread, so it updates views directly.
     */
    private fun drawRoute(originPnt: Point, endPoint: Point) {
        bindingMap.progressBar.visibility = View.VISIBLE
        NavigationRoute.builder(this)
            .accessToken(Mapbox.getAccessToken()!!)
            .origin(originPnt)
            .destination(endPoint)
            .profile(DirectionsCriteria.PROFILE_DRIVING)
            .build()
            .getRoute(object : Callback<DirectionsResponse?> {
                override fun onResponse(
                    call: Call<DirectionsResponse?>,
                    response: Response<DirectionsResponse?>
                ) {
                    // A missing body or an empty route list hides the progress, says so and returns
                    // without changing the route or the other result views.
                    bindingMap.progressBar.visibility = View.GONE
                    if (response.body() == null) {
                        Toast.makeText(this@VoiceRouteActivity, "Route not found", Toast.LENGTH_SHORT).show()
                        return
                    } else if (response.body()?.routes()!!.size < 1) {
                        Toast.makeText(this@VoiceRouteActivity, "Route not found", Toast.LENGTH_SHORT).show()
                        return
                    }
                    // The first route in the response is the primary one.
                    currentRoute = (response.body()!!).routes()[0]
                    bindingMap.startNavigationBtn.visibility = View.VISIBLE
                    bindingMap.drawRouteBtn.visibility = View.GONE
                    bindingMap.progressBar.visibility = View.GONE
                    bindingMap.timeTxt.visibility = View.VISIBLE
                    bindingMap.distanceTxt.visibility = View.VISIBLE
                    // The distance arrives in metres and is truncated to whole kilometres: 12,800
                    // m shows as 12 km, and 900 m shows as 0 km.
                    bindingMap.distanceTxt.text = "Distance : " +
                            String.format(
                                "%d km",
                                (currentRoute!!.distance()!! * 0.001).toInt()
                            )
                    bindingMap.timeTxt.text = "Time : " + getDuration(
                        currentRoute!!.duration()
                    )
                    // A single NavigationMapRoute is created on the first success and reused
                    // afterwards; the previous line is hidden before the new route is added.
                    if (navigateMapRoute != null) {
                        navigateMapRoute!!.updateRouteVisibilityTo(false)
                    } else {
                        navigateMapRoute = NavigationMapRoute(null, bindingMap.mapView, mapBoxMap)
                    }
                    currentRoute = response.body()!!.routes().first()
                    if (currentRoute != null) {
                        navigateMapRoute!!.addRoute(currentRoute)
                    }
                    // Recentres on the origin with check=false. This marks the origin, keeps the
                    // distance and time visible, and refreshes the origin text through the
                    // equality test.
                    setCameraPosition(
                        LatLng(
                            originPnt.latitude(),
                            originPnt.longitude()
                        ), false
                    )
                }

                // A failure only hides the progress bar; currentRoute and the start button keep
                // their previous state.
                override fun onFailure(call: Call<DirectionsResponse?>, throwable: Throwable) {
                    bindingMap.progressBar.visibility = View.GONE
                }
            })
    }

    /**
     * Splits seconds into whole hours and the remaining whole minutes, both truncated. For 5,430
     * s, 5430 / 3600 = 1.5 gives 1 hr, and 5430 % 3600 = 1830 s gives 30 min.
     */
    private fun getDuration(time: Double?): String {
        val hours = (time!! / 3600).toInt()
        val minutes = (time % 3600 / 60).toInt()
        return String.format("%d hr %d min", hours, minutes)
    }

    /**
     * Reverse-geocodes a single result and joins the country name with the first address line. It
     * returns an empty string when there is no match or an IOException occurs.
     */
    private fun getAddress(latitude: Double, longitude: Double): String {
        val geocoder: Geocoder
        val addresses: List<Address>?
        var address = ""
        geocoder = Geocoder(applicationContext, Locale.getDefault())
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 1)
            if (addresses != null && addresses.size > 0) {
                address = addresses[0].countryName + addresses[0].getAddressLine(0)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return address
    }


    /**
     * Checks the GPS setting on every resume, so the alert returns each time the user comes back
     * with GPS still off.
     */
    override fun onResume() {
        super.onResume()
        bindingMap.mapView.onResume()
        if (!gpsLocationTracke.isGPS) {
            gpsLocationTracke.showLocationAlert()
        }
    }


    override fun onPause() {
        super.onPause()
        bindingMap.mapView.onPause()
    }

    /**
     * Forwards onStop to the MapView before the activity itself stops.
     */
    override fun onStop() {
        bindingMap.mapView.onStop()
        super.onStop()
    }

    /**
     * Destroys the MapView and stops the tracker's location updates before the activity is torn
     * down.
     */
    override fun onDestroy() {
        bindingMap.mapView.onDestroy()
        gpsLocationTracke.removeLocationUpdate()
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


    /**
     * The MapView writes its own state into the same bundle the activity saves.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        bindingMap.mapView.onSaveInstanceState(outState)
    }
}
