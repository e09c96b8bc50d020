package com.dratara.navigation.routefinder.map.weather.models.weathersmodels

import com.google.gson.annotations.SerializedName

/**
 * OpenWeatherMap 2.5 forecast response; only the fields the weather screen reads.
 */
data class WeatherModel(
    @SerializedName("list") val list: List<WeatherList>,
    @SerializedName("city") val city: City
)
