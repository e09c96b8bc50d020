/*
 * Keeps app-wide ad settings in one singleton: on/off flags for each ad placement, ad unit ID
 * strings, saved place coordinates and an optional held interstitial. It also has a
 * keyboard-hiding helper and two location interval constants. Being a Kotlin object, it is one
 * shared instance that any caller reads and writes directly, and every var starts again from its
 * declared default each time the process starts.
 */
package com.dratara.navigation.routefinder.map.weather.ads

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.gms.ads.interstitial.InterstitialAd

object CommonData {

    /**
     * The placement flags all start as false, and each stays off until some caller sets it to
     * true.
     */
    var intro_Interstitial = false
    var rewarded_ad_remove_ads = false
    var app_open_ad = false
    var home_native = false
    var exit_native = false
    var intro_native = false
    var languages_native = false
    var inner_banner = false
    var inner_native = false
    var main_interstitial = false
    var splash_native = false
    var show_in_app_purchase = false
    var isFirstClick:Boolean = false
    var camera_back_interstitial = false
    var mid_screen_interstitial = false
    var splash_interstitial = false
    var isShowingAdInterstitial = false
    var isInterstitialShow = false
    var isAlreadyPendingAd = false
    var isAdActivityDestroy = false
    var nextActiNum = 0
    /**
     * Coordinates start at 0.0, so an unset pair reads as latitude 0, longitude 0 rather than as
     * missing.
     */
    var longitudePlaces: Double = 0.0
    var latitudePlaces: Double = 0.0
    var longitudeNearbyPlaces: Double = 0.0
    var latitudeNearbyPlaces: Double = 0.0
    /**
     * Nullable so it can be empty; null means no interstitial is held.
     */
    var myInterstitialHoldAd: InterstitialAd? = null

    /*test id by google developers*/
    var APP_OPEN_AD_TEST_ID         = "ca-app-pub-3940256099942544/9257395921"
    var NATIVE_AD_TEST_ID           = "ca-app-pub-3940256099942544/1044960115"
    var NATIVE_AD_TEST_WM_ID        = "ca-app-pub-3940256099942544/2247696110"
    var BANNER_AD_TEST_ID           = "ca-app-pub-3940256099942544/9214589741"
    var INTERSTITIAL_AD_TEST_ID     = "ca-app-pub-3940256099942544/1033173712"

//  original id
    var App_Open                          = "YOUR_APP_OPEN_AD_UNIT_ID"
    var languages_Intro_Permission_Native = "YOUR_LANGUAGES_NATIVE_AD_UNIT_ID"
    var main_Interstial                   = "YOUR_MAIN_INTERSTITIAL_AD_UNIT_ID"
    var main_Native                       = "YOUR_MAIN_NATIVE_AD_UNIT_ID"
    var inner_Native                      = "YOUR_INNER_NATIVE_AD_UNIT_ID"
    var SPLASH_Interstitial               = "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID"
    var EXIT_Native_AD                    = "YOUR_EXIT_NATIVE_AD_UNIT_ID"
    var main_Banner                       = "YOUR_BANNER_AD_UNIT_ID"
    var camera_Banner                     = "YOUR_BANNER_AD_UNIT_ID"
    var inner_Adaptive_Banners            = "YOUR_BANNER_AD_UNIT_ID"
    var camera_GPS_Adaptive_Banners       = "YOUR_BANNER_AD_UNIT_ID"

    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct windowToken from it.
        var view = activity.currentFocus
        //If no view is currently focused, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        // Passing 0 as the flag asks for no special hide behaviour.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Folds to 5000 at compile time, since a const val needs a constant expression.
     */
    const val LOCATION_UPDATE_INTERVAL: Long = 5 * 1000
    /**
     * At 2000, this is below the 5000 above, so the fastest interval is the shorter of the two.
     */
    const val FASTEST_LOCATION_INTERVAL: Long = 2000

}
