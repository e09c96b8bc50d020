/*
 * Callbacks for a bottom sheet offering close, watch-ads and remove-ads choices.
 */
package com.dratara.navigation.routefinder.map.weather.interfaces

interface BottomSheetSelectionListener {
    fun onCloseClick()
    fun onWatchAdsClick()
    fun onRemoveAdClick()
}
