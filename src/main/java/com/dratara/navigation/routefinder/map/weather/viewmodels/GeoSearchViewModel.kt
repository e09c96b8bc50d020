/*
 * Shows recent searches stored in Room and forwards add and delete requests to a
 * RecentPlacesRepository built over the geo-search DAO. Each write is launched on Dispatchers.IO
 * in viewModelScope, so it returns at once and is cancelled if the ViewModel is cleared first.
 */
package com.dratara.navigation.routefinder.map.weather.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.dratara.navigation.routefinder.map.weather.database.RoomDataBaseLoctaions
import com.dratara.navigation.routefinder.map.weather.models.RecentSearchEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class GeoSearchViewModel(application: Application): AndroidViewModel(application) {
    val readAllData: Flow<List<RecentSearchEntity>>
    private val repository: RecentPlacesRepository
    init {
        val geoSearchDao= RoomDataBaseLoctaions.getGeoSearchDatabase(application).geoSearchDao()
        repository= RecentPlacesRepository(geoSearchDao)

        // This Flow is read once at construction. Callers collect this same Flow instead of
        // querying on each call.
        readAllData= repository.recentPlaces
    }
    fun addRecentPlace(place : RecentSearchEntity){
        viewModelScope.launch(Dispatchers.IO) {
            repository.insert(place)
        }
    }
    fun deleteById(id : String){
        viewModelScope.launch((Dispatchers.IO)) {
            repository.deleteById(id)
        }
    }
    fun deleteAll(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAll()
        }
    }
}
