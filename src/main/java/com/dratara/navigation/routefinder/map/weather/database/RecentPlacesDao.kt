/*
 * Room DAO over the Searches table of recent place lookups; writes suspend, and getPlacesHistory
 * streams the whole history as a Flow that re-emits after each write.
 */
package com.dratara.navigation.routefinder.map.weather.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dratara.navigation.routefinder.map.weather.models.RecentSearchEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RecentPlacesDao {
    @Query("DELETE FROM Searches WHERE id = :id")
    suspend fun deleteById(id: String)

    /**
     * REPLACE overwrites a row with a clashing key instead of failing, so re-inserting the same
     * entry does not throw.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(recentEntity: RecentSearchEntity)

    @Query("DELETE FROM Searches")
    suspend fun deleteAll()

    @Query("SELECT * FROM Searches ORDER BY timestamp DESC")
    fun getPlacesHistory(): Flow<List<RecentSearchEntity>>
}
