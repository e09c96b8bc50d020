/*
 * Shows a compass screen that turns accelerometer and magnetometer readings into a heading, prints
 * it with a compass-point label, and rotates a needle image to match. onResume registers the
 * activity for both sensors and onPause unregisters it, so onSensorChanged runs only while the
 * screen is in the foreground. Each event updates one of two smoothed vectors, and then both are
 * combined into a rotation matrix. The angle last shown is kept between events so each needle
 * animation starts where the previous one ended. A collapsible banner loads two seconds after
 * creation when a shared flag allows it; otherwise its container is hidden.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.lifecycle.lifecycleScope
import com.dratara.navigation.routefinder.map.weather.ads.BannerAdListeners
import com.dratara.navigation.routefinder.map.weather.ads.CollapsibleBannerAdmobAd
import com.dratara.navigation.routefinder.map.weather.ads.CollapsibleType
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityCompassBinding
import java.text.DecimalFormat
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CompassActivity : BaseActivity(), SensorEventListener {
    private val collapsibleBannerAdmobAd: CollapsibleBannerAdmobAd by lazy { CollapsibleBannerAdmobAd() }
    /**
     * Angle in degrees, from 0 up to 360, that the needle was last sent to; it starts at 0, so the
     * first animation turns from north.
     */
    private var currentAzimuthCompass = 0f
    /**
     * Latest heading; the local of the same name in onSensorChanged shadows it, so it is written
     * only through this.
     */
    private var azimuthCompass = 0f
    private lateinit var bindingMap: ActivityCompassBinding
    private lateinit var sensorManager: SensorManager
    /**
     * Smoothed accelerometer vector; it starts at zeros, so early readings build up toward the
     * real value over many events.
     */
    private val mGravityMap = FloatArray(3)
    private val mGeomagneticCompass = FloatArray(3)

    override fun onCreate(savedInstanceState: Bundle?) {
        bindingMap = ActivityCompassBinding.inflate(layoutInflater)
        setContentView(bindingMap.root)
        super.onCreate(savedInstanceState)
        if (CommonData.inner_banner) {
            // Load the banner a little after the screen opens
            lifecycleScope.launch {
                // The coroutine belongs to lifecycleScope, so finishing the screen within the two
                // seconds cancels it before loadBannerAd runs.
                delay(2.seconds)
                loadBannerAd()
            }
        } else {
            bindingMap.bannerCollapsibleAds.visibility = View.GONE
        }
        // Set here, before onResume and onPause first use it.
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        bindingMap.backBtn.setOnClickListener { finish() }
    }

    private fun loadBannerAd() {
        val adaptiveBanner = CommonData.inner_Adaptive_Banners
        collapsibleBannerAdmobAd.loadCollapsibleBannerAds(
            this, bindingMap.bannerCollapsibleAds, adaptiveBanner, CollapsibleType.BOTTOM,
            object : BannerAdListeners {
                override fun onPreloaded() {}

                override fun onAdFailedToLoad(adError: String) {}
                override fun onAdClosed() {}
                override fun onAdOpened() {}
                override fun onAdLoaded() {
                    // The loading text stays visible unless the ad loads, since every other
                    // callback is empty.
                    bindingMap.loadingTxt.visibility = View.GONE
                }

                override fun onAdImpression() {}
                override fun onAdClicked() {}
                override fun onAdSwipeGestureClicked() {}
            }
        )
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // Low-pass filter weight for smoothing sensor readings
        val alpha = 0.97f
        // Both vectors and the needle angle are read and written together, so the whole update
        // runs under the activity's lock.
        synchronized(this) {
            if (event?.sensor?.type == Sensor.TYPE_ACCELEROMETER) {
                // Each reading adds only 3% of itself; with a stored 0 and a reading of 9.8, the
                // result is 0.294.
                mGravityMap[0] = alpha * mGravityMap[0] + (1 - alpha) * event.values[0]
                mGravityMap[1] = alpha * mGravityMap[1] + (1 - alpha) * event.values[1]
                mGravityMap[2] = alpha * mGravityMap[2] + (1 - alpha) * event.values[2]
            }

            if (event?.sensor?.type == Sensor.TYPE_MAGNETIC_FIELD) {
                mGeomagneticCompass[0] = alpha * mGeomagneticCompass[0] + (1 - alpha) * event.values[0]
                mGeomagneticCompass[1] = alpha * mGeomagneticCompass[1] + (1 - alpha) * event.values[1]
                mGeomagneticCompass[2] = alpha * mGeomagneticCompass[2] + (1 - alpha) * event.values[2]
            }

            val r = FloatArray(9)
            val i = FloatArray(9)
            // The result is false when the gravity vector is too weak, as during the first events;
            // then neither the text nor the needle changes.
            if (SensorManager.getRotationMatrix(r, i, mGravityMap, mGeomagneticCompass)) {
                val orientation = FloatArray(3)
                SensorManager.getOrientation(r, orientation)
                // orientation[0] is in radians from -π to π; -90° becomes (-90 + 360) % 360 =
                // 270°.
                val azimuthCompass = ((Math.toDegrees(orientation[0].toDouble())).toFloat() + 360) % 360
                this.azimuthCompass = azimuthCompass

                // The ranges share their edges, and the first branch that matches wins, so exactly
                // 22.5° is labelled N. DecimalFormat("###") rounds to a whole number, so 359.6
                // shows as 360.
                if (azimuthCompass in 337.5F..360.0F || azimuthCompass in 0.0F..22.5F) {
                    bindingMap.degreeTxt.text =
                        String.format("%s° N  ", DecimalFormat("###").format(azimuthCompass))
                } else if (azimuthCompass in 22.5F..67.5F) {
                    bindingMap.degreeTxt.text =
                        String.format("%s° NE ", DecimalFormat("###").format(azimuthCompass))
                } else if (azimuthCompass in 67.5F..112.5F) {
                    bindingMap.degreeTxt.text =
                        String.format("%s° E ", DecimalFormat("###").format(azimuthCompass))
                } else if (azimuthCompass in 112.5F..157.5F) {
                    bindingMap.degreeTxt.text =
                        String.format("%s° SE ", DecimalFormat("###").format(azimuthCompass))
                } else if (azimuthCompass in 157.5F..202.5F) {
                    bindingMap.degreeTxt.text =
                        String.format("%s° S  ", DecimalFormat("###").format(azimuthCompass))
                } else if (azimuthCompass in 202.5F..247.5F) {
                    bindingMap.degreeTxt.text =
                        String.format("%s° SW ", DecimalFormat("###").format(azimuthCompass))
                } else if (azimuthCompass in 247.5F..292.5F) {
                    bindingMap.degreeTxt.text =
                        String.format("%s° W ", DecimalFormat("###").format(azimuthCompass))
                } else if (azimuthCompass in 292.5F..337.5F) {
                    bindingMap.degreeTxt.text =
                        String.format("%s° NW ", DecimalFormat("###").format(azimuthCompass))
                }

                // The needle turns by the negative heading so it keeps pointing north, and it
                // starts from the last shown angle so each animation continues from where the
                // previous one ended. It turns the shorter way, so 359° to 1° is a 2° turn.
                val ra = RotateAnimation(
                    -currentAzimuthCompass,
                    -(currentAzimuthCompass + ((azimuthCompass - currentAzimuthCompass + 540) % 360 - 180)),
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                // The plain heading is stored, not the unwrapped end angle. For example, from 10°
                // to 350°, (350 - 10 + 540) % 360 - 180 = -20, so the animation ends at 10°. The
                // next one then starts at -350°, which is the same position.
                currentAzimuthCompass = azimuthCompass
                ra.duration = 1000
                ra.repeatCount = 0
                // Keeps the needle at its end angle once the second is over; without it, the image
                // would spring back to its unrotated layout.
                ra.fillAfter = true

                // At the game rate, events come well within the 1000 ms duration, so each call
                // replaces the running animation with one starting from the stored angle.
                bindingMap.needleImg.startAnimation(ra)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onPause() {
        super.onPause()
        // One call removes the listener from both sensors.
        sensorManager.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The game rate delivers events often enough for the filter to settle quickly.
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
            SensorManager.SENSOR_DELAY_GAME
        )
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_GAME
        )
    }
}
