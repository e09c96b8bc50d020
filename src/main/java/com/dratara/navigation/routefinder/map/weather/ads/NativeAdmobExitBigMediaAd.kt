/*
 * Fills one native ad for the exit overlay through Activity.loadNativeAd, registering body and
 * media views along with headline, icon, call-to-action and advertiser. listener.adLoaded becomes
 * the helper's onLoaded, so the listener hears only of a successful load; on failure the helper
 * hides root instead.
 */
package com.dratara.navigation.routefinder.map.weather.ads

import android.app.Activity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.dratara.navigation.routefinder.map.weather.databinding.ExitNativeMediaAdBinding
import com.dratara.navigation.routefinder.map.weather.interfaces.NativeAdLoadListener

/**
 * Native ad with body and media (exit_native_media_ad) for the exit overlay; a loaded ad is
 * reported to the listener.
 */
class NativeAdmobExitBigMediaAd(private val activity: Activity) {

    fun requestAdmobMediaNativeAd(
        container: FrameLayout,
        adUnitId: String,
        loadingText: AppCompatTextView,
        root: CardView,
        listener: NativeAdLoadListener
    ) {
        activity.loadNativeAd(container, adUnitId, loadingText, root, {
            val adBinding = ExitNativeMediaAdBinding.inflate(activity.layoutInflater, container, false)
            adBinding.adView.apply {
                headlineView = adBinding.adHeadline
                // If the ad has no body text, the helper hides this view.
                bodyView = adBinding.adBody
                iconView = adBinding.adAppIcon
                callToActionView = adBinding.adCallToAction
                advertiserView = adBinding.adAdvertiser
                mediaView = adBinding.adMedia
            }
        }, listener::adLoaded)
    }
}
