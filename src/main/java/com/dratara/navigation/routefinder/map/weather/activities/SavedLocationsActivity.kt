/*
 * Shows saved locations from LocationViewModel in a vertical list, with a no-data message when the
 * list is empty, and lets the user delete entries or go on to add one. The observer on readAllData
 * controls both the visibility toggle and the adapter's data. Deletes from the adapter come back
 * through onDeleteClick to the view model, and any new list that readAllData then emits runs the
 * same observer again.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratara.navigation.routefinder.map.weather.adapter.LocationAdapters
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.ads.InterstitialAdsAdmobActivity
import com.dratara.navigation.routefinder.map.weather.databinding.ActivitySavedLocationsBinding
import com.dratara.navigation.routefinder.map.weather.interfaces.DeleteLocation
import com.dratara.navigation.routefinder.map.weather.viewmodels.LocationViewModel

class SavedLocationsActivity : BaseActivity(), DeleteLocation {
    private lateinit var bindingMap: ActivitySavedLocationsBinding
    private lateinit var locationViewModel: LocationViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingMap = ActivitySavedLocationsBinding.inflate(layoutInflater)
        setContentView(bindingMap.root)

        // ViewModelProvider scoped to this activity returns the same LocationViewModel across
        // configuration changes.
        locationViewModel = ViewModelProvider(this).get(LocationViewModel::class.java)

        val mContext: Context = this@SavedLocationsActivity
        // The activity is handed in as the DeleteLocation listener for the adapter's delete
        // actions.
        val locationAdapter = LocationAdapters(mContext, this)
        bindingMap.recyclerView.adapter = locationAdapter
        bindingMap.recyclerView.layoutManager = LinearLayoutManager(mContext)

        locationViewModel.readAllData.observe(
            this
        ) { list ->
            if (list.isEmpty()) {
                bindingMap.recyclerView.visibility = View.INVISIBLE
                bindingMap.nodatafoundTxt.visibility = View.VISIBLE
            } else {
                bindingMap.recyclerView.visibility = View.VISIBLE
                bindingMap.nodatafoundTxt.visibility = View.GONE
                locationAdapter.setData(list)
            }
        }

        bindingMap.addBtn.setOnClickListener {
            // When the mid_screen_interstitial flag is set, the ad activity opens with adActivity
            // code 7 instead of going straight to SavedLocationMapActivity.
            if(CommonData.mid_screen_interstitial) {
                val intent = Intent(mContext, InterstitialAdsAdmobActivity::class.java)
                intent.putExtra("adActivity", 7)
                startActivity(intent)
            }
            else{
                val intent = Intent(mContext, SavedLocationMapActivity::class.java)
                startActivity(intent)
            }
        }
        bindingMap.backBtn.setOnClickListener{
            finish()
        }
    }

    override fun onDeleteClick(id: Int) {
        // Only the id is forwarded, and the list refresh is left to the readAllData observer.
        locationViewModel.deleteById(id)
    }
}
