/*
 * Shows the place stored in the ads CommonData coordinates on a satellite Mapbox map and lets the
 * user switch between a flat view and a tilted view. onCreate initializes Mapbox, sets up the
 * layout and banner, and asks the MapView for its map asynchronously. onMapReady then stores the
 * map and flies to the place, and the 3D button reuses that map. Every activity lifecycle callback
 * is forwarded to the MapView, which needs them to run its rendering and keep its state.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.ads.BannerAdListeners
import com.dratara.navigation.routefinder.map.weather.ads.CollapsibleBannerAdmobAd
import com.dratara.navigation.routefinder.map.weather.ads.CollapsibleType
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityPlaceMapBinding
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback

class PlaceMapActivity : BaseActivity(), OnMapReadyCallback {
    private lateinit var bindingMap: ActivityPlaceMapBinding
    /**
     * Set only in onMapReady; any use before that must check isInitialized first.
     */
    private lateinit var mapBoxMap: MapboxMap


    /**
     * True while the camera is flat, so the next tap on the 3D button tilts it; each tap flips the
     * value.
     */
    private var check2DMap = true

    /**
     * Created lazily, so the ad helper exists only once loadBannerAd runs, which happens only when
     * inner_banner is set.
     */
    private val collapsibleBannerAdmobAd by lazy { CollapsibleBannerAdmobAd() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox must be initialized before the layout holding the MapView is inflated.
        Mapbox.getInstance(
            this,
            "YOUR_MAPBOX_ACCESS_TOKEN"
        )

        bindingMap = ActivityPlaceMapBinding.inflate(layoutInflater)

        setContentView(bindingMap.root)

        super.onCreate(savedInstanceState)
        if (CommonData.inner_banner) {
            loadBannerAd()
        } else {
            bindingMap.bannerCollapsibleAds.visibility = View.GONE
        }
        bindingMap.apply {
            // The MapView gets the saved state so it can restore its own state after the activity
            // is recreated.
            mapView.onCreate(savedInstanceState)
            mapView.getMapAsync(this@PlaceMapActivity)

            backBtn.setOnClickListener {
                finish()
            }

            // Toggles the camera between a tilted 3D view and a flat 2D view
            threeDBtn.setOnClickListener {
                // mapBoxMap is assigned only in onMapReady, so a tap before then is ignored. Both
                // branches jump to the place, then animate the tilt (60° or 0°) over 1500 ms.
                if (!::mapBoxMap.isInitialized) return@setOnClickListener
                if (check2DMap) {
                    check2DMap = false
                    // The target is read from CommonData on every tap, so a change there is picked
                    // up by the next toggle.
                    val latLng = LatLng(CommonData.latitudePlaces, CommonData.longitudePlaces)
                    val cameraPosition = CameraPosition.Builder()
                        .target(latLng)
                        .tilt(60.0)
                        .build()
                    mapBoxMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))
                    mapBoxMap.animateCamera(
                        CameraUpdateFactory.newCameraPosition(cameraPosition),
                        1500
                    )
                    bindingMap.threeDBtn.setImageResource(R.drawable.ic_two_d)
                } else {
                    check2DMap = true
                    val latLng = LatLng(CommonData.latitudePlaces, CommonData.longitudePlaces)
                    val cameraPosition = CameraPosition.Builder()
                        .target(latLng)
                        .tilt(0.0)
                        .build()
                    mapBoxMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))
                    mapBoxMap.animateCamera(
                        CameraUpdateFactory.newCameraPosition(cameraPosition),
                        1500
                    )
                    bindingMap.threeDBtn.setImageResource(R.drawable.ic_three_d)
                }
            }
        }
    }

    private fun loadBannerAd() {
        val bannerLayout = bindingMap.bannerCollapsibleAds
        collapsibleBannerAdmobAd.loadCollapsibleBannerAds(
            this,
            bannerLayout,
            CommonData.inner_Adaptive_Banners,
            CollapsibleType.BOTTOM,
            object : BannerAdListeners {
                // Only a successful load hides the loading text; after a failed load it stays
                // visible, because the other callbacks do nothing.
                override fun onAdLoaded() {
                    bindingMap.loadingTxt.visibility = View.GONE
                }

                override fun onAdFailedToLoad(adError: String) {
                }

                override fun onAdImpression() {
                }

                override fun onAdSwipeGestureClicked() {
                }

                override fun onAdClicked() {
                }

                override fun onAdClosed() {
                }

                override fun onAdOpened() {
                }

                override fun onPreloaded() {
                }

            })

    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        mapBoxMap = mapboxMap
        // A coordinate of exactly 0.0 in either field is treated as no location: a toast is shown,
        // no style is set and the camera is not moved.
        if (CommonData.latitudePlaces == 0.0 || CommonData.longitudePlaces == 0.0) {
            Toast.makeText(this, "Location Not Found", Toast.LENGTH_LONG).show()
        } else {
            // Camera moves wait for the style load callback, so the satellite map is in place
            // before the flight starts.
            mapBoxMap.setStyle("mapbox://styles/mapbox/satellite-streets-v11") {

                val latLng = LatLng(CommonData.latitudePlaces, CommonData.longitudePlaces)
                val target = CameraPosition.Builder()
                    .target(latLng)
                    .zoom(16.0)
                    .bearing(0.0)
                    .tilt(0.0)
                    .build()
                // The camera first jumps to the place, then animates over 1500 ms to zoom 16 with
                // bearing and tilt reset to 0, which matches check2DMap starting as true.
                mapBoxMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))
                mapBoxMap.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        target
                    ), 1500
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        bindingMap.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        bindingMap.mapView.onPause()
    }

    override fun onStop() {
        // On stop and on destroy the MapView is shut down before the activity's own teardown, the
        // reverse of the order used for start and resume.
        bindingMap.mapView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        bindingMap.mapView.onDestroy()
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
}
