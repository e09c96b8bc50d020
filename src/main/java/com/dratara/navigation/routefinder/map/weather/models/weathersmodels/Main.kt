/*
 * Gson shape of a forecast entry's "main" object; each property maps one-to-one to the JSON key of
 * the same name.
 */
package com.dratara.navigation.routefinder.map.weather.models.weathersmodels

import com.google.gson.annotations.SerializedName

data class Main(
    @SerializedName("temp") val temp: Double,
    @SerializedName("feels_like") val feels_like: Double,
    @SerializedName("temp_min") val temp_min: Double,
    @SerializedName("temp_max") val temp_max: Double,
    @SerializedName("pressure") val pressure: Int,
    @SerializedName("humidity") val humidity: Int
)
