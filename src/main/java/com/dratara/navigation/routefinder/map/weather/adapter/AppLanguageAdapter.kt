/*
 * Shows one row per AppLanguages entry, with a flag image loaded by Glide and the language name.
 * The row whose name equals the name stored in SharedPreferencesData is highlighted. A tap hands
 * the item to AppLanguageIF and then rebinds every row, so each highlight is worked out again from
 * the stored name after the listener runs.
 */
package com.dratara.navigation.routefinder.map.weather.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.databinding.AppLanguageAdapterItemsBinding
import com.dratara.navigation.routefinder.map.weather.helperdata.SharedPreferencesData
import com.dratara.navigation.routefinder.map.weather.interfaces.AppLanguageIF
import com.dratara.navigation.routefinder.map.weather.models.AppLanguages

class AppLanguageAdapter(
    private val context: Context,
    private val languagesList: List<AppLanguages>,
    private val appLanguageIF: AppLanguageIF
) : RecyclerView.Adapter<AppLanguageAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: AppLanguageAdapterItemsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AppLanguageAdapterItemsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Read on every bind; the !! throws if getLanguageName returns null.
        val checkLanguageName = SharedPreferencesData().getLanguageName(context)!!
        if (checkLanguageName == languagesList[position].languageName){
            holder.binding.countryRoot.setBackgroundResource(R.drawable.searchedtbg)
        }else{
            holder.binding.countryRoot.setBackgroundResource(R.drawable.searchedtbg_un)
        }
        Glide
            .with(context)
            .load(languagesList[position].flags)
            .into(holder.binding.flagImg)
        holder.binding.countryTxt.text = languagesList[position].languageName

        // Uses the position captured at bind time; notifyDataSetChanged redraws both the old and
        // the new highlight.
        holder.binding.countryRoot.setOnClickListener {
            appLanguageIF.onLanguageClicked(languagesList[position])
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return languagesList.size
    }

}
