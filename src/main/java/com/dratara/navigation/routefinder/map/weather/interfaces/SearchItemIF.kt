/*
 * Reports a tapped search entry to the listener as its SearchItemsModel.
 */
package com.dratara.navigation.routefinder.map.weather.interfaces

import com.dratara.navigation.routefinder.map.weather.models.SearchItemsModel

interface SearchItemIF {
   fun onSearchedItemClicked(searchItemsModel: SearchItemsModel)
}
