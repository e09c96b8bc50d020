/*
 * Renders a fixed list of MainUiModel tiles through view binding, each with an icon, a background
 * and a title. A tapped tile is reported to MainItemClickListener. The list is taken at
 * construction, and this adapter has no method to replace it.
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

class MapToolFragmentAdapter(
    private val context: Context,
    private val mainList: ArrayList<MainUiModel>,
    private val mainItemClickListener: MainItemClickListener
) :
    RecyclerView.Adapter<MapToolFragmentAdapter.ViewHolder>() {


    inner class ViewHolder(val binding: MainUiAdapterItemsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            MainUiAdapterItemsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }


    override fun getItemCount() = mainList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Selecting the title lets a TextView set to marquee ellipsizing scroll its text;
        // otherwise this has no visible effect.
        holder.binding.titleTxt.isSelected = true

        // Glide loads mainImg asynchronously into the icon view, so the icon can appear after the
        // row is already shown.
        Glide.with(context).load(mainList[position].mainImg).into(holder.binding.mainIconBtn)
        holder.binding.mainBackgroundImg.setBackgroundResource(
            mainList[position].backgroundImg
        )
        holder.binding.titleTxt.text = mainList[position].nameTxt

        // Only taps on the background image are reported, and the whole model is passed along.
        holder.binding.mainBackgroundImg.setOnClickListener {
            mainItemClickListener.onItemClick(mainList[position])
        }

    }



}
