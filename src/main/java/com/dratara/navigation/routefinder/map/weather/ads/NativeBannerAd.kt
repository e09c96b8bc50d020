/*
 * Fills one native ad through Activity.loadNativeAd with headline, body, icon, call-to-action and
 * advertiser views; no media view is registered.
 */
package com.dratara.navigation.routefinder.map.weather.ads

import android.app.Activity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.dratara.navigation.routefinder.map.weather.databinding.SplasBannerNativeAdBinding

/**
 * Native ad without media (splas_banner_native_ad), placed into a native_banner_ad_area.
 */
class NativeBannerAd(private val activity: Activity) {

    fun requestAdmobMediaNativeAd(
        container: FrameLayout,
        adUnitId: String,
        loadingText: AppCompatTextView,
        root: CardView
    ) {
        // No onLoaded is passed, so the helper's default does nothing after the ad is placed; a
        // failed load hides root.
        activity.loadNativeAd(container, adUnitId, loadingText, root, {
            val adBinding = SplasBannerNativeAdBinding.inflate(activity.layoutInflater, container, false)
            adBinding.adView.apply {
                headlineView = adBinding.adHeadline
                bodyView = adBinding.adBody
                iconView = adBinding.adAppIcon
                callToActionView = adBinding.adCallToAction
                advertiserView = adBinding.adAdvertiser
            }
        })
    }
}
