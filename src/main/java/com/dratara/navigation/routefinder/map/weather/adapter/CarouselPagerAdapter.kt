/*
 * Binds a list of ItemData to pages inflated from InAppScreenFragmentBinding, copying the header,
 * month, price and divided-price strings into each page's text views.
 */
package com.dratara.navigation.routefinder.map.weather.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dratara.navigation.routefinder.map.weather.databinding.InAppScreenFragmentBinding
import com.dratara.navigation.routefinder.map.weather.models.ItemData

class CarouselPagerAdapter(private val list: List<ItemData>) :
    RecyclerView.Adapter<CarouselPagerAdapter.ItemAdapterViewHolder>() {

    /**
     * Inflates with the parent's context and attachToRoot false, so RecyclerView attaches the page
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemAdapterViewHolder {
        val binding = InAppScreenFragmentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ItemAdapterViewHolder(binding)
    }

    /**
     * Follows the list passed to the constructor, which this class never replaces.
     */
    override fun getItemCount(): Int = list.size
    override fun onBindViewHolder(holder: ItemAdapterViewHolder, position: Int) {
        holder.binding.apply {
            headerTxt.text = list[position].headerStr
            item2.text = (list[position].monthStr)
            priceTxt.text = (list[position].priceStr)
            dividedPriceTxt.text = list[position].dividedPrice
            root.setOnClickListener {
            }
        }
    }

    inner class ItemAdapterViewHolder(val binding: InAppScreenFragmentBinding) :
        RecyclerView.ViewHolder(binding.root)
}
