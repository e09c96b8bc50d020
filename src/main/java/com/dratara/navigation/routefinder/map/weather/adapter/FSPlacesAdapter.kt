/*
 * Lists nearby place results, and each row shows the Results name, its distance in km and a fixed
 * pin icon. Rows come from the constructor's ArrayList as given, and there is no update method.
 * The count changes only if the caller changes that same list and notifies the adapter. Tapping a
 * card hands the latitude and longitude of the place's main geocode to INearbyLatLng.
 */
package com.dratara.navigation.routefinder.map.weather.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.interfaces.INearbyLatLng
import com.dratara.navigation.routefinder.map.weather.models.Results

import java.util.ArrayList

class FSPlacesAdapter(
    private val context: Context,
    private val locationList: ArrayList<Results>,
    private val iNearbyLatLng: INearbyLatLng,
    private val imgPath: Int
) : RecyclerView.Adapter<FSPlacesAdapter.FQHolder>() {

    class FQHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val placeName: AppCompatTextView
        val distance: AppCompatTextView
        val placeCard: CardView
        val icon: ImageView

        init {
            placeName = itemView.findViewById(R.id.placeName)
            distance = itemView.findViewById(R.id.distance)
            placeCard = itemView.findViewById(R.id.placeCard)
            icon = itemView.findViewById(R.id.imageCategory)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FQHolder {


        val v: View =
            LayoutInflater.from(context)
                .inflate(R.layout.four_square_search_places, parent, false)
        return FQHolder(v)
    }

    override fun onBindViewHolder(holder: FQHolder, position: Int) {

        holder.placeName.text = locationList[position].name


        // The km label divides the model's distance by 1000, and the field's type decides the
        // rounding: an integer 2500 shows as 2 km, while a Double 2500.0 shows as 2.5 km.
        val dis = locationList[position].distance / 1000
        val distance = "$dis km"
        holder.distance.text = distance
        holder.placeCard.setOnClickListener {
            // Any exception from reading the geocodes or from the callback is caught here, so that
            // tap then produces no result.
            try {
                iNearbyLatLng.onPlaceClick(
                    locationList[position].geocodes.nearbyMain.latitude,
                    locationList[position].geocodes.nearbyMain.longitude,
                )

            } catch (ae: Exception) {

            }

        }

        // Every row gets the same pin icon, whatever the place is.
        holder.icon.setImageResource(R.drawable.ic_location_pin)
    }

    override fun getItemCount(): Int {
        return locationList.size
    }

}
