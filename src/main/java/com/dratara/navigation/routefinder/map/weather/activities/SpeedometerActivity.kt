/*
 * Shows the device's live GPS speed in km/h on a gauge with latitude and longitude, and can load a
 * collapsible bottom banner ad. onCreate inflates the view binding and, when
 * CommonData.inner_banner is set, schedules the ad two seconds later. It then registers the
 * activity as a GPS LocationListener through setLocationManager. Each fix reaches
 * onLocationChanged, which passes it to new_loc to update the gauge and the running maximum, then
 * adds the distance from the previous fix. onDestroy unregisters the listener and resets the
 * distance state.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.dratara.navigation.routefinder.map.weather.ads.BannerAdListeners
import com.dratara.navigation.routefinder.map.weather.ads.CollapsibleBannerAdmobAd
import com.dratara.navigation.routefinder.map.weather.ads.CollapsibleType
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.ActivitySpeedometerBinding
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SpeedometerActivity : BaseActivity(), LocationListener {

    private lateinit var bindingMap: ActivitySpeedometerBinding

    /**
     * Created on first access inside loadBannerAd, so it is never built when inner banners are
     * turned off.
     */
    private val collapsibleBannerAdmobAd by lazy { CollapsibleBannerAdmobAd() }


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        bindingMap = ActivitySpeedometerBinding.inflate(layoutInflater)
        setContentView(bindingMap.root)
        super.onCreate(savedInstanceState)

        if (CommonData.inner_banner) {
            // The coroutine belongs to lifecycleScope, so if the activity is destroyed during the
            // two-second delay it is cancelled and the ad load never starts.
            lifecycleScope.launch {
                delay(2.seconds)
                loadBannerAd()
            }
        }
        else {
            // Hides the ad container entirely when inner banners are disabled.
            bindingMap.bannerCollapsibleAds.visibility = View.GONE
        }

        locaManagerMap = getSystemService(LOCATION_SERVICE) as LocationManager
        // Must be true before updates arrive, because onLocationChanged ignores every fix while it
        // is false.
        isStartSpeedSpeedometer = true
        setLocationManager()
        bindingMap.backBtn.setOnClickListener {
            finish()
        }
    }


    private fun loadBannerAd() {
        // The ad unit id comes from the shared CommonData, and the banner collapses from the
        // bottom of bannerCollapsibleAds.
        val bannerAdUnit = CommonData.inner_Adaptive_Banners

        collapsibleBannerAdmobAd.loadCollapsibleBannerAds(
            this,
            bindingMap.bannerCollapsibleAds,
            bannerAdUnit,
            CollapsibleType.BOTTOM,
            object : BannerAdListeners {
                // Only a successful load hides the loading text; a failed load leaves it visible.
                override fun onAdLoaded() {
                    bindingMap.loadingTxt.visibility = View.GONE
                }

                override fun onPreloaded() {

                }

                override fun onAdFailedToLoad(adError: String) {

                }

                override fun onAdImpression() {

                }

                override fun onAdClicked() {

                }

                override fun onAdOpened() {

                }

                override fun onAdClosed() {

                }

                override fun onAdSwipeGestureClicked() {

                }
            })
    }


    /**
     * Obtained in onCreate and again in setLocationManager; stopLocationManager checks it for null
     * before removing updates.
     */
    private var locaManagerMap: LocationManager? = null
    private var crntLocationMap: Location? = null
    /**
     * locationStartMap and locationEndMap bracket the latest leg used by updateDistance; both are
     * null until the first fix arrives.
     */
    private var locationStartMap: Location? = null
    private var locationEndMap: Location? = null
    /**
     * Total distance in kilometres, because updateDistance divides metres by 1000.
     */
    var distance: Float = 0.0f

    private var maxSpeed = 0
    private var newMaxSpeed = 0
    private var maxSpeedSum = 0
    /**
     * Integer average, so fractions are dropped: maxima 20 and 25 give 45 / 2 = 22.
     */
    private var averageMaxSpeed = 0
    private var isStartSpeedSpeedometer: Boolean = false
    private var maxSpeedCount = 0


    private fun setLocationManager() {
        locaManagerMap = getSystemService(LOCATION_SERVICE) as LocationManager
        // If GPS is off, no updates are requested and the gauge stays idle; nothing requests them
        // later, since onProviderEnabled is empty.
        val isGPSEnabled = locaManagerMap!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (isGPSEnabled) {
            // Returns quietly when neither fine nor coarse location is granted; this class never
            // asks for the permission itself.
            if (ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }

            // Asks for GPS fixes with a minimum interval of 5 milliseconds and no minimum
            // movement, delivered to this activity's onLocationChanged.
            locaManagerMap!!.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                MIN_TIME_BW_UPDATES,
                MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(),
                this
            )
        }

    }

    /**
     * Converts the fix's m/s speed to whole km/h by truncating twice: 10.5 m/s gives 37800, then
     * 37800 / 1000 = 37.
     */
    fun new_loc(loc: Location) {
        // m/s to km/h
        var speed = (loc.getSpeed() * 60 * 60).toInt() / 1000
        try {
            bindingMap.speedView.speedTo(speed.toFloat())
            bindingMap.latitudeTxt.setText(loc.latitude.toString())
            bindingMap.longitudeTxt.setText(loc.longitude.toString())

        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        // Zero-pads to three digits, so 7 becomes "007"; s.toFloat() later turns it back into 7.0
        // for the gauge and the text.
        val s = String.format("%03d", speed)
        if (speed > 0) {
            // maxSpeed keeps the highest speed seen. maxSpeedSum sums each new maximum, and
            // maxSpeedCount counts them.
            if (maxSpeed < speed) {
                maxSpeed = speed
                newMaxSpeed = speed
                maxSpeedSum = maxSpeedSum + newMaxSpeed
                maxSpeedCount++
            }
            // maxSpeedCount is at least 1 here, because the first positive speed always exceeds
            // the starting maximum of 0. Example: maxima 20 and 30 give (20 + 30) / 2 = 25.
            averageMaxSpeed = maxSpeedSum / maxSpeedCount
            // Only a speed below the recorded maximum refreshes the current-speed text here; a new
            // maximum leaves that to onLocationChanged.
            if (maxSpeed > speed) {
                try {
                    bindingMap.speedView.speedTo(s.toFloat())
                    bindingMap.crntSpeedTxt.setText(s.toFloat().toString())
                    bindingMap.latitudeTxt.setText(loc.latitude.toString())
                    bindingMap.longitudeTxt.setText(loc.longitude.toString())

                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        } else {
            // A zero speed takes this branch and shows 0.0.
            try {
                bindingMap.speedView.speedTo(s.toFloat())
                bindingMap.crntSpeedTxt.setText(s.toFloat().toString())
                bindingMap.latitudeTxt.setText(loc.latitude.toString())
                bindingMap.longitudeTxt.setText(loc.longitude.toString())

            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onLocationChanged(location: Location) {
        // Each accepted fix becomes the new end point; the first fix sets start and end to the
        // same location, so the first leg adds 0 km.
        if (isStartSpeedSpeedometer) {
            new_loc(location)
            crntLocationMap = location
            if (locationStartMap == null) {
                locationStartMap = crntLocationMap
                locationEndMap = crntLocationMap
            } else locationEndMap = crntLocationMap
            // Must run after locationStartMap and locationEndMap are set, because updateDistance
            // dereferences both.
            updateDistance()
            // Recomputes km/h with one truncation: 10.5 m/s gives 37.8, which becomes 37 and is
            // shown as 37.0, overwriting what new_loc wrote.
            var speedLatest: Int = (location.speed * 3600 / 1000).toInt()
            bindingMap.crntSpeedTxt.setText(speedLatest.toFloat().toString())
            try {
                bindingMap.speedView.speedTo(speedLatest.toFloat())
                bindingMap.latitudeTxt.setText(location.latitude.toString())
                bindingMap.longitudeTxt.setText(location.longitude.toString())

            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
    }

    private fun updateDistance() {
        // Adds the straight-line metres between the two fixes, converted to km, then makes the end
        // the next start so each call covers one leg; 250 m adds 0.25.
        distance = distance + locationStartMap!!.distanceTo(locationEndMap!!) / 1000
        locationStartMap = locationEndMap
    }

    private fun stopLocationManager() {
        // Clears the leg endpoints and the total so no distance carries over; this runs only if
        // the manager was obtained.
        if (locaManagerMap != null) {
            locaManagerMap!!.removeUpdates(this)
            locationStartMap = null
            locationEndMap = null
            distance = 0f
        }
    }

    override fun onDestroy() {
        stopLocationManager()
        super.onDestroy()
    }

    /**
     * Provider on/off changes are ignored, so updates are never requested again after GPS is
     * turned back on.
     */
    override fun onProviderDisabled(provider: String) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
    }


    companion object {
        /**
         * Zero metres means fixes are delivered no matter how little the device moves.
         */
        private const val MIN_DISTANCE_CHANGE_FOR_UPDATES: Long = 0
        private const val MIN_TIME_BW_UPDATES: Long = 5
    }

}
