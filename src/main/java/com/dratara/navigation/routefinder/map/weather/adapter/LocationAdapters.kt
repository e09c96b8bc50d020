/*
 * Shows saved locations in a RecyclerView, one row per LocationEntity, with delete and share
 * buttons on each row. setData replaces the whole list and triggers a full rebind, and
 * onBindViewHolder fills the row's text views by looking each one up by id on every bind. The
 * delete button hands the row's id to the DeleteLocation callback, which decides what happens
 * next. The share button launches a chooser for a plain-text send intent.
 */
package com.dratara.navigation.routefinder.map.weather.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.database.LocationEntity
import com.dratara.navigation.routefinder.map.weather.interfaces.DeleteLocation

class  LocationAdapters(val context: Context, private val iDeleteLocation: DeleteLocation) : RecyclerView.Adapter<LocationAdapters.MyViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 and no rows are drawn until setData is called.
     */
    private var locationList = emptyList<LocationEntity>()

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflates with the parent's context, which shadows the constructor context that the share
        // action uses.
        val context = parent.context
        val inflater =
            LayoutInflater.from(context)
        val view = inflater.inflate(
            R.layout.saved_location_items, parent, false
        )
        return MyViewHolder(view)
    }


    override fun getItemCount(): Int {
      return  locationList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.title).text=locationList[position].locName
        holder.itemView.findViewById<AppCompatTextView>(R.id.addressTxt).text=locationList[position].locAddress
        // Joins the coordinates with a spaced comma, e.g. latitude 12.5 and longitude 77.1 give
        // "12.5 , 77.1"; the next line renders the date followed by the time in parentheses.
        holder.itemView.findViewById<AppCompatTextView>(R.id.latlngTxt).text= "${locationList[position].locLatitude} , ${locationList[position].locLongitude}"
        holder.itemView.findViewById<AppCompatTextView>(R.id.dateTimeTxt).text="${locationList[position].locDate} (${locationList[position].locTime})"
        holder.itemView.findViewById<MaterialButton>(R.id.deleteBtn).setOnClickListener {
            // When id is null the click does nothing.
            locationList[position].id?.let { iDeleteLocation.onDeleteClick(it) }
        }
        holder.itemView.findViewById<MaterialButton>(R.id.shareBtn).setOnClickListener {
            try {
                // The shared text is a maps query whose saddr parameter is latitude,longitude,
                // e.g. saddr=12.5,77.1; the subject is the address, a newline, then the date.
                val uri = "http://maps.google.com/maps?saddr="+(locationList[position].locLatitude)+","+(locationList[position].locLongitude )
                val shareIntent =  Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "${locationList[position].locAddress}\n"+(locationList[position].locDate))
                shareIntent.putExtra(Intent.EXTRA_TEXT, uri)
                context.startActivity(Intent.createChooser(shareIntent,"Share via"))

            }
            catch (e:Exception){
                // Any exception thrown while building or starting the intent is only printed to
                // the stack trace, and nothing is shown to the user.
                e.printStackTrace()
            }
        }
    }

    fun setData(locations: List<LocationEntity>) {
        this.locationList = locations
        // Rebinds every row, since no item-level change is computed.
        notifyDataSetChanged()
    }
}
