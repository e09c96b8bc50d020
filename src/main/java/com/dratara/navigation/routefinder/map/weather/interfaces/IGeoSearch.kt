/*
 * Reports a chosen search address, flagging whether it came from the database.
 */
package com.dratara.navigation.routefinder.map.weather.interfaces

import com.dratara.navigation.routefinder.map.weather.models.RecentSearchEntity

interface IGeoSearch {
    fun onSearchClick(address: RecentSearchEntity, fromDb: Boolean)
}
