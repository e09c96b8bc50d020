/*
 * Shows famous places in a RecyclerView, each with an image loaded by Glide and a name from
 * PlacesModels, with view binding used for the row. The list is the constructor's ArrayList, and
 * there is no update method. A tap on a row's main layout hands the whole PlacesModels entry at
 * that position to TopPlacesListener.
 */
package com.dratara.navigation.routefinder.map.weather.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dratara.navigation.routefinder.map.weather.databinding.PlacesItemsBinding
import com.dratara.navigation.routefinder.map.weather.interfaces.TopPlacesListener
import com.dratara.navigation.routefinder.map.weather.models.PlacesModels

import java.util.ArrayList

class FamousPlacesAdapters(
    private val context: Context,
    private val mainList: ArrayList<PlacesModels>,
    private val topPlacesListener: TopPlacesListener
) : RecyclerView.Adapter<FamousPlacesAdapters.ViewHolder>() {


    inner class ViewHolder(val binding: PlacesItemsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: PlacesItemsBinding =
            PlacesItemsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context).load(mainList[position].placeImage).into(holder.binding.imgMain)
        holder.binding.placeNameTxt.text = mainList[position].placeName
        holder.binding.mainLayout.setOnClickListener {
            // The listener receives the model object itself rather than the position, so it does
            // not need access to mainList.
            topPlacesListener.onItemTopClick(mainList[position])
        }
    }

    override fun getItemCount(): Int {
        return mainList.size
    }

}
