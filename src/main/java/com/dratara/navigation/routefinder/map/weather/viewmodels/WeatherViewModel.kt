package com.dratara.navigation.routefinder.map.weather.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dratara.navigation.routefinder.map.weather.interfaces.WeatherServiceApi
import com.dratara.navigation.routefinder.map.weather.models.weathersmodels.WeatherModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * OpenWeatherMap 2.5 forecast for a position, in metric units.
 */
class WeatherViewModel : ViewModel() {

    private val _weatherResponse = MutableLiveData<WeatherModel>()
    val weatherResponse: LiveData<WeatherModel> get() = _weatherResponse

    fun getForeCast(lat: Double, lon: Double) {
        weatherServiceApi().getCurrentWeatherData(lat, lon, "hourly", app_id = APP_ID)
            .enqueue(object : Callback<WeatherModel> {
                override fun onResponse(call: Call<WeatherModel>, response: Response<WeatherModel>) {
                    // An error or empty answer leaves the screen as it is.
                    response.body()?.let { _weatherResponse.postValue(it) }
                }

                override fun onFailure(call: Call<WeatherModel>, t: Throwable) {
                }
            })
    }

    companion object {
        // Placeholder: no key ships with the app.
        private const val APP_ID = "YOUR_OPENWEATHERMAP_API_KEY"

        /**
         * Base URL from the "weather.url" setting, read on each call; the real host by default.
         */
        private fun weatherServiceApi(): WeatherServiceApi {
            return Retrofit.Builder()
                .baseUrl(System.getProperty("weather.url", "https://api.openweathermap.org/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(WeatherServiceApi::class.java)
        }
    }
}
