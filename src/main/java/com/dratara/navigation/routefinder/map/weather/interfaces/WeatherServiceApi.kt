/*
 * Declares a Retrofit GET on data/2.5/forecast that sends coordinates, an exclude value, units and
 * an APPID as query parameters. The returned Call does nothing until it is executed or enqueued.
 */
package com.dratara.navigation.routefinder.map.weather.interfaces

import com.dratara.navigation.routefinder.map.weather.models.weathersmodels.WeatherModel

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherServiceApi {

    /**
     * units defaults to metric.
     */
    @GET("data/2.5/forecast?")
    fun getCurrentWeatherData(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("exclude") exclude: String,
        @Query("units") units: String = "metric",
        @Query("APPID") app_id: String
    ): Call<WeatherModel>

}
