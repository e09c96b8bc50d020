/*
 * Holds one place: its name, an integer image id and coordinates.
 */
package com.dratara.navigation.routefinder.map.weather.models

data class PlacesModels(
    val placeName: String,
    val placeImage: Int,
    val latitude: Double,
    val longitude: Double
)
