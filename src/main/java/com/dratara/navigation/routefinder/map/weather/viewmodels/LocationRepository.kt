/*
 * Wraps LocationDAO in suspend methods, each of which forwards one write to the DAO. readAllData
 * holds the DAO's LiveData, obtained once when the repository is built. Callers must invoke the
 * suspend methods from a coroutine, as LocationViewModel does on Dispatchers.IO.
 */
package com.dratara.navigation.routefinder.map.weather.viewmodels

import androidx.lifecycle.LiveData
import com.dratara.navigation.routefinder.map.weather.database.LocationDAO
import com.dratara.navigation.routefinder.map.weather.database.LocationEntity

class LocationRepository(private val locationDAO : LocationDAO) {
    val readAllData : LiveData<List<LocationEntity>> = locationDAO.getAllLocations()

    suspend fun addLocation(locationInfo: LocationEntity){
        locationDAO.insert(locationInfo)
    }
    suspend fun updateLocation(locationInfo: LocationEntity){
        locationDAO.update(locationInfo)
    }
    suspend fun deleteLocation(locationInfo: LocationEntity){
        locationDAO.delete(locationInfo)
    }
    suspend fun deleteById(id: Int){
        locationDAO.deleteById(id)
    }
    suspend fun deleteAllLocations(){
        locationDAO.deleteAllLocations()
    }
}
