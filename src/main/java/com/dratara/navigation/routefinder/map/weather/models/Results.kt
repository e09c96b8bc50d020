/*
 * Gson maps each JSON result's distance, geocodes and name keys onto these fields.
 */
package com.dratara.navigation.routefinder.map.weather.models

import com.google.gson.annotations.SerializedName

data class Results(
    @SerializedName("distance") val distance: Int,
    @SerializedName("geocodes") val geocodes: Geocodes,
    @SerializedName("name") val name: String
)
