/*
 * Shows countries in a RecyclerView, one card for each entry of the CountryInfo's info list, with
 * the name, the currency and a flag looked up by country code. onCreateViewHolder inflates a row,
 * and CountryListHolder caches its four views once. onBindViewHolder then fills those views from
 * the entry at that position and sends card taps to ICountryDetails. updateList replaces the whole
 * CountryInfo and rebinds every row, and getItemCount always follows the current info size.
 */
package com.dratara.navigation.routefinder.map.weather.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.interfaces.ICountryDetails
import com.dratara.navigation.routefinder.map.weather.models.CountryInfo
import com.dratara.navigation.routefinder.map.weather.models.Info

import java.util.Locale

class CountriesAdapter :
    RecyclerView.Adapter<CountriesAdapter.CountryListHolder> {

    private val context: Context
    /**
     * This is a var so that updateList can replace it, and binding and counting both read
     * list.info through this one reference.
     */
    private var list: CountryInfo
    private val countryDetailsInterface: ICountryDetails

    constructor(context: Context, list: CountryInfo, countryDetailsInterface: ICountryDetails) {
        this.context = context
        this.list = list
        this.countryDetailsInterface = countryDetailsInterface
    }


    class CountryListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val flag: ImageView
        val countryName: TextView
        val populationTxt: TextView
        val cardView: LinearLayout

        init {
            flag = itemView.findViewById(R.id.flagImg)
            countryName = itemView.findViewById(R.id.countryNameAdapter)
            populationTxt = itemView.findViewById(R.id.populationTxt)
            cardView = itemView.findViewById(R.id.countryCard)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryListHolder {

        val view =
            LayoutInflater.from(context).inflate(R.layout.countries_items, parent, false)
        return CountryListHolder(view)
    }

    override fun onBindViewHolder(holder: CountryListHolder, position: Int) {

        val data: Info = list.info[position]
        holder.countryName.isSelected = true
        holder.countryName.text = data.name
        // The view held as populationTxt receives the entry's currency string.
        holder.populationTxt.text = data.currency
        // The flag is found by name: a code such as "US" becomes "us", and getDrawableId looks up
        // a drawable resource with that name in this app's own package.
        val code = data.code.lowercase(Locale.getDefault())
        val flagId = getDrawableId(code)
        Glide.with(context).load(flagId).into(holder.flag)
        holder.cardView.setOnClickListener {
            // The callback receives the bound position, the whole info list and the lowercased
            // code, so the receiver can index into the list itself.
            countryDetailsInterface.onCountryClick(position, list.info, code)
        }
    }

    private fun getDrawableId(name: String): Int {
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }

    fun updateList(arrayList: CountryInfo) {
        this.list = arrayList
        // Every row is rebound, because the adapter does not work out which entries changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.info.size
    }
}
