/*
 * Displays search result tiles from a fixed SearchItemsModel list through view binding, with a
 * title, an icon and a background on each tile. A tapped tile's model is passed to SearchItemIF.
 */
package com.dratara.navigation.routefinder.map.weather.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratara.navigation.routefinder.map.weather.databinding.SearchAdapterItemsBinding
import com.dratara.navigation.routefinder.map.weather.interfaces.SearchItemIF
import com.dratara.navigation.routefinder.map.weather.models.SearchItemsModel

class SearchAdapter(
    private val context: Context,
    private val items: List<SearchItemsModel>,
    private val searchItemIF: SearchItemIF)
    : RecyclerView.Adapter<SearchAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: SearchAdapterItemsBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SearchAdapterItemsBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Read once per bind and captured by the click listener, so a tap reports the item this
        // row was bound to.
        val item = items[position]

        // The title text, icon and background are all taken from the item's own fields on each
        // bind.
        holder.binding.titleTxt.setText(item.translated)
        holder.binding.mainIconBtn.setImageResource(item.imageResId)
        holder.binding.mainBackgroundImg.setBackgroundResource(item.backResId)

        // Only the background image is clickable here, not the whole row.
        holder.binding.mainBackgroundImg.setOnClickListener {
            searchItemIF.onSearchedItemClicked(item)
        }

    }

    override fun getItemCount() = items.size
}
