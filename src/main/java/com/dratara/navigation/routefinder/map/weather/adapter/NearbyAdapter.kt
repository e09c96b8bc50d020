/*
 * Lists nearby-place categories from a fixed NearbyListModel list, each row showing an optional
 * image and a name. A tap on the row's container forwards that row's model to NearbyIF.
 */
package com.dratara.navigation.routefinder.map.weather.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratara.navigation.routefinder.map.weather.databinding.NearbyItemLayoutBinding
import com.dratara.navigation.routefinder.map.weather.interfaces.NearbyIF
import com.dratara.navigation.routefinder.map.weather.models.NearbyListModel

class NearbyAdapter(
    private val context: Context,
    private val list: List<NearbyListModel>,
    private val iNearbyCategory: NearbyIF
) : RecyclerView.Adapter<NearbyAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: NearbyItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = NearbyItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // If imagePath is null, the image view is left untouched and keeps whatever drawable
            // it currently holds.
            list[position].imagePath?.let { nearbyImg.setImageResource(it) }
            // name is passed straight to setText, so it is shown as the row's label without any
            // formatting.
            nearbyName.setText(list[position].name)

            constraintItem.setOnClickListener {
                iNearbyCategory.onItemClick(list[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
