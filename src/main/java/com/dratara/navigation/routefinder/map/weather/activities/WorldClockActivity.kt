/*
 * Lists every time-zone ID that java.util.TimeZone reports, filters the list from a search box,
 * and shows a dialog with an analog clock and a text clock when a row is tapped. ClockAdapter
 * renders the IDs and calls back onZoneClick, which runs showTime. showTime gets the hour, minute
 * and second from getDateInTimeZone, gets the zone ID from setSelectedText, and hands both to
 * analogClockDialogShow. Each search scans the full ID list kept in timeZoneArrayWM and gives the
 * adapter a new subset, so the full list is never narrowed.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextClock
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.adapter.ClockAdapter
import com.dratara.navigation.routefinder.map.weather.ads.AdaptiveBanner
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityWorldClockBinding
import com.dratara.navigation.routefinder.map.weather.interfaces.ITimeZone
import com.leondzn.simpleanalogclock.SimpleAnalogClock

import java.text.DateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

class WorldClockActivity : AdaptiveBanner(), ITimeZone{
    /**
     * Epoch milliseconds shifted by getGMTTime; setSelectedText adds a zone's raw offset to it,
     * then resets it to 0.
     */
    private var milliSecondsWM: Long = 0
    private var currentWorldMap: Calendar? = null
    private var resultDateWM: Date? = null

    /**
     * Created in onCreate; filterList pushes each search result into it.
     */
    private lateinit var mAdapterWM: ClockAdapter

    /**
     * Filled once in onCreate and only read afterwards, so every search starts from all IDs.
     */
    private lateinit var timeZoneArrayWM: MutableList<String>
    /**
     * 1 means the search field is open, and the next back press only hides it.
     */
    private var searchIconClick: Int = 0
    /**
     * Hour (12-hour field, 0–11), minute and second in the tapped zone; getDateInTimeZone sets
     * them and showTime reads them, so they stay null until the first tap.
     */
    private var hoursWM: Int?  = null
    private var minuteWM: Int?  = null
    private var secondWM: Int?  = null
    private lateinit var bindingWM: ActivityWorldClockBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        bindingWM = ActivityWorldClockBinding.inflate(layoutInflater)
        setContentView(bindingWM.root)
        super.onCreate(savedInstanceState)

        // ADs
        bindingWM.abmobBanner.bannerRoot.visibility = View.GONE


        // Fills milliSecondsWM and resultDateWM before the list is built.
        getGMTTime()
        // Copied into a mutable list so the adapter and filterList read one shared source.
        timeZoneArrayWM = TimeZone.getAvailableIDs().toMutableList()

        val recyclerViewClock: RecyclerView = bindingWM.recyclerViewClock
        recyclerViewClock.layoutManager = LinearLayoutManager(this)
        recyclerViewClock.setHasFixedSize(true)



        // The activity serves as both the context and the ITimeZone listener, so row taps come
        // back to onZoneClick.
        mAdapterWM = ClockAdapter(this, timeZoneArrayWM,this)
        recyclerViewClock.adapter= mAdapterWM



        bindingWM.searchZoneET.addTextChangedListener(object :
            TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Refilters on every edit; clearing the query restores the whole list, because every
            // ID contains the empty string.
            override fun afterTextChanged(s: Editable?) {
                filterList(s.toString())
            }
        })

        bindingWM.backBtn.setOnClickListener {
            finish()
        }




    }
    /**
     * Case-insensitive substring match, e.g. "lon" matches "Europe/London"; builds a fresh
     * ArrayList on each call, which updateList swaps in.
     */
    private fun filterList(text: String){

        val list = ArrayList<String>()

        for (item in timeZoneArrayWM){

            if (item.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))){
                list.add(item)
            }
        }
        mAdapterWM.updateList(list)

    }





        /**
         * Shifts the current epoch time back by the local zone's offset: the raw offset plus DST
         * savings while daylight time applies, otherwise the raw offset alone. E.g. a raw offset
         * of +5 h with no DST subtracts 18,000,000 ms.
         */
        private fun getGMTTime() {
            currentWorldMap = Calendar.getInstance()
            milliSecondsWM = currentWorldMap!!.getTimeInMillis()

            val timeZone: TimeZone = currentWorldMap!!.getTimeZone()
            val offset = timeZone.rawOffset
            if (timeZone.inDaylightTime(Date())) {
                val dstOffset = offset + timeZone.dstSavings
                milliSecondsWM -= dstOffset.toLong()
            } else {
                milliSecondsWM -= offset.toLong()
            }
            resultDateWM = Date(milliSecondsWM)
        }


    /**
     * Adds the zone's raw offset (no DST) to milliSecondsWM and stores the result in resultDateWM,
     * then zeroes milliSecondsWM, so a later call starts from 0. Returns only the zone ID.
     */
    private fun setSelectedText(timezone: TimeZone): String {

        val mName = timezone.displayName
        // Offset in whole minutes, e.g. 19,800,000 ms gives 330 minutes, split into 5 h and 30
        // min.
        val mGmtOffset = timezone.rawOffset / (60 * 1000)
        val mGmtHour = mGmtOffset / 60
        val mGmtMin = mGmtOffset % 60

        milliSecondsWM += timezone.rawOffset.toLong()
            resultDateWM = Date(milliSecondsWM)

        milliSecondsWM = 0

        return timezone.id
    }

    /**
     * Reads the zone's wall-clock fields for currentDate and copies them into a calendar in the
     * device zone, so the returned Date shows the other zone's time when formatted locally. E.g.
     * 12:00 UTC with "Asia/Tokyo" gives a Date that reads 21:00. It also stores hour, minute and
     * second for the analog clock.
     */
    private fun getDateInTimeZone(currentDate: Date, timeZoneId: String): Date {
        val timeZone = TimeZone.getTimeZone(timeZoneId)
        val mCalendar =
            GregorianCalendar(timeZone)
        mCalendar.timeInMillis = currentDate.time
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, mCalendar.get(Calendar.YEAR))
        calendar.set(Calendar.MONTH, mCalendar.get(Calendar.MONTH))
        calendar.set(Calendar.DAY_OF_MONTH, mCalendar.get(Calendar.DAY_OF_MONTH))
        calendar.set(Calendar.HOUR_OF_DAY, mCalendar.get(Calendar.HOUR_OF_DAY))
        calendar.set(Calendar.MINUTE, mCalendar.get(Calendar.MINUTE))
        calendar.set(Calendar.SECOND, mCalendar.get(Calendar.SECOND))
        calendar.set(Calendar.MILLISECOND, mCalendar.get(Calendar.MILLISECOND))
        // Calendar.HOUR is the 12-hour field, so 21:00 gives 9, which fits an analog dial.
        hoursWM = mCalendar[Calendar.HOUR]
        minuteWM = mCalendar[Calendar.MINUTE]
        secondWM = mCalendar[Calendar.SECOND]

        return calendar.time
    }

    /**
     * getDateInTimeZone must run first, because it fills the fields that are forced non-null
     * below.
     */
    private fun showTime(zone: String){

        val currentDateWorldMap = getDateInTimeZone(Date(), zone)
        val timeZone = TimeZone.getTimeZone(zone)

        var selectedText = setSelectedText(timeZone)

        analogClockDialogShow(this, zone, hoursWM!!, minuteWM!!, secondWM!!, selectedText)


    }



    /**
     * Pops only the top fragment when exactly one entry is on the back stack. Otherwise it uses
     * the superclass back handling and skips this class's search-field check.
     */
    fun backPress(){
        val fm: FragmentManager = supportFragmentManager
        if (fm.backStackEntryCount != 1){
            super.onBackPressed()
        }else{
            fm.popBackStackImmediate()
        }
    }


    /**
     * While the search field is open, the first back press hides it and clears the flag; the next
     * one goes to the superclass.
     */
    override fun onBackPressed() {

       if (searchIconClick == 1){
           bindingWM.searchZoneET.visibility = View.GONE
           searchIconClick = 0
       }else{
           super.onBackPressed()
       }
    }

    override fun onZoneClick(position: Int, zone: String) {
        showTime(zone)
    }

    /**
     * Builds a cancelable dialog on a transparent window. The date line shows today's date in the
     * device zone and default format. The TextClock receives the zone ID that showTime got from
     * setSelectedText, and the analog clock receives the passed hour, minute and second.
     */
    fun analogClockDialogShow(
        activity: Activity,
        zoneNameCountry: String,
        hoursWM: Int,
        minuteWM: Int,
        secondWM: Int,
        timeZone: String
    ) {


        val builder = AlertDialog.Builder(activity)
        val v: View = activity.layoutInflater.inflate(R.layout.analog_clock_dialogbox, null)
        builder.setView(v)
        val cityNameShowClock = v.findViewById<TextView>(R.id.cityNameShowClock)
        val timeShowTextForm = v.findViewById<TextClock>(R.id.timeShowTextForm)
        val dateShowClock = v.findViewById<TextView>(R.id.dateShowClock)
        val simpleAnalogClock = v.findViewById<SimpleAnalogClock>(R.id.simpleAnalogClock)
        val ad = builder.create()
        ad.setCancelable(true)
        ad.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        dateShowClock.text = "Date: " + DateFormat.getDateInstance().format(Date())
        cityNameShowClock.text = zoneNameCountry

        timeShowTextForm.timeZone = timeZone

        simpleAnalogClock.setTime(hoursWM, minuteWM, secondWM)

        ad.show()
    }

}
