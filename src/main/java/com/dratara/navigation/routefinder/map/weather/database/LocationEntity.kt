/*
 * Row of SavedLocations; id stays null until Room assigns one on insert, and date and time are
 * kept as plain strings.
 */
package com.dratara.navigation.routefinder.map.weather.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SavedLocations")
data class LocationEntity(
    val locName: String,
    val locAddress: String,
    val locLatitude: Double,
    val locLongitude: Double,
    val locDate: String,
    val locTime: String,

    @PrimaryKey(autoGenerate = true)
    val id: Int? = null
)
