/*
 * Callbacks a banner loader reports to its caller; failures arrive as a message string.
 */
package com.dratara.navigation.routefinder.map.weather.ads

interface BannerAdListeners {
    fun onAdImpression()
    fun onPreloaded()
    fun onAdFailedToLoad(adError: String)
    fun onAdLoaded()
    fun onAdOpened()
    fun onAdClicked()
    fun onAdSwipeGestureClicked()
    fun onAdClosed()
}
