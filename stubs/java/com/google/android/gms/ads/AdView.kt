// Stand-in for the Google Mobile Ads SDK AdView: an empty FrameLayout; with no ad server every load fails as "no fill".
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var adUnitId: String = ""
    var adSize: AdSize? = null
    var adListener: AdListener = AdListener()

    fun loadAd(adRequest: AdRequest) {
        // The listener is read when the answer arrives, as callers may set it after loadAd.
        NoAdServer.reportNoFill { adListener.onAdFailedToLoad(it) }
    }

    // No ad is ever shown, so there is nothing to pause, resume or release.
    fun pause() {}

    fun resume() {}

    fun destroy() {}
}
