/*
 * Shows a Mapbox map of the device's position and drives a background TrackerService that records
 * a route, then saves the finished route through TrackingViewModel. The service publishes
 * observable values for tracking state, total distance, elapsed time and path segments. This
 * screen observes each one, mirrors the latest segment into arrayPoints and redraws it as a blue
 * polyline with start and end markers. Stopping the route reverse-geocodes its first and last
 * points in a coroutine and stores a TrackingEntity when both addresses resolve. Separately, once
 * the map style has loaded and location permission is granted, a Mapbox LocationEngine feeds
 * MainActivityLocationCallback, which moves the camera and pushes fixes to the map's location
 * component. Every map-view lifecycle call is forwarded from the matching activity callback.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.database.TrackingEntity
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityTrackRouteBinding
import com.dratara.navigation.routefinder.map.weather.locationutils.GPSLocationTracker
import com.dratara.navigation.routefinder.map.weather.locationutils.GeoCoderCommon
import com.dratara.navigation.routefinder.map.weather.models.TrackerService
import com.dratara.navigation.routefinder.map.weather.viewmodels.TrackingViewModel
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.annotations.PolylineOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.launch

/**
 * Serves as its own map-ready callback and permission listener, so setup runs in a fixed order:
 * onMapReady loads the style, enableLocationComponent checks permission, and only then does
 * initLocationEngine create the engine.
 */
class TrackRouteActivity : BaseActivity(), OnMapReadyCallback, PermissionsListener {
    /**
     * Requests a fix every 1000 ms and lets the engine batch fixes for up to five intervals (5000
     * ms) before delivering them.
     */
    private val DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L
    private val DEFAULT_MAX_WAIT_TIME = DEFAULT_INTERVAL_IN_MILLISECONDS * 5
    /**
     * These hold the last known coordinates. They start at 0,0 and keep their previous value when
     * a result carries no location.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Read by the location callback to decide whether it appends fixes and draws its own path.
     * Nothing in this class assigns it.
     */
    var nowTracking = false
    /**
     * Set only by the TrackerService.isTracking observer. It gates the start/stop branch, polyline
     * drawing and the back-press confirmation.
     */
    private var isTracking = false
    var location: Location? = null
    var pathPolylineOptions: PolylineOptions? = null
    /**
     * Created in onCreate, so every later !! access depends on onCreate having run. The service
     * observer replaces its contents with the latest segment, and the callback appends to it while
     * nowTracking is set.
     */
    private var arrayPoints: ArrayList<LatLng>? = null
    /**
     * Each inner list is one segment from the service. Only last() is ever drawn or mirrored.
     */
    private var pathPoints = mutableListOf<MutableList<LatLng>>()
    private var locationEngine: LocationEngine? = null
    lateinit var progressDialog: ProgressDialog
    /**
     * The same instance is passed to requestLocationUpdates, getLastLocation and
     * removeLocationUpdates, so each removal matches the registration.
     */
    private val callback = MainActivityLocationCallback(this)
    private var mapboxMap: MapboxMap? = null
    /**
     * Holds the latest distance published by the service. It is copied into the saved
     * TrackingEntity.
     */
    private var totalDistance = 0f
    private var permissionsManager: PermissionsManager? = null
    private var gpsLocationTracker: GPSLocationTracker? = null
    private lateinit var trackingViewModel: TrackingViewModel
    private var trackStart: LatLng? = null
    private var dateTime: Date? = null
    /**
     * Elapsed tracking time in milliseconds from the service, stored with the saved route.
     */
    private var timeElapsed: Long = 0
    private lateinit var viewBinding: ActivityTrackRouteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox must be initialised before the layout containing the MapView is inflated, so this
        // comes before the binding.
        Mapbox.getInstance(this, "YOUR_MAPBOX_ACCESS_TOKEN")
        viewBinding = ActivityTrackRouteBinding.inflate(layoutInflater)
        val view = viewBinding.root
        setContentView(view)
        super.onCreate(savedInstanceState)

        trackingViewModel = ViewModelProvider(this)[TrackingViewModel::class.java]
        // The MapView needs onCreate forwarded before getMapAsync. onMapReady then continues setup
        // once the map exists.
        viewBinding.trackingMap.onCreate(savedInstanceState)
        viewBinding.trackingMap.getMapAsync(this)

        viewBinding.backBtn.setOnClickListener {
            finish()
        }

        viewBinding.viewSavedRoutesBtn.setOnClickListener {
            startActivity(Intent(this, TrackingSaveListActivity::class.java))
        }

        gpsLocationTracker = GPSLocationTracker(this)
        arrayPoints = ArrayList()
        progressDialog = ProgressDialog(this, R.style.AppCompatAlertDialogStyle)

        viewBinding.btnMyLocation.setOnClickListener {
            // Does nothing until the first location result has arrived. mapboxMap is non-null by
            // then, because fixes are only requested after onMapReady.
            if (location != null) {
                val latLng = CameraPosition.Builder()
                    .target(LatLng(location!!.latitude, location!!.longitude))
                    .zoom(16.0)
                    .bearing(0.0) //Rotate the camera
                    .tilt(0.0) // Set the camera tilt
                    .build()
                // Uses a 7000 ms animation to fly to the fix at zoom 16.
                mapboxMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(latLng), 7000)
            }
        }

        // isTracking is never set here. It mirrors TrackerService.isTracking through the
        // observer, so the branch follows the service's state, while the button text changes
        // immediately on click.
        viewBinding.startTracking.setOnClickListener {
            // for start Tracking
            if (!isTracking) {
                // The button text and the info panel change right away, before the service reports
                // isTracking = true.
                viewBinding.startTracking.text = getString(R.string.stop_tracking)
                viewBinding.layoutInfo.visibility = View.VISIBLE

                // On Android 8.0 (API 26) and later, the service is started as a foreground
                // service, which must then promote itself with startForeground.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val intent = Intent(this, TrackerService::class.java)
                    startForegroundService(intent)
                } else {
                    startService(Intent(this, TrackerService::class.java))
                }
            }
            // for stop tracking
            else {
                // The dialog is dismissed on a fixed 1.5 s timer in stop_traking, whether or not
                // the save has finished.
                progressDialog.setTitle("Saving Tracking")
                progressDialog.setMessage("please wait...")
                progressDialog.show()

                stop_traking()
            }
        }
        subscribeToObserves()
    }

    /**
     * Resets the UI, saves the route when it has enough points, clears the map and stops the
     * service. The save runs in a lifecycleScope coroutine, so clearing and stopping happen
     * without waiting for geocoding.
     */
    private fun stop_traking() {
        viewBinding.layoutInfo.visibility = View.INVISIBLE
        viewBinding.startTracking.text = getString(R.string.start_tracking)

        // At least three points are needed. For example, a route of two points is discarded and
        // only the map and service are reset.
        if (arrayPoints!!.size > 2) {
            // Stamped at stop time and stored as its toString() text.
            dateTime = Date()
            lifecycleScope.launch {
                val locationEndLatitude = arrayPoints!![arrayPoints!!.size - 1].latitude
                val locationEndLongitude = arrayPoints!![arrayPoints!!.size - 1].longitude

                // Geocodes the end point first. If that returns null, the start is never looked up
                // and nothing is saved.
                val endLocationName = GeoCoderCommon.with(this@TrackRouteActivity).getAddressFromLatLng(locationEndLatitude, locationEndLongitude)
                if (endLocationName != null) {
                    val locationStartLatitude = arrayPoints!![0].latitude
                    val locationStartLongitude = arrayPoints!![0].longitude

                    // A null start address also drops the save, so a route is stored only when
                    // both addresses resolve.
                    val startLocationName = GeoCoderCommon.with(this@TrackRouteActivity).getAddressFromLatLng(locationStartLatitude, locationStartLongitude)

                    if (startLocationName != null) {
                        // The arguments are start lat/lng, end lat/lng, stop time, elapsed ms,
                        // start name, end name, and the distance last reported by the service.
                        val track = TrackingEntity(
                            locationStartLatitude,
                            locationStartLongitude,
                            locationEndLatitude,
                            locationEndLongitude,
                            dateTime.toString(),
                            timeElapsed,
                            startLocationName,
                            endLocationName,
                            totalDistance
                        )
                        saveTrackData(track)
                    }
                }
            }
        }

        // Removes the drawn polyline and markers right away, while the coroutine above may still
        // be running.
        mapboxMap!!.clear()
        // Any exception from stopService is swallowed, so stopping continues regardless.
        try {
            val intent = Intent(this, TrackerService::class.java)
            stopService(intent)
        } catch (e: Exception) {
        }
        // Dismisses the progress dialog 1500 ms later on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({

            progressDialog.dismiss()
        }, 1500)
    }

    private fun saveTrackData(trackingEntity: TrackingEntity) {
        trackingViewModel.addTracking(trackingEntity)
    }

    /**
     * Each observer is bound to this activity as lifecycle owner, so updates arrive only while the
     * screen is active and stop when it is destroyed.
     */
    private fun subscribeToObserves() {
        // locationEngine is assigned only in initLocationEngine, so when it is still null the safe
        // call skips this.
        locationEngine?.removeLocationUpdates(callback)
        TrackerService.totalDistance.observe(this, Observer {
            totalDistance = it
            // Formats the distance with the service's own helper before inserting it into the
            // string resource.
            viewBinding.txtDistance.text =
                resources.getString(
                    R.string.service_location_distance,
                    TrackerService.getFormattedDistance(this, it)
                )
        })

        TrackerService.isTracking.observe(this, Observer {
            isTracking = it
        })

        // Only the last segment of the service's path list is mirrored into arrayPoints. If
        // that segment is empty, the previous points are kept.
        TrackerService.pathPoints.observe(this, Observer {
            pathPoints = it
            if (pathPoints.isNotEmpty() && pathPoints.last().size > 0) {
                arrayPoints?.apply {
                    clear()
                    addAll(pathPoints.last())
                    // Calls the activity's method (ArrayList has none by this name), and only
                    // after arrayPoints has been refreshed.
                    addLatestPolyline()
                }
            }
        })

        TrackerService.timeRunInMillis.observe(this, Observer {
            // Splits milliseconds into hours, minutes and seconds. For example, 3,725,000 ms gives
            // 1 h, 62 % 60 = 2 min and 3725 % 60 = 5 s.
            viewBinding.chronometer.text = resources.getString(
                R.string.service_location_time,
                TimeUnit.MILLISECONDS.toHours(it),
                TimeUnit.MILLISECONDS.toMinutes(it) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(it) % TimeUnit.MINUTES.toSeconds(1)
            )
            timeElapsed = it
        })
    }

    /**
     * Draws only while tracking and only once the current segment has at least two points. Each
     * call clears the map and re-adds the whole polyline and both markers, so nothing from earlier
     * updates is left behind.
     */
    private fun addLatestPolyline() {
        if (isTracking&&pathPoints.isNotEmpty() && pathPoints.last().size > 1) {
            val polylineOptions = PolylineOptions()
                .color(Color.BLUE)
                .width(5f)

            polylineOptions.addAll(arrayPoints!!)
            mapboxMap!!.clear()
            mapboxMap?.addPolyline(polylineOptions)

            // The start marker is the first mirrored point. The end marker below is the newest
            // point of the service's current segment, which equals the last mirrored point.
            mapboxMap!!.addMarker(
                MarkerOptions()
                    .position(arrayPoints!![0])
                    .setTitle("Starting point")
            )

            mapboxMap!!.addMarker(
                MarkerOptions()
                    .position(pathPoints.last().last())
                    .setTitle("Ending point")
            )

            moveCameraToUser()
        }
    }

    /**
     * Centres on the newest recorded point at zoom 15. An empty list or segment leaves the camera
     * alone.
     */
    private fun moveCameraToUser() {
        if (pathPoints.isNotEmpty() && pathPoints.last().isNotEmpty()) {
            val cameraPosition = CameraPosition.Builder()
                .target(pathPoints.last().last())
                .zoom(15.0)
                .bearing(0.0)
                .tilt(0.0)
                .build()
            mapboxMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 7000)
            mapboxMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(pathPoints.last().last(), 15.0))
        }
    }

    /**
     * The style loads asynchronously. The location component can only be activated with a loaded
     * style, so setup continues in the style callback.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap
        mapboxMap.setStyle(
            "mapbox://styles/mapbox/streets-v11"
        ) { style ->
            enableLocationComponent(style)
        }
    }

    private fun enableLocationComponent(loadedMapStyle: Style) {
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            val locationComponent = mapboxMap!!.locationComponent
            // The default engine is disabled, so the component's puck moves only through
            // forceLocationUpdate calls from MainActivityLocationCallback.
            locationComponent.activateLocationComponent(
                LocationComponentActivationOptions.builder(this, loadedMapStyle)
                    .useDefaultLocationEngine(false)
                    .build()
            )
            // If neither fine nor coarse permission is held, this returns before enabling the
            // component or starting the engine.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            locationComponent.isLocationComponentEnabled = true
            // The camera follows the user, and compass mode draws the puck with the device
            // bearing.
            locationComponent.cameraMode = CameraMode.TRACKING
            locationComponent.renderMode = RenderMode.COMPASS
            initLocationEngine()
        } else {
            // The manager is created only on this path, so onRequestPermissionsResult forwards
            // nothing until a request has been made.
            permissionsManager = PermissionsManager(this)
            permissionsManager!!.requestLocationPermissions(this)
        }
    }

    /**
     * Creates a fresh engine on each call, including every onStart after the first setup. It asks
     * for high-accuracy fixes delivered on the main looper, and also requests the last known
     * location so the callback can run before the first periodic fix.
     */
    private fun initLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        val locationEngineRequest =
            LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME).build()
        locationEngine!!.requestLocationUpdates(
            locationEngineRequest,
            callback,
            mainLooper
        )
        locationEngine!!.getLastLocation(callback)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        // Forwards the system result to the Mapbox manager, which reports back through
        // onPermissionResult.
        permissionsManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String>) {
        Toast.makeText(
            this, R.string.user_location_permission_explanation,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * When permission is granted, setup re-enters with the current style. If no style is loaded
     * yet, nothing happens here. When refused, a toast is shown and the screen closes.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            mapboxMap!!.style?.let { enableLocationComponent(it) }
        } else {
            Toast.makeText(
                this, R.string.user_location_permission_not_granted,
                Toast.LENGTH_LONG
            ).show()
            finish()
        }
    }

    /**
     * Walks the points in consecutive pairs, so n points give n-1 segments. It returns 0.0 for
     * fewer than two points.
     */
    private fun calculateDistance(): Double {
        var distanceKm = 0.0
        if (arrayPoints!!.size > 1) {
            // This local shadows the field, so the service-fed totalDistance is not changed here.
            var totalDistance = 0.0
            for (i in 0 until arrayPoints!!.size - 1) {
                distanceKm += distance(
                    arrayPoints!![i].latitude,
                    arrayPoints!![i].longitude,
                    arrayPoints!![i + 1].latitude,
                    arrayPoints!![i + 1].longitude
                )
                // Location.distanceTo gives metres. This running sum is only written to the log.
                val startLocation = Location("locationA")
                startLocation.latitude = arrayPoints!![i].latitude
                startLocation.longitude = arrayPoints!![i].longitude

                val endLocation = Location("locationA")
                endLocation.latitude = arrayPoints!![i + 1].latitude
                endLocation.longitude = arrayPoints!![i + 1].longitude

                val distance = startLocation.distanceTo(endLocation)
                totalDistance += distance
            }
            Log.d("TAG_DISTANCE", "calculateDistance: 1 $distanceKm")
            Log.d("TAG_DISTANCE", "calculateDistance: 2$totalDistance")
            distanceKm /= 1609.34
            Log.d("TAG_DISTANCE", "calculateDistance: 3$distanceKm")
        }
        return distanceKm
    }

    /**
     * Uses the spherical law of cosines to get the central angle, converts it to degrees, and
     * multiplies by 60 nautical miles per degree and 1.1515 to get statute miles.
     */
    private fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        var dist =
            sin(deg2rad(lat1)) * sin(deg2rad(lat2)) + cos(deg2rad(lat1)) * cos(deg2rad(lat2)) * cos(
                deg2rad(lon1 - lon2)
            )
        dist = acos(dist)
        dist = rad2deg(dist)
        // For example, two points one degree apart on the same meridian give an angle of 1°, so 1
        // × 60 × 1.1515 = 69.09.
        dist = dist * 60 * 1.1515
        return dist
    }

    /**
     * Both converters are plain degree/radian scalings used by distance().
     */
    private fun deg2rad(deg: Double): Double {
        return deg * Math.PI / 180.0
    }

    private fun rad2deg(rad: Double): Double {
        return rad * 180.0 / Math.PI
    }

    override fun onStart() {
        super.onStart()
        viewBinding.trackingMap.onStart()
        // Engine updates stopped in onStop start again once the screen is visible.
        if (locationEngine != null) initLocationEngine()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.trackingMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.trackingMap.onPause()
    }

    /**
     * Location updates stop while the screen is hidden, and onStart re-registers them.
     */
    override fun onStop() {
        super.onStop()
        viewBinding.trackingMap.onStop()
        locationEngine?.removeLocationUpdates(callback)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewBinding.trackingMap.onSaveInstanceState(outState)
    }

    /**
     * Destroying the screen also stops TrackerService, so a route still in progress ends unsaved.
     * Any exception from stopService is swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationEngine?.removeLocationUpdates(callback)
        viewBinding.trackingMap.onDestroy()
        try {
            val intent = Intent(this, TrackerService::class.java)
            stopService(intent)
        } catch (e: Exception) {
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        viewBinding.trackingMap.onLowMemory()
    }


    override fun onBackPressed() {
        // While tracking, the user must confirm before leaving. "Yes" runs the default back
        // action, and "No" only closes the dialog.
        if (isTracking) {
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(true)
            builder.setTitle("Track Alert!")
            builder.setMessage("Your track is not saved yet. Do you want to end this?")
            builder.setPositiveButton("Yes") { dialog, which -> super.onBackPressed() }
            builder.setNegativeButton("No") { dialog, which -> }
            builder.create().show()
        } else {
            super.onBackPressed()
        }

    }


    /**
     * Holds the activity through a WeakReference, so the engine's reference to this callback does
     * not keep a finished activity reachable.
     */
    private class MainActivityLocationCallback(activity: TrackRouteActivity) :
        LocationEngineCallback<LocationEngineResult> {
        private val activityWeakReference: WeakReference<TrackRouteActivity>

        /**
         * The LocationEngineCallback interface's method which fires when the device's location has
         * changed.
         *
         * @param result the LocationEngineResult object which has the last known location within it.
         */
        override fun onSuccess(result: LocationEngineResult) {
            // If the activity has already been collected, the result is ignored.
            val activity = activityWeakReference.get()
            if (activity != null) {

                // A null lastLocation still overwrites location, while latitude and longitude keep
                // their previous values.
                activity.location = result.lastLocation
                if (activity.location != null) {
                    activity.latitude = activity.location!!.latitude
                    activity.longitude = activity.location!!.longitude
                }
                val updateLatLng = LatLng(
                    activity.latitude,
                    activity.longitude
                )
                // While nowTracking is set, each fix is appended and the whole path and both
                // markers are redrawn from scratch.
                if (activity.nowTracking) {
                    activity.pathPolylineOptions = PolylineOptions()
                    activity.pathPolylineOptions!!.color(Color.BLUE)
                    activity.pathPolylineOptions!!.width(5f)
                    // The new fix is appended to the same list the service observer replaces, and
                    // the full list is re-added to fresh polyline options.
                    activity.arrayPoints!!.add(updateLatLng)
                    activity.pathPolylineOptions!!.addAll(activity.arrayPoints!!)
                    activity.calculateDistance()
                    activity.mapboxMap!!.clear()

                    activity.mapboxMap!!.addMarker(
                        MarkerOptions()
                            .position(activity.trackStart)
                            .setTitle("Starting point")
                    )
                    activity.mapboxMap!!.addMarker(
                        MarkerOptions()
                            .position(LatLng(activity.latitude, activity.longitude))
                            .setTitle("Ending point")
                    )

                    activity.mapboxMap!!.addPolyline(activity.pathPolylineOptions!!)
                }
                // A result with no location leaves the camera where it is (before the first fix the
                // stored coordinates are 0,0).
                if (activity.location == null) return
                val latLng = CameraPosition.Builder()
                    .target(LatLng(activity.latitude, activity.longitude))
                    .zoom(15.0)
                    .bearing(0.0) //Rotate the camera
                    .tilt(0.0) // Set the camera tilt
                    .build()
                // Both calls target the current fix at zoom 15, first as a 7000 ms animation and
                // then as an immediate move.
                activity.mapboxMap!!.animateCamera(
                    CameraUpdateFactory.newCameraPosition(latLng), 7000
                )
                activity.mapboxMap!!.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(LatLng(activity.latitude, activity.longitude), 15.0)
                )
                // While nowTracking is set, trackStart takes the current fix after each result is
                // drawn.
                if (activity.nowTracking) {
                    try {
                        activity.trackStart =
                            LatLng(activity.latitude, activity.longitude)
                    } catch (e: Exception) {
                        Toast.makeText(activity, "Error! nothing fetch", Toast.LENGTH_LONG).show()
                        e.stackTrace
                    }
                }

                // Pass the new location to the Maps SDK's LocationComponent
                if (activity.mapboxMap != null && result.lastLocation != null) {
                    // Feeds the puck directly, since the component was activated without its own
                    // engine.
                    activity.mapboxMap!!.locationComponent.forceLocationUpdate(result.lastLocation)
                }
            }
        }

        /**
         * The LocationEngineCallback interface's method which fires when the device's location can't be captured
         *
         * @param exception the exception message
         */
        override fun onFailure(exception: Exception) {
            // Shows the failure text only if the activity still exists.
            val activity = activityWeakReference.get()
            if (activity != null) {
                Toast.makeText(
                    activity, exception.localizedMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        init {
            activityWeakReference = WeakReference(activity)
        }
    }

}
