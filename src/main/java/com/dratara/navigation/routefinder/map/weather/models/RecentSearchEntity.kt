package com.dratara.navigation.routefinder.map.weather.models

/**
 * Fields are mutable; changing one after insertion into a hash set or map key breaks lookup.
 */
data class RecentSearchEntity(
    var recentId: String,
    var place: String,
    var lat: Double,
    var lng: Double
)
