package com.dratara.navigation.routefinder.map.weather.viewmodels

import androidx.lifecycle.LiveData
import com.dratara.navigation.routefinder.map.weather.database.TrackingDAO
import com.dratara.navigation.routefinder.map.weather.database.TrackingEntity

/**
 * Only insert and delete-by-id are offered; tracking history has no update or bulk delete.
 */
class TrackingRepository(private val locationDAO: TrackingDAO) {

    val readAllData: LiveData<List<TrackingEntity>> = locationDAO.getHistory()

     suspend fun addUser(locationInfo: TrackingEntity) {
        locationDAO.insert(locationInfo)
    }

    suspend fun deleteById(id: Int) {
        locationDAO.deleteById(id)
    }
}
