/*
 * Shows the forecast entries of one WeatherModel in a RecyclerView, one row per entry in the
 * model's list. updateList swaps in a whole model and redraws every row, and before the first call
 * the adapter reports zero rows. Each bind reads the entry at the row's position and fills in its
 * day name, rounded temperatures, a date-time part and an icon picked from the entry's icon code.
 */
package com.dratara.navigation.routefinder.map.weather.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.databinding.WeatherItemsBinding
import com.dratara.navigation.routefinder.map.weather.models.weathersmodels.WeatherModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

class WeatherAdapter(
    private val context: Context
) : RecyclerView.Adapter<WeatherAdapter.WeatherHolder>() {


    /**
     * Whole model from the last updateList call; it stays null until then, so getItemCount gives
     * zero and no bind happens.
     */
    private var list: WeatherModel? = null



    inner class WeatherHolder(val binding:WeatherItemsBinding): RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeatherHolder {
        val binding = WeatherItemsBinding.inflate(LayoutInflater.from(context),parent,false)
        return WeatherHolder(binding)
    }


    override fun onBindViewHolder(holder: WeatherHolder, position: Int) {

        val binding = holder.binding

        // dt goes through getDay only when it is present; otherwise toString turns the null into
        // the text null.
        binding.dayTV.text = list?.list?.get(position)?.dt?.let { getDay(it) }.toString()
        // roundToInt rounds halves upward, so 21.5 shows as 22°, and a missing value prints as
        // null° because the template turns null into text.
        binding.maximumTemp.text = "${list?.list?.get(position)?.main?.temp_max?.roundToInt()}\u00B0"
        binding.minimumTemp.text = "${list?.list?.get(position)?.main?.temp_min?.roundToInt()}\u00B0"
        binding.tempTxt.text = "${list?.list?.get(position)?.main?.temp?.roundToInt()}\u00B0"


        // Splits "date time" and keeps the last part on screen
        val splitDateTime = list?.list?.get(position)?.dt_txt.toString().split(" ").map { it.trim() }
        splitDateTime.forEach { stringValue: String ->
            binding.dateTxt.text = stringValue
        }

        val imageName = list?.list?.get(position)?.weather?.get(0)?.icon

        // Any code not listed, and a null code, falls back to ic_01d; several drawables serve more
        // than one code, such as 11d and 11n sharing ic_10d.
        val icon = when(imageName) {
            "01d"-> {
                R.drawable.ic_01d
            }
            "02d"->{
                R.drawable.ic_02d
            }
            "03d","03n"->{
                R.drawable.ic_03d
            }
            "04d","04n"->{
                R.drawable.ic_04d
            }
            "09d","09n"->{
                R.drawable.ic_09d
            }
            "10d","10n","11d","11n"->{
                R.drawable.ic_10d
            }
            "13d","13n"->{
                R.drawable.ic_13d
            }
            "50d","50n"->{
                R.drawable.ic_50d
            }

            "02n"->{
                R.drawable.ic_02d
            }
            "01n"->{
                R.drawable.ic_01d
            }
            else -> {
                R.drawable.ic_01d
            }

        }

        binding.weatherImg.setImageResource(icon)

    }

    override fun getItemCount(): Int {
        return list?.list?.size ?: 0
    }

    fun updateList(list : WeatherModel){
        this.list = list;
        notifyDataSetChanged()
    }

    /**
     * Treats the value as Unix seconds and multiplies by 1000, truncating to whole milliseconds,
     * so 1.5 becomes 1500. It then formats the result as the full weekday name in the device's
     * default locale and time zone.
     */
    private fun getDay(seconds : Double):String{
        val formatter = SimpleDateFormat("EEEE", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = (seconds.times(1000)).toLong()

        return formatter.format(Date(calendar.timeInMillis))
    }
}
