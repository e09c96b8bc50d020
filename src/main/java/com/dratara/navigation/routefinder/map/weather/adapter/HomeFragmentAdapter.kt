/*
 * Builds the home screen's tiles from MainUiModel entries, each inflated through view binding. A
 * tile has a Glide-loaded icon, a background resource and a title. Tapping the background view
 * passes that tile's whole model to MainItemClickListener. The list comes from the constructor and
 * is shown as passed.
 */
package com.dratara.navigation.routefinder.map.weather.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dratara.navigation.routefinder.map.weather.databinding.MainUiAdapterItemsBinding
import com.dratara.navigation.routefinder.map.weather.interfaces.MainItemClickListener
import com.dratara.navigation.routefinder.map.weather.models.MainUiModel

import java.util.ArrayList

class HomeFragmentAdapter(
    private val context: Context,
    private val mainList: ArrayList<MainUiModel>,
    private val mainItemClickListener: MainItemClickListener
) : RecyclerView.Adapter<HomeFragmentAdapter.ViewHolder>() {


    inner class ViewHolder(val binding: MainUiAdapterItemsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: MainUiAdapterItemsBinding =
            MainUiAdapterItemsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A TextView marquee scrolls only while the view is selected, so this lets a marquee
        // ellipsize setting from the layout move.
        holder.binding.titleTxt.isSelected = true
        Glide.with(context).load(mainList[position].mainImg).into(holder.binding.mainIconBtn)
        holder.binding.mainBackgroundImg
            .setBackgroundResource(mainList[position].backgroundImg)
        holder.binding.titleTxt.text = mainList[position].nameTxt
        holder.binding.mainBackgroundImg.setOnClickListener {
            mainItemClickListener.onItemClick(mainList[position])
        }

    }

    override fun getItemCount(): Int {
        return mainList.size
    }

}
