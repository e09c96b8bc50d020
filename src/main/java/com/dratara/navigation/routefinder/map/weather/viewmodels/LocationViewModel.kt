package com.dratara.navigation.routefinder.map.weather.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dratara.navigation.routefinder.map.weather.database.LocationEntity
import com.dratara.navigation.routefinder.map.weather.database.RoomDataBaseLoctaions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each write launches on Dispatchers.IO in viewModelScope and returns at once. IO is
 * multi-threaded, so writes may finish out of call order.
 */
class LocationViewModel(application: Application) : AndroidViewModel(application){
    val readAllData : LiveData<List<LocationEntity>>

    private val repository: LocationRepository

    init {
        val locationDao= RoomDataBaseLoctaions.getDatabase(application).locationDao()
        repository= LocationRepository(locationDao)

        readAllData= repository.readAllData
    }

    fun addUser(user : LocationEntity){
        viewModelScope.launch(Dispatchers.IO) {
            repository.addUser(user)
        }
    }
    fun updateUser(user : LocationEntity){
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateUser(user)
        }
    }
    fun deleteUser(user : LocationEntity){
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteUser(user)
        }
    }
    fun deleteById(id: Int){
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteById(id)
        }
    }
    /**
     * May run alongside other pending writes, so an addUser made just before or after can land on
     * either side of this delete.
     */
    fun deleteAllUsers(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllUsers()
        }
    }
}
