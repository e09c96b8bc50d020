/*
 * Row of ParkingLocations with the same columns as LocationEntity; a null id lets Room generate
 * the key on insert.
 */
package com.dratara.navigation.routefinder.map.weather.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ParkingLocations")
data class ParkingEntity(
    val locName: String,
    val locAddress: String,
    val locLatitude: Double,
    val locLongitude: Double,
    val locDate: String,
    val locTime: String,

    @PrimaryKey(autoGenerate = true)
    val id: Int? = null
)
