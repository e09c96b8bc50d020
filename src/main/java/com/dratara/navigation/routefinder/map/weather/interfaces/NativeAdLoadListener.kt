/*
 * Single no-argument callback that fires once a native ad has loaded.
 */
package com.dratara.navigation.routefinder.map.weather.interfaces

interface NativeAdLoadListener {
    fun adLoaded()
}
