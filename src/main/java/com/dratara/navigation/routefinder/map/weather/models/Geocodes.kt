/*
 * Gson reads the JSON key "main" into the nearbyMain property of this model.
 */
package com.dratara.navigation.routefinder.map.weather.models

import com.google.gson.annotations.SerializedName

data class Geocodes(
    @SerializedName("main")
    val nearbyMain: NearbyMain
)
