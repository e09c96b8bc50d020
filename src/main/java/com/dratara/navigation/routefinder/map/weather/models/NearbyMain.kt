package com.dratara.navigation.routefinder.map.weather.models

import com.google.gson.annotations.SerializedName

/**
 * Main geocode point of a Foursquare place ("geocodes.main").
 */
data class NearbyMain(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double
)
