package com.dratara.navigation.routefinder.map.weather.models.weathersmodels

import com.google.gson.annotations.SerializedName

/**
 * icon is the OpenWeatherMap icon code, e.g. "01d".
 */
data class Weather(
    @SerializedName("icon") val icon: String
)
