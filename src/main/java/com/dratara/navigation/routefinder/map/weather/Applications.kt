/*
 * Counts started activities through the app's own lifecycle callbacks to notice when every
 * activity has stopped. On the next start, it hands the returning activity to showWelcomeBack.
 * onCreate fills the injected billing fields, starts the billing helper with the single in-app
 * product "lifetime_pro", creates appOpenAdManager and then registers the callbacks.
 * appOpenAdManager is shared state: showWelcomeBack reads its isShowingAd flag so the welcome
 * screen is skipped while an app open ad is showing.
 */
package com.dratara.navigation.routefinder.map.weather

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.example.inapp.core.GoogleBilling
import com.example.inapp.repo.datastore.BillingDataStore
import com.funsol.iap.billing.FunSolBillingHelper
import com.dratara.navigation.routefinder.map.weather.activities.GDPRActivity
import com.dratara.navigation.routefinder.map.weather.activities.SplashActivity
import com.dratara.navigation.routefinder.map.weather.activities.WelcomeBackActivity
import com.dratara.navigation.routefinder.map.weather.ads.AppOpenAdManager
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.ads.InterstitialAdsAdmobActivity
import dagger.hilt.android.internal.modules.ApplicationContextModule
import javax.inject.Inject

/**
 * Injected through the committed Dagger component (setter injection, see
 * Applications_MembersInjector). Shows WelcomeBackActivity when the app comes back to the
 * foreground while app_open_ad is on.
 */
class Applications : Application(), Application.ActivityLifecycleCallbacks {

    /**
     * Set by injectApplications in onCreate; as a lateinit, reading it before that throws.
     */
    @set:Inject
    lateinit var billing: GoogleBilling

    @set:Inject
    lateinit var billingDataStore: BillingDataStore

    var appOpenAdManager: AppOpenAdManager? = null

    // Started activities; the app is in the background when this falls to 0.
    private var startedActivities = 0
    /**
     * Starts false, so the cold start of the first activity does not open the welcome screen; only
     * a drop of startedActivities to 0 sets it.
     */
    private var wasInBackground = false

    override fun onCreate() {
        super.onCreate()
        DaggerApplications_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(this))
            .build()
            .injectApplications(this)
        FunSolBillingHelper(this).setInAppProductIds(listOf("lifetime_pro")).initialize()
        appOpenAdManager = AppOpenAdManager()
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        // The check runs before the count rises. Moving between screens does not reach 0, since
        // the new activity starts before the old one stops (1, 2, then 1). So only a return from
        // the background finds 0 with the flag set.
        if (startedActivities == 0 && wasInBackground) {
            wasInBackground = false
            showWelcomeBack(activity)
        }
        startedActivities++
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        if (startedActivities == 0) {
            wasInBackground = true
        }
    }

    /**
     * Not over the launch, consent or ad screens, nor while an ad is on screen.
     */
    private fun showWelcomeBack(activity: Activity) {
        if (!CommonData.app_open_ad
            || activity is SplashActivity
            || activity is GDPRActivity
            || activity is InterstitialAdsAdmobActivity
            || activity is WelcomeBackActivity
            || CommonData.isShowingAdInterstitial
            || appOpenAdManager?.isShowingAd == true
        ) {
            return
        }
        activity.startActivity(Intent(activity, WelcomeBackActivity::class.java))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
