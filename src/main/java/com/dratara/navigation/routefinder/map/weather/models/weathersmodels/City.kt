package com.dratara.navigation.routefinder.map.weather.models.weathersmodels

import com.google.gson.annotations.SerializedName

/**
 * sunrise and sunset are in seconds since the epoch.
 */
data class City(
    @SerializedName("sunrise") val sunrise: Double,
    @SerializedName("sunset") val sunset: Double
)
