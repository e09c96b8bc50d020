/*
 * Runs the same banner flow as AdaptiveBanner, but chooses the ad unit by screen name: exactly
 * Camera selects the camera banner, and any other name selects the GPS one. A subclass must call
 * admobLoadBanner after its layout is set, because the frame lookup and the size getter both need
 * the inflated ad_view_container. onDestroy releases the banner only if one was created.
 */
package com.dratara.navigation.routefinder.map.weather.ads

import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.activities.BaseActivity

open class CameraMapAdaptiveBanner : BaseActivity() {

    private lateinit var adView: AdView
    lateinit var adFrame: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    private val adSize: AdSize
        get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density

            var adWidthPixels = adFrame.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }

            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

    fun admobLoadBanner(screenName: String) {

        adFrame = findViewById(R.id.ad_view_container);

        // equals is case-sensitive here, so camera in lower case picks the GPS unit.
        val adUnitID = if (screenName.equals("Camera")) {
            CommonData.camera_Banner
        } else {
            CommonData.camera_GPS_Adaptive_Banners
        }

        // An empty unit ID returns before any AdView exists, which leaves adView uninitialized,
        // and onDestroy checks for that before destroying.
        if (adUnitID.isEmpty()) {
            return
        }

        adView = AdView(this)
        adFrame.addView(adView)

        adView.adUnitId = adUnitID
        adView.adSize = adSize
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    override fun onDestroy() {
        // The banner's web content and refresh timers end with the screen.
        if (::adView.isInitialized) adView.destroy()
        super.onDestroy()
    }
}
