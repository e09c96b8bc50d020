/*
 * Base activity that places an anchored adaptive banner ad into the screen's ad_view_container
 * frame. A subclass calls admobLoadBanner after its layout is set, and the flag chooses between
 * the main and inner ad units from CommonData. The size getter then reads the frame that call
 * assigned, and onDestroy releases the banner if one was created.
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

open class AdaptiveBanner : BaseActivity() {

    private lateinit var adView: AdView
    lateinit var adFrame: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Banner width in dp is the frame's width, or the full screen width when the frame has not
     * been laid out yet, divided by density. For example, 1080 px at density 2.75 gives 392 dp
     * after truncation.
     */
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

    fun admobLoadBanner(isMainBanner: Boolean) {

        adFrame = findViewById(R.id.ad_view_container);

        val adUnitID = if (isMainBanner) {
            CommonData.main_Banner
        } else {
            CommonData.inner_Adaptive_Banners
        }

        // An empty unit ID returns before any AdView exists, which leaves adView uninitialized, so
        // onDestroy checks for that.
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
