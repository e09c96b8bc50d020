/*
 * Shows a three-column grid of nearby place categories and opens a place search screen for the one
 * tapped. onCreate builds the list from the commondata CommonData.nearBylist() and passes the
 * activity to NearbyAdapter as its NearbyIF listener, so a tap comes back through onItemClick to
 * nextActivity. The ads CommonData.inner_banner flag decides whether the banner is loaded or
 * hidden.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dratara.navigation.routefinder.map.weather.adapter.NearbyAdapter
import com.dratara.navigation.routefinder.map.weather.ads.AdaptiveBanner
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityNearByPlaacesBinding
import com.dratara.navigation.routefinder.map.weather.interfaces.NearbyIF
import com.dratara.navigation.routefinder.map.weather.models.NearbyListModel

class NearByPlaacesActivity : AdaptiveBanner(), NearbyIF {

    private lateinit var mAdapterNearBy: NearbyAdapter

    private lateinit var bindingMap: ActivityNearByPlaacesBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate, so it already exists while the base
        // class's onCreate runs.
        bindingMap = ActivityNearByPlaacesBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(bindingMap.root)

        bindingMap.backBtn.setOnClickListener {
            finish()
        }
        if (CommonData.inner_banner) {
            admobLoadBanner(false)
        } else {
            bindingMap.abmobBanner.bannerRoot.visibility = View.GONE
        }

        // Two different CommonData objects are used here: the imported ads one gates the banner,
        // and the fully qualified commondata one supplies the items.
        mAdapterNearBy = NearbyAdapter(
            this,
            com.dratara.navigation.routefinder.map.weather.commondata.CommonData.nearBylist(),
            this
        )
        val gridLayoutManager = GridLayoutManager(this, 3)
        // Item view type 0 takes one column, any other type spans the full row
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (mAdapterNearBy.getItemViewType(position) == 0) {
                    1
                } else {
                    3
                }
            }
        }

        bindingMap.recyclerView.apply {
            layoutManager = gridLayoutManager
            setHasFixedSize(true)
            // Keeps up to 39 off-screen item views ready for reuse without rebinding them.
            setItemViewCacheSize(39)
            adapter = mAdapterNearBy
        }
    }

    override fun onItemClick(entity: NearbyListModel) {
        nextActivity(entity)
    }

    private fun nextActivity(entity: NearbyListModel) {
        val intent = Intent(this, FoursquarePlacesApiActivity::class.java)
        // The receiving activity must read these extras under the same keys, nearbyPath and
        // nearbyName.
        intent.putExtra("nearbyPath", entity.imagePath)
        intent.putExtra("nearbyName", entity.name)
        startActivity(intent)
    }
}
