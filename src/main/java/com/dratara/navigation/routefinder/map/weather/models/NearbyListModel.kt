/*
 * Both fields are nullable, so an entry may lack a name or an Int value.
 */
package com.dratara.navigation.routefinder.map.weather.models

data class NearbyListModel(
    val name: String?,
    val imagePath: Int?
)
