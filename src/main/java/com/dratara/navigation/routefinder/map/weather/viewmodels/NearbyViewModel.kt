/*
 * Searches Foursquare for one category around a device position and reports either a result list
 * or an error text through two separate LiveData streams. setQuery starts an asynchronous Retrofit
 * call. Its callback posts the results as a new ArrayList, or posts the response message or the
 * failure's text.
 */
package com.dratara.navigation.routefinder.map.weather.viewmodels

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dratara.navigation.routefinder.map.weather.interfaces.FSServiceProvider
import com.dratara.navigation.routefinder.map.weather.models.NearbyBase
import com.dratara.navigation.routefinder.map.weather.models.Results
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Foursquare places near a position, for one category query.
 */
class NearbyViewModel : ViewModel() {

    private val _locationResults = MutableLiveData<ArrayList<Results>>()
    val locationResults: LiveData<ArrayList<Results>> get() = _locationResults

    private val _locationResultsError = MutableLiveData<String>()
    val locationResultsError: LiveData<String> get() = _locationResultsError

    /**
     * Each call starts a new request and nothing cancels an earlier one, so whichever answer is
     * posted last is the one that wins.
     */
    fun setQuery(query: String, location: Location?) {
        // Without a position there is nothing to search around.
        if (location == null) {
            _locationResultsError.value = "Location not found"
            return
        }
        // Foursquare wants "lat,lng".
        val latLng = "${location.latitude},${location.longitude}"
        FSServiceProvider.fsService.getLocationResults(query, latLng)
            .enqueue(object : Callback<NearbyBase> {
                override fun onResponse(call: Call<NearbyBase>, response: Response<NearbyBase>) {
                    val body = response.body()
                    // A non-2xx status and an empty body both go to the error stream, carrying the
                    // HTTP reason phrase.
                    if (response.isSuccessful && body != null) {
                        _locationResults.postValue(ArrayList(body.results))
                    } else {
                        _locationResultsError.postValue(response.message())
                    }
                }

                override fun onFailure(call: Call<NearbyBase>, t: Throwable) {
                    _locationResultsError.postValue(t.toString())
                }
            })
    }
}
