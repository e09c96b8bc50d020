/*
 * Fills one native ad with media through Activity.loadNativeAd. The lambda inflates the ad layout
 * and registers its headline, icon, call-to-action, advertiser and media views on the
 * NativeAdView, and the helper puts the ad into them.
 */
package com.dratara.navigation.routefinder.map.weather.ads

import android.app.Activity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.dratara.navigation.routefinder.map.weather.databinding.SmallNativeMediaAdBinding

/**
 * Native ad with media (small_native_media_ad), placed into a native_media_ad_area.
 */
class NativeAdmobBigMediaAd(private val activity: Activity) {

    fun requestAdmobMediaNativeAd(
        container: FrameLayout,
        adUnitId: String,
        loadingText: AppCompatTextView,
        root: CardView
    ) {
        activity.loadNativeAd(container, adUnitId, loadingText, root, {
            // Inflated without attaching, since loadNativeAd clears container and adds the view
            // itself once the ad arrives.
            val adBinding = SmallNativeMediaAdBinding.inflate(activity.layoutInflater, container, false)
            adBinding.adView.apply {
                headlineView = adBinding.adHeadline
                iconView = adBinding.adAppIcon
                callToActionView = adBinding.adCallToAction
                advertiserView = adBinding.adAdvertiser
                mediaView = adBinding.adMedia
            }
        })
    }
}
