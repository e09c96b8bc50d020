/*
 * Shows a Mapbox map with a driving route from the device's current position to a nearby place
 * whose coordinates are held in CommonData, and can hand that route to turn-by-turn navigation.
 * onCreate sets up the map view, the destination point and a GPS tracker that supplies the origin,
 * then asks for the map asynchronously. Once the map is ready, onMapReady loads a style and, after
 * it has loaded, centers the camera on the device and calls drawRoute. drawRoute requests a route,
 * stores the first result in currentRouteNearBy, fills in the distance and time, and draws the
 * line. The start button launches navigation only after currentRouteNearBy has been set, and the
 * Activity's lifecycle callbacks are forwarded to the MapView.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.location.Geocoder
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dratara.navigation.routefinder.map.weather.ads.AdaptiveBanner
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityNearByPlaacesMapBinding
import com.dratara.navigation.routefinder.map.weather.locationutils.GPSLocationTracker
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
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.util.Locale

/**
 * Extends AdaptiveBanner for banner ad loading and receives the map through OnMapReadyCallback.
 */
class NearByPlaacesMapActivity : AdaptiveBanner(), OnMapReadyCallback {
    private lateinit var bindingNearBy: ActivityNearByPlaacesMapBinding
    private lateinit var mapBoxNearBy: MapboxMap

    private lateinit var originPntNearBy: Point
    private lateinit var destinationPntNearBy: Point
    /**
     * Created on the first successful route response and reused afterwards.
     */
    private var navigateMapRouteNearBy: NavigationMapRoute? = null
    /**
     * Stays null until a route response with at least one route arrives, and the start button does
     * nothing while it is null.
     */
    private var currentRouteNearBy: DirectionsRoute? = null
    private var camPositionNearBy: CameraPosition? = null
    private lateinit var gpsLocationTracker: GPSLocationTracker
    private var latLngMap: LatLng? = null

    /**
     * Elapsed-realtime timestamp of the last navigation launch, used to ignore taps within 3000 ms
     * of it.
     */
    private var mLastClickTimeNearBy: Long = 0



    override fun onCreate(savedInstanceState: Bundle?) {
        // The Mapbox instance has to exist before the layout holding the MapView is inflated, and
        // drawRoute later reads its access token.
        Mapbox.getInstance(this, "YOUR_MAPBOX_ACCESS_TOKEN")
        bindingNearBy = ActivityNearByPlaacesMapBinding.inflate(layoutInflater)
        setContentView(bindingNearBy.root)
        super.onCreate(savedInstanceState)

       // When CommonData.inner_banner is false, the banner container is hidden instead of loaded.
       if(CommonData.inner_banner)
        admobLoadBanner(false)
        else
            bindingNearBy.abmobBanner.bannerRoot.visibility = View.GONE

        bindingNearBy.mapView.onCreate(savedInstanceState)
        bindingNearBy.mapView.getMapAsync(this)
        // Point.fromLngLat takes longitude first, so the CommonData values are passed in that
        // order; onMapReady builds the same point again before routing.
        destinationPntNearBy = Point.fromLngLat(CommonData.longitudeNearbyPlaces, CommonData.latitudeNearbyPlaces)

        gpsLocationTracker = GPSLocationTracker(this@NearByPlaacesMapActivity)
        // Reads the tracker's position once to fix the route origin, so the route is drawn from
        // this point and not from later location updates.
        lifecycleScope.launch {
            latLngMap = LatLng(gpsLocationTracker.latitude, gpsLocationTracker.longitude)
            originPntNearBy = Point.fromLngLat(gpsLocationTracker.longitude, gpsLocationTracker.latitude)
        }




        bindingNearBy.backBtn.setOnClickListener {
            finish()
        }
        bindingNearBy.startNavigationBtn.setOnClickListener {
            // A second tap within 3000 ms of the last launch returns early, so the navigation
            // screen isn't opened twice.
            if (SystemClock.elapsedRealtime() - mLastClickTimeNearBy < 3000){
                return@setOnClickListener
            }
            if (currentRouteNearBy == null)
            return@setOnClickListener
            // The timestamp is taken only when a route exists, so taps before a route arrives
            // don't start the 3000 ms window.
            mLastClickTimeNearBy = SystemClock.elapsedRealtime()
            val options: NavigationLauncherOptions = NavigationLauncherOptions.builder()
                .directionsRoute(currentRouteNearBy)
                .shouldSimulateRoute(false)
                .build()

            // Call this method with Context from within an Activity
            NavigationLauncher.startNavigation(this, options)
        }
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        mapBoxNearBy = mapboxMap

        // Everything that needs the map's style runs in this callback, after the style has loaded.
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") {
            if (gpsLocationTracker.canGetLocation()) {
                gpsLocationTracker.location?.let {
                    // Passing true hides the route views until a route response shows them again.
                    setCameraPosition(LatLng(it.latitude, it.longitude), true)
                }
            }

            mapBoxNearBy.uiSettings.isCompassEnabled = false
            destinationPntNearBy = Point.fromLngLat(CommonData.longitudeNearbyPlaces, CommonData.latitudeNearbyPlaces)
            drawRoute(originPntNearBy, destinationPntNearBy)
        }
    }

    /**
     * hideRouteInfo = true hides the route progress, labels and start button. drawRoute passes false so
     * its route info stays visible.
     */
    private fun setCameraPosition(location: LatLng,hideRouteInfo:Boolean) {
        // Clears the existing markers so that only the marker for this location remains.
        mapBoxNearBy.clear()

        camPositionNearBy = CameraPosition.Builder()
            .zoom(15.0)
            .target(LatLng(location.latitude, location.longitude))
            .build()
        mapBoxNearBy.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                camPositionNearBy!!
            ), 3000
        )
        mapBoxNearBy.addMarker(MarkerOptions().position(LatLng(location.latitude, location.longitude)))
        if (hideRouteInfo) {
            bindingNearBy.progressBar.visibility = View.GONE
            bindingNearBy.timeTxt.visibility = View.GONE
            bindingNearBy.distanceTxt.visibility = View.GONE
            bindingNearBy.startNavigationBtn.visibility = View.GONE
        }

    }

    private fun drawRoute(originPntNearBy: Point, endPoint: Point) {

        bindingNearBy.progressBar.visibility = View.VISIBLE
        // Builds a driving-profile directions request between the two points, and the result
        // arrives asynchronously in the callback below.
        val client: NavigationRoute = NavigationRoute.builder(this)
            .accessToken(Mapbox.getAccessToken()!!)
            .origin(originPntNearBy)
            .destination(endPoint)
            .profile(DirectionsCriteria.PROFILE_DRIVING)
            .build()
        client.getRoute(object : Callback<DirectionsResponse?> {
            override fun onResponse(
                call: Call<DirectionsResponse?>,
                response: Response<DirectionsResponse?>
            ) {
                // With no body or no routes, only the progress bar goes and currentRouteNearBy
                // keeps its old value.
                bindingNearBy.progressBar.visibility = View.GONE
                if (response.body() == null) {
                    return
                } else if (response.body()!!.routes().size < 1) {
                    return
                }
                // Takes the first of the returned routes.
                currentRouteNearBy = response.body()!!.routes()[0]
                bindingNearBy.startNavigationBtn.visibility = View.VISIBLE
                bindingNearBy.progressBar.visibility = View.GONE
                bindingNearBy.timeTxt.visibility = View.VISIBLE
                bindingNearBy.distanceTxt.visibility = View.VISIBLE
                // The distance comes in meters and is truncated to whole kilometers: 12345 m times
                // 0.001 gives 12.345, which is shown as "12 km".
                bindingNearBy.distanceTxt.text = "Distance : " + java.lang.String.format(
                    "%d km",
                    (currentRouteNearBy?.distance()!! * 0.001).toInt()
                )
                bindingNearBy.timeTxt.text = "Time : " + getDuration(currentRouteNearBy?.duration())
                // A route line object that is already in place is hidden before the new route is
                // added; otherwise one is created on this map view.
                if (navigateMapRouteNearBy != null) {
                    navigateMapRouteNearBy?.updateRouteVisibilityTo(false)
                } else {
                    navigateMapRouteNearBy =
                        NavigationMapRoute(null, bindingNearBy.mapView, mapBoxNearBy)
                }
                currentRouteNearBy = response.body()?.routes()?.first()

                // Draw the route on the map

                if (currentRouteNearBy != null) {
                    navigateMapRouteNearBy?.addRoute(currentRouteNearBy)
                }

                // Recenters on the origin and passes false so the distance, time and start button
                // just shown stay visible.
                setCameraPosition(LatLng(originPntNearBy.latitude(), originPntNearBy.longitude()),false)
            }

            // On a failed request only the spinner is hidden, and the route views keep whatever
            // state they had.
            override fun onFailure(call: Call<DirectionsResponse?>, throwable: Throwable) {
                bindingNearBy.progressBar.visibility = View.GONE
            }
        })
    }

    /**
     * Splits seconds into whole hours and leftover minutes, both truncated: 5430 s gives 5430/3600
     * = 1 hour and 1830/60 = 30 minutes, so "1 hr 30 min".
     */
    private fun getDuration(durations: Double?): String {
        val hours = (durations!! / 3600).toInt()
        val minutes = (durations % 3600 / 60).toInt()
        return String.format("%d hr %d min", hours, minutes)
    }

    /**
     * Reverse-geocodes one result and joins its country name with its first address line, with no
     * separator; an empty result or an IOException gives an empty string.
     */
    private fun getAddress(latitude: Double, longitude: Double): String {
        val geocoder = Geocoder(applicationContext, Locale.getDefault())
        try {
            val addressList = geocoder.getFromLocation(latitude, longitude, 1)
            if (addressList != null && addressList.size > 0) {
                return addressList[0].countryName + addressList[0].getAddressLine(0)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }

    override fun onResume() {
        super.onResume()
        bindingNearBy.mapView.onResume()
        // Each time the screen resumes with GPS off, the tracker's location alert is shown.
        if (!gpsLocationTracker.isGPS) {
            gpsLocationTracker.showLocationAlert()
        }
    }

    override fun onPause() {
        super.onPause()
        bindingNearBy.mapView.onPause()
    }

    override fun onStop() {
        bindingNearBy.mapView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        bindingNearBy.mapView.onDestroy()
        // Stops the tracker's location updates along with the map view's teardown.
        gpsLocationTracker.removeLocationUpdate()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        bindingNearBy.mapView.onLowMemory()
    }

    override fun onStart() {
        super.onStart()
        bindingNearBy.mapView.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        bindingNearBy.mapView.onSaveInstanceState(outState)
    }
}
