/*
 * Gson model whose JSON "results" array is mapped into a list of Results.
 */
package com.dratara.navigation.routefinder.map.weather.models

import com.google.gson.annotations.SerializedName

data class NearbyBase(
    @SerializedName("results")
    val results: List<Results>
)
