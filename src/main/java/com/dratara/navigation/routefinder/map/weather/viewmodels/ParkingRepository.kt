package com.dratara.navigation.routefinder.map.weather.viewmodels

import androidx.lifecycle.LiveData
import com.dratara.navigation.routefinder.map.weather.database.ParkingDAO
import com.dratara.navigation.routefinder.map.weather.database.ParkingEntity

class ParkingRepository(private val locationDAO: ParkingDAO) {

    /**
     * Fetched once when the repository is built, so every caller shares this one LiveData rather
     * than querying the DAO per read.
     */
    val readAllData: LiveData<List<ParkingEntity>> = locationDAO.getAllLocations()

     suspend fun addUser(locationInfo: ParkingEntity) {
        locationDAO.insert(locationInfo)
    }

     suspend fun updateUser(locationInfo: ParkingEntity) {
        locationDAO.update(locationInfo)
    }

     suspend fun deleteUser(locationInfo: ParkingEntity) {
        locationDAO.delete(locationInfo)
    }

     /**
      * Deletes by key alone, so no full entity is needed, unlike deleteUser.
      */
     suspend fun deleteById(id: Int) {
        locationDAO.deleteById(id)
    }

     suspend fun deleteAllUsers() {
        locationDAO.deleteAllLocations()
    }
}
