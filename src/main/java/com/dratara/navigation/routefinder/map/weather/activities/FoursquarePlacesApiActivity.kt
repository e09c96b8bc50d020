/*
 * Searches for nearby places of one category and lists them. The category name from the Intent and
 * the current GPS fix go to NearbyViewModel.setQuery. The activity then observes locationResults
 * and locationResultsError, replacing the progress bar with either a list or a failure message. A
 * tapped result's coordinates are stored in CommonData for NearByPlaacesMapActivity or the
 * interstitial screen to read. The activity owns the GPSLocationTracker: it stops the tracker's
 * updates on every pause and destroy, and replaces the tracker on every resume.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.dratara.navigation.routefinder.map.weather.adapter.FSPlacesAdapter
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.ads.InterstitialAdsAdmobActivity
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityFoursquareBinding
import com.dratara.navigation.routefinder.map.weather.interfaces.INearbyLatLng
import com.dratara.navigation.routefinder.map.weather.locationutils.GPSLocationTracker
import com.dratara.navigation.routefinder.map.weather.viewmodels.NearbyViewModel

class FoursquarePlacesApiActivity : BaseActivity(), INearbyLatLng {
    private lateinit var bindingFS: ActivityFoursquareBinding
    /**
     * Makes onPlaceClick alternate between opening the map and opening the interstitial. While it
     * is false, the next tap goes straight to the map.
     */
    private var isAdClick: Boolean = false
    lateinit var nearbyAdapter: FSPlacesAdapter
    lateinit var nearbyPlacesViewModel: NearbyViewModel
    lateinit var gpsLocationTracker: GPSLocationTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingFS = ActivityFoursquareBinding.inflate(layoutInflater)
        setContentView(bindingFS.root)


        bindingFS.backBtn.setOnClickListener {
            finish()
        }

        nearbyPlacesViewModel = ViewModelProvider(this).get(NearbyViewModel::class.java)
        gpsLocationTracker = GPSLocationTracker(this)

        // Defaults to 0 when "nearbyPath" is absent. The value is only passed on to the adapter
        // for its rows.
        val path = intent.getIntExtra("nearbyPath", 0)
        val name = intent.getStringExtra("nearbyName")

        if (gpsLocationTracker.canGetLocation()) {

            // name!! throws if the activity was opened without "nearbyName".
            nearbyPlacesViewModel.setQuery(name!!, gpsLocationTracker.location)
        } else {
            // With location off no query is issued, so the failure text shows at once.
            bindingFS.responseFailText.visibility = View.VISIBLE
            bindingFS.progressHorizontal.visibility = View.GONE
        }


        nearbyPlacesViewModel.locationResults.observe(this) {
            bindingFS.progressHorizontal.visibility = View.GONE

            // Each emission builds a new adapter and reattaches it, so the list shows only the
            // latest results rather than adding to earlier ones.
            nearbyAdapter = FSPlacesAdapter(this, it!!, this, path)
            setRecyclerview()
        }

        nearbyPlacesViewModel.locationResultsError.observe(this) {
            bindingFS.responseFailText.visibility = View.VISIBLE
            bindingFS.progressHorizontal.visibility = View.GONE
        }
    }

    private fun setRecyclerview() {
        bindingFS.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@FoursquarePlacesApiActivity)
            setHasFixedSize(true)
            adapter = nearbyAdapter

        }


    }

    override fun onResume() {
        super.onResume()
        // A fresh tracker is made on every resume, after the one it replaces stops its updates.
        // onPause and onDestroy stop updates on whichever tracker is current.
        gpsLocationTracker.removeLocationUpdate()
        gpsLocationTracker = GPSLocationTracker(this)
    }

    override fun onPause() {
        gpsLocationTracker.removeLocationUpdate()
        super.onPause()
    }

    override fun onDestroy() {
        gpsLocationTracker.removeLocationUpdate()
        super.onDestroy()
    }

    /**
     * Trace with mid_screen_interstitial on: the first tap (flag false) opens the map and sets the
     * flag true. The second tap opens the ad with "adActivity" 14 and resets the flag to false.
     * The third tap opens the map again. With mid_screen_interstitial off, every tap opens the map
     * and the flag stays true.
     */
    override fun onPlaceClick(lat: Double, lng: Double) {
        CommonData.latitudeNearbyPlaces = lat
        CommonData.longitudeNearbyPlaces = lng


        if (isAdClick) {
            if (CommonData.mid_screen_interstitial) {
                isAdClick = false
                startActivity(Intent(this, InterstitialAdsAdmobActivity::class.java).putExtra("adActivity", 14))
            } else {
                isAdClick = true
                startActivity(Intent(this, NearByPlaacesMapActivity::class.java))
            }
        } else {
            isAdClick = true
            startActivity(Intent(this, NearByPlaacesMapActivity::class.java))
        }


    }
}
