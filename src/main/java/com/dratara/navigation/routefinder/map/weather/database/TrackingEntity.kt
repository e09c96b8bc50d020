/*
 * Row of TrackingHistory describing one tracked route by start and end coordinates, place names,
 * total time and distance.
 */
package com.dratara.navigation.routefinder.map.weather.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TrackingHistory")
data class TrackingEntity(
    var latitudeStart: Double,
    var longitudeStart: Double,
    var latitudeEnd: Double,
    var longitudeEnd: Double,
    var date_time: String,
    var track_total_time: Long,
    var trkstrLocName: String,
    var trkendLocName: String,
    var trackDistance: Float
) {
    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore the key.
     */
    @PrimaryKey(autoGenerate = true)
    var tracking_id: Int? = null
}
