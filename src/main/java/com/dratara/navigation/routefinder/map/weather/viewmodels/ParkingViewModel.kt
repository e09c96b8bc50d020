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

    /**
     * The DAO comes from the application context, so the repository outlives any Activity that
     * asks for this ViewModel.
     */
    init {
        val dao = RoomDataBaseLoctaions.getParkingDatabase(application).parkingDao()
        repository = ParkingRepository(dao)
        readAllData = repository.readAllData
    }

     fun addUser(user: ParkingEntity) {
        // Each write runs on the IO dispatcher in viewModelScope, off the main thread, and is
        // cancelled if the ViewModel is cleared. Callers get no result back; they observe
        // readAllData instead.
        viewModelScope.launch(Dispatchers.IO) {
            repository.addUser(user)
        }
    }

    fun updateUser(user: ParkingEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateUser(user)
        }
    }

    fun deleteUser(user: ParkingEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteUser(user)
        }
    }

    fun deleteById(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteById(id)
        }
    }

    fun deleteAllUsers() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllUsers()
        }
    }
}
