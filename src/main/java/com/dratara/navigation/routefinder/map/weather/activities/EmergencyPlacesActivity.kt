/*
 * Presents six emergency categories as buttons and hands the chosen one to
 * FoursquarePlacesApiActivity. That screen reads the drawable id under "nearbyPath" and sends the
 * "nearbyName" text as its search query, together with the device location. The activity keeps no
 * state beyond its view binding. Each click builds a fresh Intent, so repeated taps start repeated
 * searches. It also offers a connectivity check over every network the system reports.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View

import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.ads.AdaptiveBanner
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityEmergencyPlacesBinding

class EmergencyPlacesActivity : AdaptiveBanner() {
    private lateinit var bindingPlaces: ActivityEmergencyPlacesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingPlaces = ActivityEmergencyPlacesBinding.inflate(layoutInflater)
        setContentView(bindingPlaces.root)



        // The included banner layout is hidden, so this screen shows no ad banner.
        bindingPlaces.abmobBanner.bannerRoot.visibility = View.GONE
        bindingPlaces.backBtn.setOnClickListener {
            finish()
        }


        // Inside apply the receiver is the binding, so this@EmergencyPlacesActivity is needed to
        // give each Intent an Activity context. The extra keys must match what
        // FoursquarePlacesApiActivity reads, because a missing "nearbyName" makes that screen
        // throw.
        bindingPlaces.apply {


            hospitalBtn.setOnClickListener {
                val i = Intent(this@EmergencyPlacesActivity, FoursquarePlacesApiActivity::class.java)
                i.putExtra("nearbyPath", R.drawable.hospital)
                i.putExtra("nearbyName", "Hospital")
                startActivity(i)
            }
            doctorBtn.setOnClickListener {

                val i = Intent(this@EmergencyPlacesActivity, FoursquarePlacesApiActivity::class.java)
                i.putExtra("nearbyPath", R.drawable.doctor)
                i.putExtra("nearbyName", "Doctor")
                startActivity(i)
            }
            pharmacyBtn.setOnClickListener {
                val i = Intent(this@EmergencyPlacesActivity, FoursquarePlacesApiActivity::class.java)
                i.putExtra("nearbyPath", R.drawable.pharmacy)
                i.putExtra("nearbyName", "Pharmacy")
                startActivity(i)
            }
            fuelStationBtn.setOnClickListener {
                val i = Intent(this@EmergencyPlacesActivity, FoursquarePlacesApiActivity::class.java)
                i.putExtra("nearbyPath", R.drawable.fuel_station)
                i.putExtra("nearbyName", "Fuel Station")
                startActivity(i)
            }
            carRepairBtn.setOnClickListener {
                val i = Intent(this@EmergencyPlacesActivity, FoursquarePlacesApiActivity::class.java)
                i.putExtra("nearbyPath", R.drawable.car_repair)
                i.putExtra("nearbyName", "Car Repair")
                startActivity(i)
            }
            policeStationBtn.setOnClickListener {
                val i = Intent(this@EmergencyPlacesActivity, FoursquarePlacesApiActivity::class.java)
                i.putExtra("nearbyPath", R.drawable.police_station)
                i.putExtra("nearbyName", "Police Station")
                startActivity(i)
            }

        }
    }

    /**
     * Returns true as soon as any entry in allNetworkInfo is CONNECTED. It returns false when none
     * is or when the list is empty. No network type is preferred over another.
     */
    fun isInternet(): Boolean {
        val cmg = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cmg.allNetworkInfo
        for (networks in networkInfo) {
            if (networks.state == NetworkInfo.State.CONNECTED) {
                return true
            }
        }
        return false
    }


}
