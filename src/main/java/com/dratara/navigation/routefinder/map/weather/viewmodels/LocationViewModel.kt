/*
 * Gives the UI a LiveData list of saved locations and runs each edit as a fire-and-forget
 * coroutine on Dispatchers.IO. The DAO and LocationRepository are created in init, and readAllData
 * is the repository's own LiveData. Each call returns before its write finishes.
 */
package com.dratara.navigation.routefinder.map.weather.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dratara.navigation.routefinder.map.weather.database.LocationEntity
import com.dratara.navigation.routefinder.map.weather.database.RoomDataBaseLoctaions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocationViewModel(application: Application) : AndroidViewModel(application){
    val readAllData : LiveData<List<LocationEntity>>

    private val repository: LocationRepository

    init {
        val locationDao= RoomDataBaseLoctaions.getDatabase(application).locationDao()
        repository= LocationRepository(locationDao)

        readAllData= repository.readAllData
    }

    /**
     * Runs in viewModelScope, so an insert that is still pending when the ViewModel is cleared is
     * cancelled.
     */
    fun addLocation(location: LocationEntity){
        viewModelScope.launch(Dispatchers.IO) {
            repository.addLocation(location)
        }
    }
    fun updateLocation(location: LocationEntity){
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateLocation(location)
        }
    }
    fun deleteLocation(location: LocationEntity){
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteLocation(location)
        }
    }
    /**
     * Deletes by Int key, unlike deleteLocation, which passes the whole entity. The coroutine is
     * launched even if no row has this id.
     */
    fun deleteById(id: Int){
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteById(id)
        }
    }
    /**
     * May run alongside other pending writes, so an addLocation made just before or after can land on
     * either side of this delete.
     */
    fun deleteAllLocations(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllLocations()
        }
    }
}
