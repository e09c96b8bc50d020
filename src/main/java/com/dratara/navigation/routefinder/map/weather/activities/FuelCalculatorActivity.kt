/*
 * Reads trip distance, mileage and fuel price from three text fields, and on the calculate button
 * shows the fuel needed and its cost, each rounded to two decimals. Input is first checked for
 * empty fields and then parsed. Any parse failure is caught and reported by a toast, and the
 * results are not updated. When the shared inner_banner flag is on, a banner ad is requested two
 * seconds after creation; otherwise its container is hidden.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.dratara.navigation.routefinder.map.weather.ads.BannerAdListeners
import com.dratara.navigation.routefinder.map.weather.ads.CollapsibleBannerAdmobAd
import com.dratara.navigation.routefinder.map.weather.ads.CollapsibleType
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityFuelCalculatorBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Suppress("DEPRECATION")
class FuelCalculatorActivity : BaseActivity() {
    /**
     * Created on first use, so no ad object is built when the banner flag is off and loadBannerAd
     * never runs.
     */
    private val collapsibleBannerAdmobAd by lazy { CollapsibleBannerAdmobAd() }
    private lateinit var binding: ActivityFuelCalculatorBinding
    /**
     * Holds the last parsed inputs; a successful press overwrites them before they are read.
     */
    private var tripDistance = 0.0
    private var mileage = 0.0
    private var fuelPrice = 0.0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFuelCalculatorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (CommonData.inner_banner) {
            // lifecycleScope cancels this coroutine when the activity is destroyed, so closing the
            // screen within two seconds skips the ad load.
            lifecycleScope.launch {
                delay(2.toDuration(DurationUnit.SECONDS))
                loadBannerAd()
            }
        } else {
            binding.bannerCollapsibleAds.visibility = View.GONE
        }
        binding.backBtn.setOnClickListener {
            finish()
        }

        binding.calculateBtn.setOnClickListener {
            if (binding.tripDistancEdt.text.toString() != "" && binding.mileageEdt.text.toString() != "" && binding.crntFuelPriceEdt.text.toString() != "") {
                try {
                    tripDistance = binding.tripDistancEdt.text.toString().toDouble()
                    mileage = binding.mileageEdt.text.toString().toDouble()
                    fuelPrice = binding.crntFuelPriceEdt.text.toString().toDouble()

                    binding.fuelcostResultTxt.text = calculateCost(tripDistance, mileage, fuelPrice)
                    binding.fuelneededResultTxt.text = calculateFuelNeeded(tripDistance, mileage)

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, "Please enter numbers only.", Toast.LENGTH_LONG).show()
                }
            } else {
                Toast.makeText(this, "All inputs are necessary.", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun loadBannerAd() {
        collapsibleBannerAdmobAd.loadCollapsibleBannerAds(this, binding.bannerCollapsibleAds, CommonData.inner_Adaptive_Banners, CollapsibleType.BOTTOM, object :
            BannerAdListeners {
            override fun onAdLoaded() {
                // The loading text is hidden only on a successful load; every other callback
                // leaves it showing.
                binding.loadingTxt.visibility = View.GONE
            }

            override fun onPreloaded() {

            }

            override fun onAdFailedToLoad(adError: String) {

            }

            override fun onAdClicked() {

            }

            override fun onAdClosed() {

            }

            override fun onAdImpression() {

            }

            override fun onAdOpened() {

            }

            override fun onAdSwipeGestureClicked() {
            }
        })
    }

    /**
     * Distance divided by mileage gives fuel units, and multiplying by the price gives the cost.
     * For example, 150 km at 15 per unit and a price of 100 gives 10.00 units and "1000.00".
     */
    private fun calculateCost(totalKM: Double, mileage: Double, fuelPrice: Double) = "%.2f".format(totalKM / mileage * fuelPrice)
    private fun calculateFuelNeeded(totalKM: Double, mileage: Double) = "%.2f".format(totalKM / mileage)
}
