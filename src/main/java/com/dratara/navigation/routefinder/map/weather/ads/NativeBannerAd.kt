package com.dratara.navigation.routefinder.map.weather.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.dratara.navigation.routefinder.map.weather.databinding.SplasBannerNativeAdBinding

/**
 * Native ad without media (splas_banner_native_ad), placed into a native_banner_ad_area. A failed
 * load hides the whole card.
 */
class NativeBannerAd(private val activity: Activity) {

    fun requestAdmobMediaNativeAd(
        container: FrameLayout,
        adUnitId: String,
        loadingText: AppCompatTextView,
        root: CardView
    ) {
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { nativeAd ->
                val adBinding =
                    SplasBannerNativeAdBinding.inflate(activity.layoutInflater, container, false)
                populateNativeAd(nativeAd, adBinding)
                container.removeAllViews()
                container.addView(adBinding.root)
                loadingText.visibility = View.GONE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    root.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Assets the ad does not carry are hidden.
     */
    private fun populateNativeAd(nativeAd: NativeAd, adBinding: SplasBannerNativeAdBinding) {
        val adView = adBinding.adView
        adView.headlineView = adBinding.adHeadline
        adView.bodyView = adBinding.adBody
        adView.iconView = adBinding.adAppIcon
        adView.callToActionView = adBinding.adCallToAction
        adView.advertiserView = adBinding.adAdvertiser

        adBinding.adHeadline.text = nativeAd.headline
        if (nativeAd.body == null) {
            adBinding.adBody.visibility = View.GONE
        } else {
            adBinding.adBody.text = nativeAd.body
        }
        if (nativeAd.icon == null) {
            adBinding.adAppIcon.visibility = View.GONE
        } else {
            adBinding.adAppIcon.setImageDrawable(nativeAd.icon?.drawable)
        }
        if (nativeAd.callToAction == null) {
            adBinding.adCallToAction.visibility = View.GONE
        } else {
            adBinding.adCallToAction.text = nativeAd.callToAction
        }
        if (nativeAd.advertiser == null) {
            adBinding.adAdvertiser.visibility = View.GONE
        } else {
            adBinding.adAdvertiser.text = nativeAd.advertiser
        }
        adView.setNativeAd(nativeAd)
    }
}
