// Stand-in for the Google Mobile Ads SDK AdLoader: native ad loads always fail as "no fill".
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(
    private val onNativeAdLoaded: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener
) {

    fun loadAd(adRequest: AdRequest) {
        // Unlike the SDK, nothing is requested: every load reports no fill, and the native ad
        // listener never runs.
        NoAdServer.reportNoFill { adListener.onAdFailedToLoad(it) }
    }

    class Builder(private val context: Context, private val adUnitId: String) {
        private var onNativeAdLoaded: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener = AdListener()

        fun forNativeAd(onNativeAdLoadedListener: NativeAd.OnNativeAdLoadedListener): Builder {
            onNativeAdLoaded = onNativeAdLoadedListener
            return this
        }

        fun withAdListener(listener: AdListener): Builder {
            adListener = listener
            return this
        }

        fun build(): AdLoader = AdLoader(onNativeAdLoaded, adListener)
    }
}
