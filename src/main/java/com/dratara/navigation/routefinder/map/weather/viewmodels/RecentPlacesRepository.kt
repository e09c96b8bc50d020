/*
 * Lets callers reach the recent-search history through one object: a Flow to read and suspend
 * calls that pass inserts and deletes straight to the DAO.
 */
package com.dratara.navigation.routefinder.map.weather.viewmodels

import com.dratara.navigation.routefinder.map.weather.database.RecentPlacesDao
import com.dratara.navigation.routefinder.map.weather.models.RecentSearchEntity
import kotlinx.coroutines.flow.Flow

class RecentPlacesRepository(private val dao: RecentPlacesDao) {
    /**
     * Obtained once at construction. Each collector of this Flow runs the same DAO query.
     */
    val recentPlaces: Flow<List<RecentSearchEntity>> = dao.getPlacesHistory()

    suspend fun insert(entity: RecentSearchEntity) {
        dao.insert(entity)
    }

    suspend fun deleteById(id: String) {
        dao.deleteById(id)
    }

    suspend fun deleteAll() {
        dao.deleteAll()
    }

}
