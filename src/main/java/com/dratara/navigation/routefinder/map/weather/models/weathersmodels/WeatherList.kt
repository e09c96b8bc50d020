package com.dratara.navigation.routefinder.map.weather.models.weathersmodels

import com.google.gson.annotations.SerializedName

/**
 * One forecast entry; dt is in seconds since the epoch.
 */
data class WeatherList(
    @SerializedName("dt") val dt: Double,
    @SerializedName("dt_txt") val dt_txt: String,
    @SerializedName("main") val main: Main,
    @SerializedName("weather") val weather: List<Weather>
)
