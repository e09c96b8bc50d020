/*
 * Shows an AdMob interstitial between two screens, then opens the screen picked by the
 * "adActivity" int extra and finishes. State is shared with other ad screens through CommonData:
 * the held ad, a pending-load flag, a moved-on flag and a showing flag. onCreate starts a 9000 ms
 * fallback timer, then either reuses a held ad or starts a new load. Load, show and dismiss
 * callbacks cancel the timer and end in goToNextLevel. goToNextLevel marks the screen as moved on,
 * which stops late load callbacks from showing or navigating here.
 */
package com.dratara.navigation.routefinder.map.weather.ads

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.dratara.navigation.routefinder.map.weather.activities.AddressMapActivity
import com.dratara.navigation.routefinder.map.weather.activities.AreaMeasureActivity
import com.dratara.navigation.routefinder.map.weather.activities.CamerGPSMapActivity
import com.dratara.navigation.routefinder.map.weather.activities.CountriesDetailsActivity
import com.dratara.navigation.routefinder.map.weather.activities.CountriesInfoActivity
import com.dratara.navigation.routefinder.map.weather.activities.EmergencyPlacesActivity
import com.dratara.navigation.routefinder.map.weather.activities.FamousPlacesActivity
import com.dratara.navigation.routefinder.map.weather.activities.FuelCalculatorActivity
import com.dratara.navigation.routefinder.map.weather.activities.GPSNavigationActivity
import com.dratara.navigation.routefinder.map.weather.activities.HomeScreenActivity
import com.dratara.navigation.routefinder.map.weather.activities.LiveTrafficMapActivity
import com.dratara.navigation.routefinder.map.weather.activities.MyLocationMapActivity
import com.dratara.navigation.routefinder.map.weather.activities.NearByPlaacesActivity
import com.dratara.navigation.routefinder.map.weather.activities.NearByPlaacesMapActivity
import com.dratara.navigation.routefinder.map.weather.activities.PlaceMapActivity
import com.dratara.navigation.routefinder.map.weather.activities.ProInAppPurchaseActivity
import com.dratara.navigation.routefinder.map.weather.activities.RouteFinderActivity
import com.dratara.navigation.routefinder.map.weather.activities.SatelliteMapActivity
import com.dratara.navigation.routefinder.map.weather.activities.SavedLocationMapActivity
import com.dratara.navigation.routefinder.map.weather.activities.SelectLanguageActivity
import com.dratara.navigation.routefinder.map.weather.activities.SpeedometerActivity
import com.dratara.navigation.routefinder.map.weather.activities.StopWatchActivity
import com.dratara.navigation.routefinder.map.weather.activities.ThreeDMapActivity
import com.dratara.navigation.routefinder.map.weather.activities.VoiceRouteActivity
import com.dratara.navigation.routefinder.map.weather.activities.WorldClockActivity
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityInterstitialAdsAdmobBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class InterstitialAdsAdmobActivity : AppCompatActivity() {

    private lateinit var binding: ActivityInterstitialAdsAdmobBinding
    /**
     * Stays -1 when the extra is missing; -1 matches no branch in goToNextLevel, so that screen
     * only finishes.
     */
    private var position: Int = -1
    /**
     * Not tied to the lifecycle, so it is cancelled by hand in goToNextLevel, onAdLoaded and
     * onDestroy; once cancelled, isActive stays false.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInterstitialAdsAdmobBinding.inflate(layoutInflater)
        setContentView(binding.root)
        position = intent.getIntExtra("adActivity", -1)
        // This screen has not moved on yet; an earlier ad screen left the flag set.
        CommonData.isAdActivityDestroy = false

        // Fallback timer: if no ad has been shown within 9000 ms, move on anyway (on the main
        // thread). Showing or loading an ad cancels it first.
        scope.launch {
            delay(9000)
            // The isActive check stops navigation if the scope was cancelled just as the delay
            // ended.
            if (scope.isActive) goToNextLevel()
        }

        // Main.immediate runs this block at once, up to its first delay, so a held ad has its
        // callback and the timer is cancelled before onResume() shows it.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            if (CommonData.myInterstitialHoldAd == null) {
                // If another ad screen's load is still pending, no second load starts here, and
                // this screen waits for the 9000 ms timer or another path to move it on.
                if (!CommonData.isAlreadyPendingAd) {
                    interstitialAd()
                }
            } else {
                // The held ad is shown right away, so the fallback timer must not navigate while
                // it is up.
                scope.cancel()
                interstitialCallback()
                delay(800)
                // onAdShowedFullScreenContent clears the held reference. If onResume's show() has
                // already been reported shown, this call does nothing.
                CommonData.myInterstitialHoldAd?.show(this@InterstitialAdsAdmobActivity)

            }
        }
    }


    private fun interstitialAd() {
        // Position 909 uses the splash ad unit. 909 has no branch in goToNextLevel, so after the
        // ad this screen only finishes.
        val adUnitId: String = if (position == 909) {
            CommonData.SPLASH_Interstitial
        } else {
            CommonData.main_Interstial
        }
        // No load and no pending flag; the fallback timer still moves on after 9000 ms.
        if (adUnitId.isEmpty()) return

        val adRequest = AdRequest.Builder().build()
        // Set before load() so an ad screen created while this request is in flight does not start
        // a second one.
        CommonData.isAlreadyPendingAd = true
        InterstitialAd.load(
            this, adUnitId, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAds: InterstitialAd) {
                    CommonData.isAlreadyPendingAd = false
                    // Stops the fallback timer so it cannot navigate over the ad.
                    scope.cancel()
                    // Kept in CommonData rather than a local, so a later ad screen can still show
                    // it.
                    CommonData.myInterstitialHoldAd = interstitialAds
                    // Shown only while this screen has not moved on; it falls back to navigating
                    // if show() throws.
                    if (!CommonData.isAdActivityDestroy) {
                        try {
                            CommonData.myInterstitialHoldAd?.show(this@InterstitialAdsAdmobActivity)
                        } catch (e: Exception) {
                            // The catch moves on and then still falls through to attach the
                            // callback below.
                            goToNextLevel()
                        }
                    } else {
                        // This screen has already moved on: the ad stays held for the next ad
                        // screen, which attaches its own callback and shows it.
                        return
                    }
                    // Attaches dismiss and failure handling to the ad just shown, so closing it
                    // leads to goToNextLevel.
                    interstitialCallback()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("TAG", "interstitialAd: onAdFailedToLoad ${loadAdError.message}")
                    // A failed load leaves nothing held and clears the pending flag, so the next
                    // ad screen may try again.
                    CommonData.myInterstitialHoldAd = null
                    CommonData.isAlreadyPendingAd = false
                    // Only this screen navigates on failure; if it has already moved on, the
                    // failure is ignored.
                    if (!CommonData.isAdActivityDestroy)
                        goToNextLevel()
                }
            })
    }

    private fun interstitialCallback() {

        // Does nothing when no ad is held. The same held ad may get its callback replaced by a
        // later ad screen.
        CommonData.myInterstitialHoldAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // The reference is normally already cleared in onAdShowedFullScreenContent;
                // clearing it again covers a dismiss without that call.
                CommonData.myInterstitialHoldAd = null
                goToNextLevel()
                CommonData.isShowingAdInterstitial = false
            }

            // The timer is already cancelled, so this screen moves on itself.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // The held ad is not cleared here, so the next ad screen finds it and tries to
                // show it again.
                CommonData.isShowingAdInterstitial = false
                goToNextLevel()
            }

            override fun onAdShowedFullScreenContent() {
                // Hides this screen's ad area once the full-screen ad covers it.
                binding.adAreaView.visibility = View.GONE
                binding.adAreaView.removeAllViews()
                // Cleared on show so the later show() calls in onResume and onCreate are no-ops
                // and the same ad is not shown twice.
                CommonData.myInterstitialHoldAd = null
                // Stays true until the ad is dismissed or fails, when it is reset to false.
                CommonData.isShowingAdInterstitial = true
            }
        }
    }

    private fun goToNextLevel() {
        CommonData.isShowingAdInterstitial = false
        // Load callbacks check this flag, so one arriving after this point neither shows the ad
        // here nor navigates again.
        CommonData.isAdActivityDestroy = true
        if (scope.isActive) {
            scope.cancel()
        }
        // Picks the next screen from position. For example, 22 opens RouteFinderActivity, both 77
        // and 444 open ThreeDMapActivity, and 2000 adds IsSplash=true. Any unmatched value, such
        // as -1 or 909, starts nothing.
        when (position) {
            1000, 1111 -> {
                startActivity(Intent(this, HomeScreenActivity::class.java))
            }
            8 -> {
                startActivity(Intent(this, PlaceMapActivity::class.java))
            }
            14 -> startActivity(Intent(this, NearByPlaacesMapActivity::class.java))
            7 -> {
                startActivity(Intent(this, SavedLocationMapActivity::class.java))
            }
            55 -> startActivity(Intent(this, CamerGPSMapActivity::class.java))
            44 -> startActivity(Intent(this, LiveTrafficMapActivity::class.java))
            33 -> startActivity(Intent(this, VoiceRouteActivity::class.java))
            22 -> startActivity(Intent(this, RouteFinderActivity::class.java))
            12 -> startActivity(Intent(this, NearByPlaacesActivity::class.java))
            11 -> startActivity(Intent(this, GPSNavigationActivity::class.java))
            111 -> startActivity(Intent(this, SatelliteMapActivity::class.java))
            222 -> startActivity(Intent(this, EmergencyPlacesActivity::class.java))
            333 -> startActivity(Intent(this, FamousPlacesActivity::class.java))
            444 -> startActivity(Intent(this, ThreeDMapActivity::class.java))
            555 -> startActivity(Intent(this, WorldClockActivity::class.java))
            666 -> startActivity(Intent(this, SpeedometerActivity::class.java))
            777 -> startActivity(Intent(this, StopWatchActivity::class.java))
            888 -> startActivity(Intent(this, FuelCalculatorActivity::class.java))
            999 -> startActivity(Intent(this, CountriesInfoActivity::class.java))
            13 -> startActivity(Intent(this, CountriesDetailsActivity::class.java))

            66 -> startActivity(Intent(this, ProInAppPurchaseActivity::class.java))

            2000 -> startActivity(Intent(this, SelectLanguageActivity::class.java).putExtra("IsSplash", true))
            77 -> startActivity(Intent(this, ThreeDMapActivity::class.java))
            88 -> startActivity(Intent(this, AddressMapActivity::class.java))
            99 -> startActivity(Intent(this, MyLocationMapActivity::class.java))
            100 -> startActivity(Intent(this, AreaMeasureActivity::class.java))
        }
        // Always finishes, so Back from the next screen never returns to this ad screen.
        finish()
    }

    override fun onDestroy() {
        // Cancels the timer and sets the moved-on flag, so a load that finishes after destruction
        // does not show on this screen.
        scope.cancel()
        CommonData.isAdActivityDestroy = true
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. After the ad reports shown, the held reference is null and this
        // does nothing.
        CommonData.myInterstitialHoldAd?.show(this)
    }

    /**
     * Back is ignored; this screen leaves only through goToNextLevel, either after an ad or by the
     * timer.
     */
    override fun onBackPressed() {}
}
