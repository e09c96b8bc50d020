/*
 * Shows a Mapbox map, asks the Mapbox Directions service for a route between two stored points,
 * draws it and can hand it to the Mapbox navigation UI. Once the style loads, onMapReady centres
 * on latLngMap and calls drawRoute. drawRoute's asynchronous callback stores the first route in
 * currentRoute, fills distance and time, places both end markers and adds the route line.
 * startNavigationBtn acts only once currentRoute is set, so navigation depends on a finished
 * request. Two CommonData objects are in use: the one in ads holds ad flags and unit ids, the one
 * in commondata holds the route state.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import com.dratara.navigation.routefinder.map.weather.ads.BannerAdListeners
import com.dratara.navigation.routefinder.map.weather.ads.CollapsibleBannerAdmobAd
import com.dratara.navigation.routefinder.map.weather.ads.CollapsibleType
import com.dratara.navigation.routefinder.map.weather.commondata.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityRouteFinderMapBinding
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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Draws the route chosen on RouteFinderActivity / GPSNavigationActivity. Everything comes from
 * commondata.CommonData: origin and destination points, their labels and the travel profile.
 */
class RouteFinderMapActivity : BaseActivity(), OnMapReadyCallback {
    private lateinit var bindingRoute: ActivityRouteFinderMapBinding
    private lateinit var mapBoxRoute: MapboxMap
    /**
     * Created on the first successful route and reused for every later one, tied to this MapView
     * and map.
     */
    private var navigateMapRoute: NavigationMapRoute? = null
    /**
     * Stays null until a response with at least one route arrives; a later empty or failed
     * response leaves the previous route in place.
     */
    private var currentRoute: DirectionsRoute? = null
    private var camPositionRoute: CameraPosition? = null
    /**
     * elapsedRealtime of the last navigation launch, 0 until the first one.
     */
    private var mLastClickTimeRoute: Long = 0
    /**
     * Built on first use, which only happens in loadBannerAd when inner_banner is on.
     */
    private val collapsibleBannerAdmobAd by lazy {
        CollapsibleBannerAdmobAd()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox must be initialised before the layout holding the MapView is inflated.
        Mapbox.getInstance(this, "YOUR_MAPBOX_ACCESS_TOKEN")
        bindingRoute = ActivityRouteFinderMapBinding.inflate(layoutInflater)
        setContentView(bindingRoute.root)
        super.onCreate(savedInstanceState)

        // Fully qualified because commondata.CommonData is the one imported here.
        if (com.dratara.navigation.routefinder.map.weather.ads.CommonData.inner_banner) {
            loadBannerAd()
        } else {
            bindingRoute.bannerCollapsibleAds.visibility = View.GONE
        }

        bindingRoute.mapView.onCreate(savedInstanceState)
        bindingRoute.mapView.getMapAsync(this)

        // Labels are set once here and are not refreshed while the screen stays open.
        bindingRoute.origenTxt.text = CommonData.inputResultStr
        bindingRoute.destinationTxt.text = CommonData.outputResultStr

        bindingRoute.backBtn.setOnClickListener {
            finish()
        }
        bindingRoute.drawRouteBtn.setOnClickListener {
            // drawRoute reads mapBoxRoute, so taps before onMapReady are ignored.
            if (::mapBoxRoute.isInitialized) {
                drawRoute()
            }
        }
        bindingRoute.startNavigationBtn.setOnClickListener {
            // Taps within 3 seconds of the last launch are ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTimeRoute < 3000) {
                return@setOnClickListener
            }
            // A tap with no route leaves the timestamp alone, so the next tap is not held back by
            // the 3-second wait.
            if (currentRoute == null)
                return@setOnClickListener
            // Recorded only for an actual launch.
            mLastClickTimeRoute = SystemClock.elapsedRealtime()
            val options: NavigationLauncherOptions = NavigationLauncherOptions.builder()
                .directionsRoute(currentRoute)
                .shouldSimulateRoute(false)
                .build()
            NavigationLauncher.startNavigation(this, options)
        }
    }

    /**
     * Loads a collapsible banner anchored at the bottom into bannerCollapsibleAds with the inner
     * adaptive banner unit id.
     */
    private fun loadBannerAd() {
        collapsibleBannerAdmobAd.loadCollapsibleBannerAds(this,
            bindingRoute.bannerCollapsibleAds,
            com.dratara.navigation.routefinder.map.weather.ads.CommonData.inner_Adaptive_Banners,
            CollapsibleType.BOTTOM,
            object : BannerAdListeners {
                override fun onAdClicked() {}
                override fun onAdFailedToLoad(adError: String) {}
                override fun onAdLoaded() {
                    // Only a loaded ad removes the loading text; on failure it stays.
                    bindingRoute.loadingTxt.visibility = View.GONE
                }
                override fun onPreloaded() {}
                override fun onAdClosed() {}
                override fun onAdOpened() {}
                override fun onAdImpression() {}
                override fun onAdSwipeGestureClicked() {}
            })
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        mapBoxRoute = mapboxMap
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") {
            // Without a stored latLngMap the camera stays where it is and no marker is placed.
            CommonData.latLngMap?.let { setCameraPosition(it, true) }
            mapBoxRoute.uiSettings.isCompassEnabled = false
            // The route is requested as soon as the style is ready, without waiting for the draw
            // button.
            drawRoute()
        }
    }

    /**
     * Clears the map, centres on the position and drops a marker there. check = true hides the
     * route info, which is the state before any route exists.
     */
    private fun setCameraPosition(location: LatLng, check: Boolean) {
        // Removes every marker on the map before placing the new one.
        mapBoxRoute.clear()
        camPositionRoute = CameraPosition.Builder()
            .zoom(15.0)
            .target(LatLng(location.latitude, location.longitude))
            .build()
        mapBoxRoute.animateCamera(
            CameraUpdateFactory.newCameraPosition(camPositionRoute!!),
            3000
        )
        mapBoxRoute.addMarker(MarkerOptions().position(LatLng(location.latitude, location.longitude)))
        // drawRoute passes false so the route details it just made visible stay on screen.
        if (check) {
            bindingRoute.progressBar.visibility = View.GONE
            bindingRoute.timeTxt.visibility = View.GONE
            bindingRoute.distanceTxt.visibility = View.GONE
            bindingRoute.startNavigationBtn.visibility = View.GONE
        }
    }

    private fun drawRoute() {
        val originPnt: Point? = CommonData.originPntRoute
        val destinationPnt: Point? = CommonData.destinationPntRoute
        // Search can open this screen before any destination was chosen.
        if (originPnt == null || destinationPnt == null) {
            bindingRoute.progressBar.visibility = View.GONE
            Toast.makeText(this, "Location not found", Toast.LENGTH_SHORT).show()
            return
        }
        // Every branch of the callback below hides the progress bar again.
        bindingRoute.progressBar.visibility = View.VISIBLE
        // routeType holds a Directions profile: driving, driving-traffic, walking or cycling.
        NavigationRoute.builder(this).accessToken(Mapbox.getAccessToken()!!)
            .origin(originPnt)
            .destination(destinationPnt)
            .profile(CommonData.routeType)
            .build()
            .getRoute(object : Callback<DirectionsResponse?> {
                override fun onResponse(
                    call: Call<DirectionsResponse?>,
                    response: Response<DirectionsResponse?>
                ) {
                    val body = response.body()
                    // A null body, as with an error status, or an empty route list only ends the
                    // spinner.
                    if (body == null || body.routes().size < 1) {
                        bindingRoute.progressBar.visibility = View.GONE
                        return
                    }
                    // Only the first route is used; any alternatives are ignored.
                    currentRoute = body.routes()[0]
                    bindingRoute.startNavigationBtn.visibility = View.VISIBLE
                    bindingRoute.progressBar.visibility = View.GONE
                    bindingRoute.timeTxt.visibility = View.VISIBLE
                    bindingRoute.distanceTxt.visibility = View.VISIBLE
                    // Metres to whole km, truncated: 12,750 m shows as "12 km".
                    bindingRoute.distanceTxt.text = "Distance : " + String.format(
                        "%d km",
                        (currentRoute?.distance()!! * 0.001).toInt()
                    )
                    // getDuration expects seconds, the unit the route's duration comes in.
                    bindingRoute.timeTxt.text = "Time : " + getDuration(currentRoute?.duration())

                    // Markers at both ends first, since clear() would also remove a drawn route.
                    setCameraPosition(LatLng(originPnt.latitude(), originPnt.longitude()), false)
                    mapBoxRoute.addMarker(
                        MarkerOptions().position(LatLng(destinationPnt.latitude(), destinationPnt.longitude()))
                    )
                    if (navigateMapRoute == null) {
                        navigateMapRoute = NavigationMapRoute(null, bindingRoute.mapView, mapBoxRoute)
                    }
                    navigateMapRoute?.addRoute(currentRoute)
                }

                override fun onFailure(call: Call<DirectionsResponse?>, throwable: Throwable) {
                    // A network failure only hides the spinner; no message is shown and
                    // currentRoute is kept.
                    bindingRoute.progressBar.visibility = View.GONE
                }
            })
    }

    /**
     * Seconds to "H hr M min"; 5,430 s gives "1 hr 30 min".
     */
    private fun getDuration(seconds: Double?): String {
        // A null duration throws here. Both parts are truncated, so 45 s gives 0 hr 0 min and
        // 7,259 s gives 2 hr 0 min.
        val hours = (seconds!! / 3600).toInt()
        val minutes = (seconds % 3600 / 60).toInt()
        return String.format("%d hr %d min", hours, minutes)
    }

    override fun onStart() {
        super.onStart()
        bindingRoute.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        bindingRoute.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        bindingRoute.mapView.onPause()
    }

    override fun onStop() {
        // The MapView stops before the activity does, the reverse of the order in onStart.
        bindingRoute.mapView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        bindingRoute.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        bindingRoute.mapView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        bindingRoute.mapView.onSaveInstanceState(outState)
    }
}
