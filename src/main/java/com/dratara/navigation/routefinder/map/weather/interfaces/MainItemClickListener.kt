/*
 * Hands the tapped MainUiModel of a main list to its listener.
 */
package com.dratara.navigation.routefinder.map.weather.interfaces

import com.dratara.navigation.routefinder.map.weather.models.MainUiModel

interface MainItemClickListener {
    fun onItemClick(mainUiModel: MainUiModel)
}
