/*
 * Reports a tapped search result, flagging whether it is the current location.
 */
package com.dratara.navigation.routefinder.map.weather.interfaces

import com.dratara.navigation.routefinder.map.weather.models.RecentSearchEntity

interface IGeoSearchIF {
    fun onResultClick(address : RecentSearchEntity, isCurrentLocation: Boolean)
}
