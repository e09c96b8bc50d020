/*
 * Reports a country tap with its position, the Info list and a flag name.
 */
package com.dratara.navigation.routefinder.map.weather.interfaces

import com.dratara.navigation.routefinder.map.weather.models.Info

interface ICountryDetails {
    fun onCountryClick(position: Int, list : List<Info>, flagName:String)
}
