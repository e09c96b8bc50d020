/*
 * Loads one AdMob adaptive banner into a caller's placeholder frame, can ask for a collapsible
 * banner at the top or bottom, and relays the SDK's ad events to a BannerAdListeners.
 * loadCollapsibleBannerAds creates the AdView and starts the request. When the ad arrives,
 * displayBannerAd moves the view into the placeholder, while a load failure or a thrown exception
 * hides the placeholder and reports the message. The AdView is kept in a field so the host can
 * forward pause, resume and destroy through the bannerOn methods.
 */
package com.dratara.navigation.routefinder.map.weather.ads

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class CollapsibleBannerAdmobAd {

    /**
     * Holds the AdView from the latest load call; bannerOnDestroy sets it back to null, after
     * which pause and resume do nothing.
     */
    private var adaptiveAdView: AdView? = null

    fun loadCollapsibleBannerAds(
        activity: Activity?,
        adsPlaceHolder: FrameLayout,
        bannerAdUnitId: String,
        collapsiblePositionType: CollapsibleType = CollapsibleType.NONE,
        bannerAdListeners: BannerAdListeners
    ) {
        // A null, finishing or destroyed activity makes the call a no-op: no view is created and
        // no listener method runs.
        activity?.let { mActivity ->

            try {
                if (!mActivity.isDestroyed && !mActivity.isFinishing) {

                    // The placeholder turns visible before any ad arrives and stays so until
                    // onAdFailedToLoad or an exception hides it.
                    adsPlaceHolder.visibility = View.VISIBLE
                    adaptiveAdView = AdView(mActivity).apply {
                        adUnitId = bannerAdUnitId
                    }

                    adaptiveAdView?.adSize = getAdSize(mActivity, adsPlaceHolder)
                    // TOP and BOTTOM add a collapsible extra carrying that side's value for the
                    // AdMob adapter; NONE, the default, sends a plain request.
                    val adRequest = when (collapsiblePositionType) {
                        CollapsibleType.NONE -> {
                            AdRequest.Builder().build()
                        }
                        CollapsibleType.BOTTOM -> {
                            AdRequest.Builder().addNetworkExtrasBundle(
                                AdMobAdapter::class.java,
                                Bundle().apply { putString("collapsible", "bottom") }).build()
                        }
                        CollapsibleType.TOP -> {
                            AdRequest.Builder().addNetworkExtrasBundle(
                                AdMobAdapter::class.java,
                                Bundle().apply { putString("collapsible", "top") }).build()
                        }
                    }
                    adaptiveAdView?.loadAd(adRequest)

                    adaptiveAdView?.adListener = object : AdListener() {

                        override fun onAdLoaded() {

                            displayBannerAd(adsPlaceHolder)
                            bannerAdListeners.onAdLoaded()
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {

                            adsPlaceHolder.visibility = View.GONE
                            bannerAdListeners.onAdFailedToLoad(adError.message)
                        }

                        override fun onAdImpression() {
                            bannerAdListeners.onAdImpression()
                            super.onAdImpression()
                        }

                        override fun onAdClicked() {
                            bannerAdListeners.onAdClicked()
                            super.onAdClicked()
                        }

                        override fun onAdClosed() {
                            bannerAdListeners.onAdClosed()
                            super.onAdClosed()
                        }

                        override fun onAdOpened() {
                            bannerAdListeners.onAdOpened()
                            super.onAdOpened()
                        }

                        override fun onAdSwipeGestureClicked() {
                            bannerAdListeners.onAdSwipeGestureClicked()
                            super.onAdSwipeGestureClicked()
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception while building or loading clears and hides the placeholder, then
                // reports the exception message, which arrives as the text null when the message
                // is null.
                adsPlaceHolder.removeAllViews()
                adsPlaceHolder.visibility = View.GONE
                bannerAdListeners.onAdFailedToLoad(e.message.toString())
            }
        }
    }

    private fun displayBannerAd(adsPlaceHolder: FrameLayout) {

        try {
            adaptiveAdView?.let { adView ->
                (adView.parent as ViewGroup?)?.removeView(adView)
                adsPlaceHolder.removeAllViews()
                adsPlaceHolder.addView(adaptiveAdView)
            } ?: run {
                adsPlaceHolder.removeAllViews()
                adsPlaceHolder.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The host calls these from its own lifecycle, and each one swallows exceptions, so a failure
     * here goes unreported.
     */
    fun bannerOnPause() {
        try {
            adaptiveAdView?.pause()
        } catch (e: Exception) {
        }
    }

    fun bannerOnResume() {
        try {
            adaptiveAdView?.resume()
        } catch (e: Exception) {
        }
    }

    fun bannerOnDestroy() {
        try {
            adaptiveAdView?.destroy()
            adaptiveAdView = null
        } catch (e: Exception) {
        }
    }


    /**
     * Uses the same width rule as the activity banners: the container's width, or the screen width
     * before layout, is converted from px to dp for the current orientation's anchored size.
     */
    private fun getAdSize(mActivity: Activity, adContainer: FrameLayout): AdSize {

        val display = mActivity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = adContainer.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mActivity, adWidth)

    }

}
