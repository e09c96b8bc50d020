package com.dratara.navigation.routefinder.map.weather.activities

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.dratara.navigation.routefinder.map.weather.activities.CountriesInfoActivity.Companion.flagPathCountriesString
import com.dratara.navigation.routefinder.map.weather.activities.CountriesInfoActivity.Companion.listsCountries
import com.dratara.navigation.routefinder.map.weather.activities.CountriesInfoActivity.Companion.positionsItems
import com.dratara.navigation.routefinder.map.weather.ads.BannerAdListeners
import com.dratara.navigation.routefinder.map.weather.ads.CollapsibleBannerAdmobAd
import com.dratara.navigation.routefinder.map.weather.ads.CollapsibleType
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityCountriesDetailsBinding

class CountriesDetailsActivity : BaseActivity() {
    private lateinit var bindingMap: ActivityCountriesDetailsBinding
    private val collapsibleBannerAdmobAd by lazy { CollapsibleBannerAdmobAd() }

    override fun onCreate(savedInstanceState: Bundle?) {
        bindingMap = ActivityCountriesDetailsBinding.inflate(layoutInflater)
        // The layout is set before super.onCreate, so anything the base class does there already
        // has this activity's views in place.
        setContentView(bindingMap.root)
        super.onCreate(savedInstanceState)
        bindingMap.backBtn.setOnClickListener {
            finish()
        }

        // Resolves the flag by drawable name at runtime; getIdentifier yields 0 when no drawable
        // has that name.
        Glide.with(this).load(getDrawableId(flagPathCountriesString)).into(bindingMap.headTitleIcon)

        // Every field reads the shared list at the index stored by
        // CountriesInfoActivity.onCountryClick, so both must be set before this activity starts;
        // the index points into the list passed with that click.
        bindingMap.countryName.text = listsCountries?.get(positionsItems)?.name
        bindingMap.abbrevationRsult.text = listsCountries?.get(positionsItems)?.code
        bindingMap.capitalResult.text = listsCountries?.get(positionsItems)?.capital
        bindingMap.populationResult.text = listsCountries?.get(positionsItems)?.population
        bindingMap.callingCodeResult.text = listsCountries?.get(positionsItems)?.phone
        bindingMap.governmentResult.text = listsCountries?.get(positionsItems)?.governmentType
        bindingMap.currencyResult.text = listsCountries?.get(positionsItems)?.currency
        bindingMap.independenceResult.text = listsCountries?.get(positionsItems)?.independenceDay
        bindingMap.dishResult.text = listsCountries?.get(positionsItems)?.dish
        bindingMap.countinetResult.text = listsCountries?.get(positionsItems)?.continent
        bindingMap.isoNumericResult.text = listsCountries?.get(positionsItems)?.iosNumeric
    }

    private fun loadBannerAd() {
        val innerAdaptiveBanners = CommonData.inner_Adaptive_Banners
        collapsibleBannerAdmobAd.loadCollapsibleBannerAds(this, bindingMap.bannerCollapsibleAds, innerAdaptiveBanners, CollapsibleType.BOTTOM, object : BannerAdListeners {
            override fun onAdLoaded() {
                // Only a successful load hides the placeholder text; on failure it stays visible.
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
     * Name must match a drawable resource name exactly, with no extension.
     */
    private fun getDrawableId(name: String): Int {
        return resources.getIdentifier(name, "drawable", packageName)
    }
}
