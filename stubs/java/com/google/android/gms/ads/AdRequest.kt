// Stand-in for the Google Mobile Ads SDK AdRequest: keeps the network extras it is given.
package com.google.android.gms.ads

import android.os.Bundle

class AdRequest private constructor(internal val networkExtras: Map<Class<*>, Bundle>) {

    class Builder {
        private val networkExtras = LinkedHashMap<Class<*>, Bundle>()

        fun addNetworkExtrasBundle(adapterClass: Class<*>, networkExtras: Bundle): Builder {
            this.networkExtras[adapterClass] = networkExtras
            return this
        }

        fun build(): AdRequest = AdRequest(LinkedHashMap(networkExtras))
    }
}
