/*
 * Opens a map that routes from the device's GPS position to a destination read from the incoming
 * link's data URI, and lets the user start turn-by-turn driving navigation. onCreate parses the
 * destination, sets up the map view and reads coordinates from GPSLocationTracker. onMapReady and
 * the permission callback each wait two seconds and then call drawRoute, which fetches a driving
 * route asynchronously. A successful response stores currentRoute, fills the distance and time
 * labels and draws the line, and the start button hands currentRoute to NavigationLauncher. The
 * banner ad follows remote data observed only when a network is connected, and the activity's
 * lifecycle callbacks are forwarded to the map view.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dratara.navigation.routefinder.map.weather.ads.AdaptiveBanner
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityFromLinkRouteBinding
import com.dratara.navigation.routefinder.map.weather.firebase_remote.FireBaseRemoteReader
import com.dratara.navigation.routefinder.map.weather.locationutils.GPSLocationTracker
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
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
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FromLinkRouteActivity : AdaptiveBanner(), OnMapReadyCallback {
    private val fireBaseRemoteReader: FireBaseRemoteReader by viewModels()
    /**
     * Time of the last accepted start-navigation tap, taken from SystemClock.elapsedRealtime, so
     * taps within 3000 ms of it are ignored.
     */
    private var mLastClickTime: Long = 0
    private lateinit var binding: ActivityFromLinkRouteBinding
    private lateinit var mapBoxMap: MapboxMap
    private var camPosition: CameraPosition? = null
    /**
     * Set only by a successful directions response; while it is null the start button does
     * nothing.
     */
    private var currentRoute: DirectionsRoute? = null
    val COARSE_LOCATION_PERMISSION = Manifest.permission.ACCESS_COARSE_LOCATION
    val FINE_LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
    /**
     * Assigned only when the link parses, so the isInitialized checks on it gate every drawRoute
     * call.
     */
    internal lateinit var destinationPnt: Point
    /**
     * Filled inside coroutines launched in onCreate and after the permission check, not
     * synchronously.
     */
    internal lateinit var originPnt: Point
    internal lateinit var gpsLocationTracke: GPSLocationTracker
    internal var latLngMap: LatLng? = null
    /**
     * Created on the first route response and reused afterwards, with the old route hidden before
     * the new one is added.
     */
    private var navigateMapRoute: NavigationMapRoute? = null


    /**
     * Returns true as soon as any network reported by ConnectivityManager is CONNECTED, and false
     * when none is, including an empty list.
     */
    private fun isInternet(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        for (networkInfo in connectivityManager.allNetworkInfo)
            if (networkInfo.state == NetworkInfo.State.CONNECTED) {
                return true
            }
        return false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox is initialised before the layout is inflated because the map view in it depends
        // on it.
        Mapbox.getInstance(
            this,
            "YOUR_MAPBOX_ACCESS_TOKEN"
        )
        binding = ActivityFromLinkRouteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // If either location permission is missing the Dexter request runs; its callback rebuilds
        // the tracker and can draw the route itself.
        if (ContextCompat.checkSelfPermission(
                this,
                FINE_LOCATION_PERMISSION
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this,
                COARSE_LOCATION_PERMISSION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestLocationPermission()
        }
        // Without a connection the remote data is never read, so the banner is left as the layout
        // defines it.
        if (isInternet()) {
            fireBaseRemoteReader.readFireBaseData(this)
            fireBaseRemoteReader.uiUpdateData
                .observe(this, Observer { isUpdated: Boolean? ->
                    if (CommonData.inner_banner) {
                        admobLoadBanner(true)
                    } else {
                        binding.abmobBanner.bannerRoot.visibility = View.GONE
                    }
                })
        }
        gpsLocationTracke = GPSLocationTracker(this)
        lifecycleScope.launch {
            // Reads the tracker's current values once; LatLng takes latitude first while
            // Point.fromLngLat takes longitude first.
            latLngMap = LatLng(gpsLocationTracke.latitude, gpsLocationTracke.longitude)
            originPnt =
                Point.fromLngLat(gpsLocationTracke.longitude, gpsLocationTracke.latitude)
        }
        // Goes back to HomeScreenActivity explicitly and finishes, the same as onBackPressed.
        binding.backBtn.setOnClickListener {
            startActivity(Intent(this@FromLinkRouteActivity, HomeScreenActivity::class.java))
            finish()
        }
        // The map view needs onCreate with the saved state before getMapAsync, which later calls
        // onMapReady.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        try {
            // The link carries the destination as "...:lat,lng?..."
            val data: Uri? = intent.data
            val substring = "$data".split(":")
            val latSubString = substring[1].split(",")
            val lat = latSubString[0].toDouble()
            // For example "geo:12.5,77.25?q=x" splits on ":" to give "12.5,77.25?q=x", whose text
            // before the comma is the latitude 12.5; the text after the first comma, cut at "?",
            // gives the longitude 77.25.
            val lng = "$data".split(",")[1].split("?")[0].toDouble()
            destinationPnt = Point.fromLngLat(lng, lat)
            Log.d("TAG", "FromLinkActivity: --00100-- ${destinationPnt}")
        } catch (_: Exception) {
            // A link not in that form has no destination: this is shown and no route is drawn.
            Toast.makeText(this, "Location not found", Toast.LENGTH_SHORT).show()
        }
        binding.startNavigationBtn.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // shouldSimulateRoute(false) makes the launched navigation follow the real device
            // position.
            if (currentRoute != null) {
                val options = NavigationLauncherOptions.builder()
                    .directionsRoute(currentRoute)
                    .shouldSimulateRoute(false)
                    .build()
                NavigationLauncher.startNavigation(this, options)
            }
        }
    }

    private fun requestLocationPermission() {
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // Any non-null report, granted or not, rebuilds the tracker and refreshes the
                    // origin before the delayed route draw.
                    if (report != null) {
                        gpsLocationTracke = GPSLocationTracker(this@FromLinkRouteActivity)
                        lifecycleScope.launch {
                            latLngMap = LatLng(gpsLocationTracke.latitude, gpsLocationTracke.longitude)
                            originPnt = Point.fromLngLat(gpsLocationTracke.longitude, gpsLocationTracke.latitude)
                            if (::destinationPnt.isInitialized) lifecycleScope.launch {
                                delay(2000)
                                drawRoute(originPnt, destinationPnt)
                            }
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissionList: MutableList<PermissionRequest>?,
                    permissionToken: PermissionToken?
                ) {
                    // Continuing the token lets the system dialog show again instead of stopping
                    // the request.
                    permissionToken?.continuePermissionRequest()
                }

            }).withErrorListener {  }.onSameThread().check()
    }



    override fun onMapReady(mapboxMap: MapboxMap) {
        mapBoxMap = mapboxMap
        // The route is drawn only after the style has loaded, since NavigationMapRoute draws onto
        // the styled map.
        mapBoxMap.setStyle("mapbox://styles/mapbox/streets-v11") {
            // Centers on the last known location with check true, which hides the route labels and
            // button until a route arrives.
            if (gpsLocationTracke.canGetLocation()) {
                val location = gpsLocationTracke.location
                if (location != null) {
                    setCameraPosition(LatLng(location.latitude, location.longitude), true)
                }
            }
            mapBoxMap.uiSettings.isCompassEnabled = false
            // The two-second wait gives the coroutine in onCreate time to set originPnt before
            // drawRoute uses it.
            if (::destinationPnt.isInitialized) lifecycleScope.launch {
                delay(2000)
                Log.d("TAG", "FromLinkActivity: --2222-destinationPnt- ${destinationPnt}")
                Log.d("TAG", "FromLinkActivity: --2222-originPnt- ${originPnt}")
                drawRoute(originPnt, destinationPnt)
            }
        }
    }

    private fun setCameraPosition(location: LatLng, check: Boolean) {
        // Clearing removes earlier markers, so only one marker, at the given location, stays on
        // the map.
        mapBoxMap.clear()
        camPosition = CameraPosition.Builder()
            .zoom(15.0)
            .target(LatLng(location.latitude, location.longitude))
            .build()
        // Animates over 3000 ms to zoom 15 centered on the location.
        mapBoxMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(camPosition!!),
            3000
        )
        mapBoxMap.addMarker(
            MarkerOptions().position(
                LatLng(location.latitude, location.longitude)
            )
        )
        // With check true the route views are hidden; drawRoute passes false so its freshly shown
        // labels and button stay visible.
        if (check) {
            binding.progressBar.visibility = View.GONE
            binding.timeTxt.visibility = View.GONE
            binding.distanceTxt.visibility = View.GONE
            binding.startNavigationBtn.visibility = View.GONE
        }
    }

    /**
     * Requests a driving route with the token Mapbox was initialised with; the result arrives on
     * the Retrofit callback below.
     */
    internal fun drawRoute(originPnt: Point, endPoint: Point) {
        binding.progressBar.visibility = View.VISIBLE
        NavigationRoute.builder(this).accessToken(Mapbox.getAccessToken()!!)
            .origin(originPnt)
            .destination(endPoint)
            .profile(DirectionsCriteria.PROFILE_DRIVING)
            .build()
            .getRoute(object : Callback<DirectionsResponse?> {
                override fun onResponse(
                    call: Call<DirectionsResponse?>,
                    response: Response<DirectionsResponse?>
                ) {
                    // With no body or no routes, currentRoute keeps its previous value and
                    // only the progress is hidden.
                    binding.progressBar.visibility = View.GONE
                    val body = response.body() ?: return
                    if (body.routes().size < 1) {
                        return
                    }
                    // Only the first route in the response is used.
                    currentRoute = body.routes()[0]
                    binding.startNavigationBtn.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.timeTxt.visibility = View.VISIBLE
                    binding.distanceTxt.visibility = View.VISIBLE
                    // Distance is in meters and truncated, so 12850 m becomes 12.85 and shows as
                    // "12 km".
                    binding.distanceTxt.text = "Distance : " + String.format(
                        "%d km",
                        (currentRoute?.distance()!! * 0.001).toInt()
                    )
                    binding.timeTxt.text =
                        "Time : " + getDuration(currentRoute?.duration())
                    // A second response hides the previous line on the reused NavigationMapRoute
                    // before the new route is added.
                    if (navigateMapRoute != null) {
                        navigateMapRoute?.updateRouteVisibilityTo(false)
                    } else navigateMapRoute =
                        NavigationMapRoute(null, binding.mapView, mapBoxMap)
                    currentRoute = body.routes().first()
                    if (currentRoute != null) {
                        navigateMapRoute?.addRoute(currentRoute)
                    }
                    // Recenters on the origin with check false and drops the earlier location
                    // marker for one at the origin.
                    setCameraPosition(LatLng(originPnt.latitude(), originPnt.longitude()), false)
                }

                // On failure only the progress is hidden; any earlier route, labels and button
                // stay as they were.
                override fun onFailure(call: Call<DirectionsResponse?>, t: Throwable) {
                    binding.progressBar.visibility = View.GONE
                }
            })
    }

    /**
     * Splits seconds into whole hours and leftover minutes, dropping remaining seconds: 5430 gives
     * 1 hr, 2030 left, 33 min, so "1 hr 33 min". A null argument throws at the !!.
     */
    private fun getDuration(seconds: Double?): String {
        val hours = (seconds!! / 3600).toInt()
        val remHours = seconds % 3600
        val min = (remHours / 60).toInt()
        return String.format("%d hr %d min", hours, min)
    }


    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Each resume with GPS off shows the tracker's location alert again.
        if (!gpsLocationTracke.isGPS) {
            gpsLocationTracke.showLocationAlert()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        // Stops the tracker's location updates together with the map view when the activity is
        // destroyed.
        gpsLocationTracke.removeLocationUpdate()
        super.onDestroy()

    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }
    /**
     * After the default back handling, HomeScreenActivity is started and this activity finished,
     * like the back button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this@FromLinkRouteActivity, HomeScreenActivity::class.java))
        finish()
    }

}
