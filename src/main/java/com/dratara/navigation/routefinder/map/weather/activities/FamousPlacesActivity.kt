/*
 * Lists the famous places from CommonData.famousPlacesList in a two-column grid. When one is
 * tapped, it stores that place's coordinates for the next screen to read. Two different CommonData
 * objects are in play. The imported commondata one supplies the list, while the fully qualified
 * ads one holds the chosen latitude and longitude and the interstitial flag. The coordinates are
 * written before any activity starts, so whichever screen opens finds them set.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.dratara.navigation.routefinder.map.weather.adapter.FamousPlacesAdapters
import com.dratara.navigation.routefinder.map.weather.ads.AdaptiveBanner
import com.dratara.navigation.routefinder.map.weather.ads.InterstitialAdsAdmobActivity
import com.dratara.navigation.routefinder.map.weather.commondata.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityFamousPlacesBinding
import com.dratara.navigation.routefinder.map.weather.interfaces.TopPlacesListener
import com.dratara.navigation.routefinder.map.weather.models.PlacesModels

class FamousPlacesActivity : AdaptiveBanner(), TopPlacesListener {

    private lateinit var bindingPlaces: ActivityFamousPlacesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingPlaces = ActivityFamousPlacesBinding.inflate(layoutInflater)
        setContentView(bindingPlaces.root)



        bindingPlaces.backBtn.setOnClickListener {
            finish()
        }

        // The banner area is hidden, so this screen shows no ad banner.
        bindingPlaces.abmobBanner.bannerRoot.visibility = View.GONE

        bindingPlaces.recyclerView.layoutManager = GridLayoutManager(this, 2)
        bindingPlaces.recyclerView.setHasFixedSize(true)
        // This activity is passed both as the Context and as the TopPlacesListener that receives
        // onItemTopClick.
        bindingPlaces.recyclerView.adapter =
            FamousPlacesAdapters(this, CommonData.famousPlacesList(), this)



    }

    override fun onItemTopClick(placesModels: PlacesModels) {
        com.dratara.navigation.routefinder.map.weather.ads.CommonData.latitudePlaces = placesModels.latitude
        com.dratara.navigation.routefinder.map.weather.ads.CommonData.longitudePlaces = placesModels.longitude

        if (com.dratara.navigation.routefinder.map.weather.ads.CommonData.mid_screen_interstitial) {
            // When mid-screen interstitials are on, the ad activity opens instead of
            // PlaceMapActivity, with "adActivity" set to 8. FoursquarePlacesApiActivity passes 14.
            startActivity(Intent(this, InterstitialAdsAdmobActivity::class.java).putExtra("adActivity", 8))
        } else {
            startActivity(Intent(this, PlaceMapActivity::class.java))
        }




    }
}
