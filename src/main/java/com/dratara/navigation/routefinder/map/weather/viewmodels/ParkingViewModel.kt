/*
 * Connects the UI to parking storage. On creation it opens the database, wraps the DAO in a
 * ParkingRepository and exposes that repository's LiveData list. Each write method starts a
 * coroutine and returns without waiting, so callers get no completion signal.
 */
package com.dratara.navigation.routefinder.map.weather.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dratara.navigation.routefinder.map.weather.database.ParkingEntity
import com.dratara.navigation.routefinder.map.weather.database.RoomDataBaseLoctaions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ParkingViewModel(application: Application) : AndroidViewModel(application) {

    val readAllData: LiveData<List<ParkingEntity>>
    private val repository: ParkingRepository

    init {
        // The application context is passed to getParkingDatabase. Repository must be assigned
        // before readAllData, because readAllData copies the repository's property.
        val dao = RoomDataBaseLoctaions.getParkingDatabase(application).parkingDao()
        repository = ParkingRepository(dao)
        readAllData = repository.readAllData
    }

     fun addLocation(location: ParkingEntity) {
        // Dispatchers.IO keeps the DAO call off the main thread. viewModelScope cancels this
        // coroutine once the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.addLocation(location)
        }
    }

    fun updateLocation(location: ParkingEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateLocation(location)
        }
    }

    fun deleteLocation(location: ParkingEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteLocation(location)
        }
    }

    fun deleteById(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteById(id)
        }
    }

    fun deleteAllLocations() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllLocations()
        }
    }
}
