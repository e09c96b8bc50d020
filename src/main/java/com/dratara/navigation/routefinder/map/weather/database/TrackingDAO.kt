/*
 * Room DAO for TrackingHistory with suspend writes and a LiveData read refreshed on each table
 * change.
 */
package com.dratara.navigation.routefinder.map.weather.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TrackingDAO {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(vararg item: TrackingEntity)

    /**
     * A null id deletes nothing, because SQL equality with NULL is never true.
     */
    @Query("DELETE FROM TrackingHistory WHERE Tracking_id = :id")
    suspend fun deleteById(id: Int?)


    @Query("SELECT * FROM TrackingHistory")
    fun getHistory(): LiveData<List<TrackingEntity>>
}
