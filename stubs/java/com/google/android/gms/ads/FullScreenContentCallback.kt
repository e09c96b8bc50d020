// Stand-in for the Google Mobile Ads SDK FullScreenContentCallback: full-screen ad callbacks, all empty by default.
package com.google.android.gms.ads

open class FullScreenContentCallback {

    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}

    open fun onAdShowedFullScreenContent() {}
}
