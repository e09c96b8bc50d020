// Stand-in helper for the Google Mobile Ads SDK: there is no ad server, so every load ends in "no fill" on the main thread.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

internal object NoAdServer {

    fun reportNoFill(deliver: (LoadAdError) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            // Code 3 is "no fill".
            deliver(LoadAdError(3, "No fill.", "com.google.android.gms.ads"))
        }
    }
}
