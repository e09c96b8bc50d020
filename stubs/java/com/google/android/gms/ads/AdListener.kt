// Stand-in for the Google Mobile Ads SDK AdListener: ad event callbacks, all empty by default.
package com.google.android.gms.ads

open class AdListener {

    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}

    open fun onAdImpression() {}

    open fun onAdClicked() {}

    open fun onAdClosed() {}

    open fun onAdOpened() {}

    open fun onAdSwipeGestureClicked() {}
}
