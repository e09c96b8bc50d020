/*
 * Reports a tapped top-places entry as its PlacesModels object.
 */
package com.dratara.navigation.routefinder.map.weather.interfaces

import com.dratara.navigation.routefinder.map.weather.models.PlacesModels

interface TopPlacesListener {
    fun onItemTopClick(placesModels : PlacesModels)
}
