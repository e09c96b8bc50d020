/*
 * Shows the details of one country picked on the list screen, reading the list, position and flag
 * name that CountriesInfoActivity stores in its companion object just before starting this screen.
 * onCreate inflates the binding, then fills the flag image and eleven text fields from that single
 * list entry, and the back button closes the screen. loadBannerAd requests a bottom collapsible
 * banner into the binding's ad container and hides the loading text once an ad arrives.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.dratara.navigation.routefinder.map.weather.activities.CountriesInfoActivity.Companion.selectedFlagName
import com.dratara.navigation.routefinder.map.weather.activities.CountriesInfoActivity.Companion.countriesList
import com.dratara.navigation.routefinder.map.weather.activities.CountriesInfoActivity.Companion.selectedPosition
import com.dratara.navigation.routefinder.map.weather.ads.BannerAdListeners
import com.dratara.navigation.routefinder.map.weather.ads.CollapsibleBannerAdmobAd
import com.dratara.navigation.routefinder.map.weather.ads.CollapsibleType
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityCountriesDetailsBinding

class CountriesDetailsActivity : BaseActivity() {
    /**
     * Assigned first thing in onCreate, and every view access in this class, including the ad
     * callbacks, goes through it.
     */
    private lateinit var bindingMap: ActivityCountriesDetailsBinding
    private val collapsibleBannerAdmobAd by lazy { CollapsibleBannerAdmobAd() }

    override fun onCreate(savedInstanceState: Bundle?) {
        bindingMap = ActivityCountriesDetailsBinding.inflate(layoutInflater)
        // The layout is inflated and attached before super.onCreate runs, so it is already in
        // place when the base class's onCreate executes.
        setContentView(bindingMap.root)
        super.onCreate(savedInstanceState)
        bindingMap.backBtn.setOnClickListener {
            finish()
        }

        // The flag is resolved by resource name at runtime rather than by a compiled id.
        Glide.with(this).load(getDrawableId(selectedFlagName)).into(bindingMap.headTitleIcon)

        // Every field reads the same entry, countriesList[selectedPosition]; if the list is null,
        // the safe calls give null text, which a TextView shows as empty.
        bindingMap.countryName.text = countriesList?.get(selectedPosition)?.name
        bindingMap.abbrevationRsult.text = countriesList?.get(selectedPosition)?.code
        bindingMap.capitalResult.text = countriesList?.get(selectedPosition)?.capital
        bindingMap.populationResult.text = countriesList?.get(selectedPosition)?.population
        bindingMap.callingCodeResult.text = countriesList?.get(selectedPosition)?.phone
        bindingMap.governmentResult.text = countriesList?.get(selectedPosition)?.governmentType
        bindingMap.currencyResult.text = countriesList?.get(selectedPosition)?.currency
        bindingMap.independenceResult.text = countriesList?.get(selectedPosition)?.independenceDay
        bindingMap.dishResult.text = countriesList?.get(selectedPosition)?.dish
        bindingMap.countinetResult.text = countriesList?.get(selectedPosition)?.continent
        bindingMap.isoNumericResult.text = countriesList?.get(selectedPosition)?.iosNumeric
    }

    private fun loadBannerAd() {
        val innerAdaptiveBanners = CommonData.inner_Adaptive_Banners
        // The ad unit comes from CommonData.inner_Adaptive_Banners; only onAdLoaded does any work,
        // and the other callbacks are left empty.
        collapsibleBannerAdmobAd.loadCollapsibleBannerAds(this, bindingMap.bannerCollapsibleAds, innerAdaptiveBanners, CollapsibleType.BOTTOM, object : BannerAdListeners {
            override fun onAdLoaded() {
                bindingMap.loadingTxt.visibility = View.GONE
            }

            override fun onAdClicked() {
            }

            override fun onAdClosed() {
            }

            override fun onAdFailedToLoad(adError: String) {
            }

            override fun onAdImpression() {
            }

            override fun onAdOpened() {
            }

            override fun onAdSwipeGestureClicked() {
            }

            override fun onPreloaded() {
            }
        })
    }

    /**
     * Looks up a drawable by name in this app's package; getIdentifier returns 0 when no drawable
     * has that name.
     */
    private fun getDrawableId(name: String): Int {
        return resources.getIdentifier(name, "drawable", packageName)
    }
}
