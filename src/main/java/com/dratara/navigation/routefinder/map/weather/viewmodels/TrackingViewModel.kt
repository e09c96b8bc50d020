/*
 * Exposes the stored route tracks as LiveData and forwards inserts and deletions to a
 * TrackingRepository built on the tracking DAO.
 */
package com.dratara.navigation.routefinder.map.weather.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dratara.navigation.routefinder.map.weather.database.RoomDataBaseLoctaions
import com.dratara.navigation.routefinder.map.weather.database.TrackingEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Saved route tracks. Writes run on Dispatchers.IO in viewModelScope.
 */
class TrackingViewModel(application: Application) : AndroidViewModel(application) {
    val readAllData: LiveData<List<TrackingEntity>>

    private val repository: TrackingRepository

    init {
        val trackingDao = RoomDataBaseLoctaions.getTrackingDatabase(application).trackingDao()
        repository = TrackingRepository(trackingDao)

        readAllData = repository.readAllData
    }

    /**
     * Fire-and-forget: the caller gets no result or completion signal, and the job is cancelled if
     * the ViewModel is cleared first.
     */
    fun addTracking(tracking: TrackingEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addTracking(tracking)
        }
    }

    /**
     * Deletes by id alone, so the caller does not need the entity itself.
     */
    fun deleteById(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteById(id)
        }
    }
}
