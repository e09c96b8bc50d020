/*
 * Reports a tapped nearby entry as its NearbyListModel.
 */
package com.dratara.navigation.routefinder.map.weather.interfaces

import com.dratara.navigation.routefinder.map.weather.models.NearbyListModel

interface NearbyIF {
    fun onItemClick(entity: NearbyListModel)
}
