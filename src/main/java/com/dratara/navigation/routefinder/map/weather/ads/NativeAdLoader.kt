package com.dratara.navigation.routefinder.map.weather.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Loads one native ad for the three native ad classes: the view [inflate] gives is filled with the
 * ad, put into [container] in place of [loadingText], then [onLoaded] runs. A failed load hides
 * the whole [root] card.
 */
fun Activity.loadNativeAd(
    container: FrameLayout,
    adUnitId: String,
    loadingText: View,
    root: View,
    inflate: () -> NativeAdView,
    onLoaded: () -> Unit = {}
) {
    AdLoader.Builder(this, adUnitId)
        .forNativeAd { nativeAd ->
            val adView = inflate()
            populateNativeAd(nativeAd, adView)
            container.removeAllViews()
            container.addView(adView)
            loadingText.visibility = View.GONE
            onLoaded()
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
private fun populateNativeAd(nativeAd: NativeAd, adView: NativeAdView) {
    showText(adView.headlineView, nativeAd.headline)
    showText(adView.bodyView, nativeAd.body)
    showText(adView.callToActionView, nativeAd.callToAction)
    showText(adView.advertiserView, nativeAd.advertiser)
    (adView.iconView as? ImageView)?.let { icon ->
        val drawable = nativeAd.icon?.drawable
        if (drawable == null) icon.visibility = View.GONE else icon.setImageDrawable(drawable)
    }
    adView.setNativeAd(nativeAd)
}

private fun showText(view: View?, text: String?) {
    (view as? TextView)?.let { if (text == null) it.visibility = View.GONE else it.text = text }
}
