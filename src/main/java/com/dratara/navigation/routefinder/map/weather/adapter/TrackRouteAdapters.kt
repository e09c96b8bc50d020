/*
 * Lists saved tracked routes, one row per TrackingEntity, with delete and share buttons on each
 * row. setData replaces the list and rebinds everything, and binding looks each text view up by
 * id. Delete passes tracking_id to the DeleteLocation callback. Share sends a plain-text chooser
 * intent built from the route's end point.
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
import com.dratara.navigation.routefinder.map.weather.database.TrackingEntity
import com.dratara.navigation.routefinder.map.weather.interfaces.DeleteLocation

class  TrackRouteAdapters(val context: Context, private val iDeleteRoot: DeleteLocation) : RecyclerView.Adapter<TrackRouteAdapters.MyViewHolder>() {
    /**
     * Starts empty, so no rows appear until setData supplies the tracks.
     */
    private var trackingList = emptyList<TrackingEntity>()

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val context = parent.context
        val inflater =
            LayoutInflater.from(context)
        val view = inflater.inflate(
            R.layout.saved_trackers_items, parent, false
        )
        return MyViewHolder(view)
    }


    override fun getItemCount(): Int {
      return  trackingList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The title view shows the tracking id as text, the address view shows the start name, and
        // the coordinates view shows the end name.
        holder.itemView.findViewById<AppCompatTextView>(R.id.title).text= trackingList[position].tracking_id.toString()
        holder.itemView.findViewById<AppCompatTextView>(R.id.addressTxt).text=trackingList[position].trkstrLocName
        holder.itemView.findViewById<AppCompatTextView>(R.id.latlngTxt).text=trackingList[position].trkendLocName

        holder.itemView.findViewById<AppCompatTextView>(R.id.dateTimeTxt).text=trackingList[position].date_time
        holder.itemView.findViewById<MaterialButton>(R.id.deleteBtn).setOnClickListener {
            // Nothing is sent when tracking_id is null.
            trackingList[position].tracking_id?.let { iDeleteRoot.onDeleteClick(it) }
        }
        holder.itemView.findViewById<MaterialButton>(R.id.shareBtn).setOnClickListener {
            try {
                // Only the end coordinates are shared, as the saddr value
                // latitudeEnd,longitudeEnd; the subject is the end name, a newline, then
                // date_time.
                val uri = "http://maps.google.com/maps?saddr="+( trackingList[position].latitudeEnd)+","+( trackingList[position].longitudeEnd)
                val shareIntent =  Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "${ trackingList[position].trkendLocName}\n"+( trackingList[position].date_time))
                shareIntent.putExtra(Intent.EXTRA_TEXT, uri)
                context.startActivity(Intent.createChooser(shareIntent,"Share via"))

            }
            catch (e:Exception){
                // Exceptions while building or starting the share are printed and otherwise
                // ignored.
                e.printStackTrace()
            }
        }
    }

    fun setData(tracks: List<TrackingEntity>) {
        this.trackingList = tracks
        // Full rebind, since no per-item change is computed.
        notifyDataSetChanged()
    }
}
