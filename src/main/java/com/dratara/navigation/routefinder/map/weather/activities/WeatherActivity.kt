/*
 * Shows a weather screen for the device's current position. At creation it reads latitude and
 * longitude from GPSLocationTracker once, asks WeatherViewModel for a forecast with them, and
 * looks up a street address for the same point. When the view model's weatherResponse LiveData
 * emits, the whole response goes to WeatherAdapter for the RecyclerView, and the first entry fills
 * the current-conditions header. Helper methods format epoch seconds and pick a weather icon, and
 * location updates are stopped in onDestroy.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.adapter.WeatherAdapter
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityWeatherBinding
import com.dratara.navigation.routefinder.map.weather.locationutils.GPSLocationTracker
import com.dratara.navigation.routefinder.map.weather.locationutils.GeoCoderCommon
import com.dratara.navigation.routefinder.map.weather.viewmodels.WeatherViewModel
import kotlinx.coroutines.launch
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

@Suppress("DEPRECATION")
class WeatherActivity : BaseActivity() {

    private lateinit var gpsLocationTracker: GPSLocationTracker
    private lateinit var bindingMap: ActivityWeatherBinding
    private lateinit var weatherViewModelMap: WeatherViewModel
    private lateinit var mAdapterMap: WeatherAdapter


    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        bindingMap = ActivityWeatherBinding.inflate(layoutInflater)
        setContentView(bindingMap.root)
        super.onCreate(savedInstanceState)

        bindingMap.backBtn.setOnClickListener { finish() }

        gpsLocationTracker = GPSLocationTracker(this)

        weatherViewModelMap = ViewModelProvider(this)[WeatherViewModel::class.java]

        weatherViewModelMap.getForeCast(
            gpsLocationTracker.latitude,
            gpsLocationTracker.longitude
        )


        // The header reads only list[0] and city, treating the first forecast entry as current
        // conditions, while the adapter gets the whole response. Temperatures are rounded to the
        // nearest whole degree, so 21.5 shows as 22°C.
        weatherViewModelMap.weatherResponse.observe(this) { data ->
            mAdapterMap.updateList(data!!)
            bindingMap.apply {
                try {
                    currentTempTv.text = "${data.list[0].main.temp.roundToInt()}°C"
                    feelLikeTempTV.text = "Feel Like(${data.list[0].main.feels_like.roundToInt()}°C)"
                    currentDateTime.text = getDateTime(data.list[0].dt)
                    sunRiseSetTime.text = "Sun Rise : ${getTime(data.city.sunrise)}  Sun Set : ${getTime(data.city.sunset)}"
                    pressureTxt.text = data.list[0].main.pressure.toString() + " hpa"
                    humidityTxt.text = "${data.list[0].main.humidity} %"

                    applyCurrentIcon(data.list[0].weather[0].icon)

                } catch (e: Exception) {
                }
            }
        }

        // Runs in lifecycleScope, so the address lookup is cancelled if the activity is destroyed
        // before it finishes.
        lifecycleScope.launch {
            bindingMap.addressTxt.text =  GeoCoderCommon.with(this@WeatherActivity)
                .getAddressFromLatLng(gpsLocationTracker.latitude, gpsLocationTracker.longitude)
        }

        bindingMap.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapterMap = WeatherAdapter(this)
        bindingMap.recyclerView.adapter = mAdapterMap
    }

    /**
     * Stops the tracker's location updates when the screen is destroyed.
     */
    override fun onDestroy() {
        gpsLocationTracker.removeLocationUpdate()
        super.onDestroy()
    }

    @SuppressLint("SimpleDateFormat")
    private fun getTime(seconds: Double): String {
        val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val cal = Calendar.getInstance()
        cal.timeInMillis = (seconds * 1000).toLong()
        return sdf.format(Date(cal.timeInMillis))
    }

    @SuppressLint("SimpleDateFormat")
    private fun getDateTime(seconds: Double): String {
        val sdf = SimpleDateFormat("EEEE,MMMM,dd,yyyy hh a", Locale.getDefault())
        val cal = Calendar.getInstance()
        cal.timeInMillis = (seconds * 1000).toLong()
        return sdf.format(Date(cal.timeInMillis))
    }

    /**
     * Maps a weather icon code to a bundled drawable and ignores the day/night suffix, so "04n"
     * uses ic_04d. "11d" and "11n" share ic_10d, and any unknown code falls back to ic_01d.
     */
    private fun applyCurrentIcon(id: String) {
        val icon = when (id) {
            "01d", "01n" -> {
                R.drawable.ic_01d
            }
            "02d", "02n" -> {
                R.drawable.ic_02d
            }
            "03d", "03n" -> {
                R.drawable.ic_03d
            }
            "04d", "04n" -> {
                R.drawable.ic_04d
            }
            "09d", "09n" -> {
                R.drawable.ic_09d
            }
            "10d", "10n", "11d", "11n" -> {
                R.drawable.ic_10d
            }
            "13d", "13n" -> {
                R.drawable.ic_13d
            }
            "50d", "50n" -> {
                R.drawable.ic_50d
            }
            else -> {
                R.drawable.ic_01d
            }
        }


        // Coil loads the drawable resource id asynchronously and sets it on currentWeatherImg when
        // done.
        val imageView: ImageView = bindingMap.currentWeatherImg
        Coil.imageLoader(imageView.context)
            .enqueue(ImageRequest.Builder(imageView.context).data(icon).target(imageView).build())
    }

    private fun roundOffDecimal(number: Double): String {
        val df = DecimalFormat("#.##")
        df.roundingMode = RoundingMode.CEILING
        return df.format(number)
    }
}
