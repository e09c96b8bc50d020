/*
 * Lists saved recent searches from a fixed List<RecentSearchEntity> and shows each entry's place
 * text. Taps go to IGeoSearch with true as the second argument, where GeoSearchAdapter passes
 * false for fresh geocoder results.
 */
package com.dratara.navigation.routefinder.map.weather.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dratara.navigation.routefinder.map.weather.databinding.RecentItemBinding
import com.dratara.navigation.routefinder.map.weather.interfaces.IGeoSearch
import com.dratara.navigation.routefinder.map.weather.models.RecentSearchEntity

class GeoRecentPlacesAdapter(
    private val context: Context,
    private val mList: List<RecentSearchEntity>,
    private val iGeoSearch: IGeoSearch
) : RecyclerView.Adapter<GeoRecentPlacesAdapter.SearchHolder>() {


    class SearchHolder(val v: RecentItemBinding) : RecyclerView.ViewHolder(v.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHolder {
        val binding = RecentItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return SearchHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SearchHolder, position: Int) {
        holder.v.places.text = mList[position].place
        holder.v.searchLayout.setOnClickListener {
            iGeoSearch.onSearchClick(mList[position], true)
        }

    }

    override fun getItemCount(): Int {
        // The list is capped at ten rows: with 12 saved entries only indices 0 to 9 are bound, and
        // the last two are never shown.
        return if (mList.size <= 10) {
            mList.size
        } else
            10
    }

}
