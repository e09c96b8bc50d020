/*
 * Wraps TrackingDAO: a LiveData list exposes the stored tracking history, and suspend methods
 * forward inserts and deletes by id.
 */
package com.dratara.navigation.routefinder.map.weather.viewmodels

import androidx.lifecycle.LiveData
import com.dratara.navigation.routefinder.map.weather.database.TrackingDAO
import com.dratara.navigation.routefinder.map.weather.database.TrackingEntity

class TrackingRepository(private val trackingDAO: TrackingDAO) {

    val readAllData: LiveData<List<TrackingEntity>> = trackingDAO.getHistory()

     suspend fun addTracking(trackingInfo: TrackingEntity) {
        trackingDAO.insert(trackingInfo)
    }

    /**
     * Removes a record by key alone, so no full TrackingEntity is needed.
     */
    suspend fun deleteById(id: Int) {
        trackingDAO.deleteById(id)
    }
}
