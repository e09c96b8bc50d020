/*
 * Shows time-zone ID strings in card rows and reports the tapped row's position and ID to the
 * ITimeZone listener. updateList swaps in a new list reference, and WorldClockActivity uses it to
 * show search results.
 */
package com.dratara.navigation.routefinder.map.weather.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.interfaces.ITimeZone

class ClockAdapter(
    private val context: Context,
    private var list: List<String>, private val zoneClickListener: ITimeZone
) : RecyclerView.Adapter<ClockAdapter.TimeHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeHolder {
       return TimeHolder(LayoutInflater.from(context).inflate(R.layout.clock_item_layout, parent, false))
    }

    override fun onBindViewHolder(holder: TimeHolder, position: Int) {


        holder.timeZoneList.text = list[position]
        // Captures position and ID at bind time; updateList rebinds all rows, so a tap reports the
        // ID from the list that was current at the last bind.
        holder.cardTimeLayout.setOnClickListener {

                zoneClickListener.onZoneClick(position, list[position])

        }



    }

    override fun getItemCount(): Int =list.size

    /**
     * Replaces the reference without copying and rebinds every row; an empty list shows no rows.
     */
    fun updateList(list: ArrayList<String>){
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Looks up both views once per holder, so binds skip findViewById.
     */
    class TimeHolder(view: View) : RecyclerView.ViewHolder(view){
       val timeZoneList: TextView = view.findViewById(R.id.timeZoneList)
       val cardTimeLayout: CardView = view.findViewById(R.id.cardTimeLayout)

    }
}
