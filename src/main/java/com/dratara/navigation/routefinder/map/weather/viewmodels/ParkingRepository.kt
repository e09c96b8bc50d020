/*
 * Gives callers one object for stored parking records. Reads come through a LiveData list, and
 * each suspend write hands its entity or id straight to ParkingDAO. The class keeps no state
 * beyond the DAO and that list.
 */
package com.dratara.navigation.routefinder.map.weather.viewmodels

import androidx.lifecycle.LiveData
import com.dratara.navigation.routefinder.map.weather.database.ParkingDAO
import com.dratara.navigation.routefinder.map.weather.database.ParkingEntity

class ParkingRepository(private val parkingDAO: ParkingDAO) {

    /**
     * Fetched once when the repository is built, so every caller reading this property shares the
     * same LiveData instance.
     */
    val readAllData: LiveData<List<ParkingEntity>> = parkingDAO.getAllLocations()

     suspend fun addLocation(locationInfo: ParkingEntity) {
        parkingDAO.insert(locationInfo)
    }

     suspend fun updateLocation(locationInfo: ParkingEntity) {
        parkingDAO.update(locationInfo)
    }

     suspend fun deleteLocation(locationInfo: ParkingEntity) {
        parkingDAO.delete(locationInfo)
    }

     /**
      * Deletes by key alone, so no full entity is needed, unlike deleteLocation.
      */
     suspend fun deleteById(id: Int) {
        parkingDAO.deleteById(id)
    }

     suspend fun deleteAllLocations() {
        parkingDAO.deleteAllLocations()
    }
}
