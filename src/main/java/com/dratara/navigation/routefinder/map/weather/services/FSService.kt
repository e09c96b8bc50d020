/*
 * Declares a Retrofit interface for a nearby-places search. Each call sends a fixed Authorization
 * header and returns an unexecuted Call that produces a NearbyBase once it is executed or
 * enqueued.
 */
package com.dratara.navigation.routefinder.map.weather.services

import com.dratara.navigation.routefinder.map.weather.models.NearbyBase
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface FSService {




    @Headers("Authorization:YOUR_FOURSQUARE_API_KEY")
    @GET("/v3/places/nearby${COMMON_PARAMS}")
    fun getLocationResults(
        @Query("query") query : String,
        @Query("ll") latlng : String
    ) : Call<NearbyBase>


    companion object {
        private const val CLIENT_ID="YOUR_FOURSQUARE_CLIENT_ID"
        private const val CLIENT_SECRET="YOUR_FOURSQUARE_CLIENT_SECRET"
        private const val VERSION="20220428"

        // This string is spliced into the GET path, so every request carries limit=20 and these
        // values. Because it starts with ?, Retrofit appends the query and ll parameters after it.
        private const val COMMON_PARAMS="?limit=20&client_id=${CLIENT_ID}&client_secret=${CLIENT_SECRET}&v=$VERSION"
    }

}
