/*
 * Room DAO for ParkingLocations with the same shape as the saved-location DAO: blocking writes
 * meant for background threads, and getAllLocations as LiveData refreshed on every table change.
 */
package com.dratara.navigation.routefinder.map.weather.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ParkingDAO {
    /**
     * With the default ABORT strategy, a row whose id already exists makes this throw.
     */
    @Insert
    fun insert(insertData: ParkingEntity)

    @Delete
    fun delete(deleteData: ParkingEntity)

    @Update
    fun update(updateData: ParkingEntity)


    @Query("SELECT * FROM ParkingLocations")
    fun getAllLocations(): LiveData<List<ParkingEntity>>

    @Query("DELETE FROM ParkingLocations WHERE id = :id")
    fun deleteById(id: Int)

    @Query("DELETE FROM ParkingLocations")
    fun deleteAllLocations()
}
