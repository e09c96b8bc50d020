package com.dratara.navigation.routefinder.map.weather.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Fields are mutable; changing one after insertion into a hash set or map key breaks lookup.
 */
@Entity(tableName = "Searches")
data class RecentSearchEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var recentId: String,
    var place: String,
    var lat: Double,
    var lng: Double
) {
    /**
     * Set when the entity is made, so the history can list the newest search first.
     */
    var timestamp: Long = System.currentTimeMillis()
}
