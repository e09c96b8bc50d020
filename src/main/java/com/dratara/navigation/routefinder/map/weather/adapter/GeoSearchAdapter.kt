/*
 * Shows geocoder Address results for a search, at most five rows at a time, each labelled with the
 * address's first line. setList prepends a new batch and clearList empties the list, and both
 * rebind all rows. Unless clearList runs first, older results stay below the new ones. A tap turns
 * the address into a RecentSearchEntity and passes it to IGeoSearch with false as the second
 * argument.
 */
package com.dratara.navigation.routefinder.map.weather.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dratara.navigation.routefinder.map.weather.databinding.SearchItemBinding
import com.dratara.navigation.routefinder.map.weather.interfaces.IGeoSearch
import com.dratara.navigation.routefinder.map.weather.models.RecentSearchEntity

import java.util.ArrayList

class GeoSearchAdapter(
    private val context: Context,
    private val iGeoSearch: IGeoSearch
) : RecyclerView.Adapter<GeoSearchAdapter.SearchHolder>() {

    /**
     * The adapter owns this list, and it changes only through setList and clearList.
     */
    private val mList = ArrayList<Address>()


    class SearchHolder(val v: SearchItemBinding) : RecyclerView.ViewHolder(v.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHolder {
        val binding = SearchItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return SearchHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SearchHolder, position: Int) {
        holder.v.places.text = mList[position].getAddressLine(0)
        holder.v.searchLayout.setOnClickListener {

            try {
                // The first address line fills both of the entity's first two fields, and the
                // coordinates follow.
                val recentSearch = RecentSearchEntity(
                    mList[position].getAddressLine(0),
                    mList[position].getAddressLine(0),
                    mList[position].latitude, mList[position].longitude
                )
                iGeoSearch.onSearchClick(recentSearch, false)

            } catch (ae: Exception) {

            }
        }

    }

    fun setList(list: List<Address>) {
        try {
            // Inserting at index 0 puts the newest batch on top: with 3 old results and 4 new
            // ones, the rows show the 4 new results and then the first old one, since getItemCount
            // stops at 5.
            mList.addAll(0, list)
            notifyDataSetChanged()
        } catch (ae: Exception) {

        }

    }

    fun clearList() {
        mList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (mList.size <= 5) {
            mList.size
        } else {
            5
        }
    }

}
