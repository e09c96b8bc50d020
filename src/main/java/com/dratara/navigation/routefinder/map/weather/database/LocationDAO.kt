/*
 * Room DAO for SavedLocations; its non-suspend calls block, so callers run them off the main
 * thread, while getAllLocations emits a fresh list on every table change.
 */
package com.dratara.navigation.routefinder.map.weather.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface LocationDAO {
    /**
     * With the default ABORT strategy, inserting an entity whose id already exists throws instead
     * of overwriting.
     */
    @Insert
    fun insert(insertData: LocationEntity)

    @Delete
    fun delete(deleteData: LocationEntity)

    @Update
    fun update(updateData: LocationEntity)


    @Query("SELECT * FROM SavedLocations")
    fun getAllLocations(): LiveData<List<LocationEntity>>

    @Query("DELETE FROM SavedLocations WHERE id = :id")
    fun deleteById(id: Int)

    @Query("DELETE FROM SavedLocations")
    fun deleteAllLocations()
}
