package com.dratara.navigation.routefinder.map.weather.ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Loads an app open ad with CommonData.App_Open and shows it at once. onAdShown runs when the ad
 * is on screen; onAdFinished runs when it is closed, cannot be shown, or no ad loads.
 */
class AppOpenAdManager {

    var isShowingAd = false

    fun loadAd(activity: Activity, onAdShown: () -> Unit, onAdFinished: () -> Unit) {
        AppOpenAd.load(
            activity,
            CommonData.App_Open,
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() {
                            onAdShown()
                        }

                        override fun onAdDismissedFullScreenContent() {
                            isShowingAd = false
                            onAdFinished()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            isShowingAd = false
                            onAdFinished()
                        }
                    }
                    isShowingAd = true
                    ad.show(activity)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    onAdFinished()
                }
            }
        )
    }
}
