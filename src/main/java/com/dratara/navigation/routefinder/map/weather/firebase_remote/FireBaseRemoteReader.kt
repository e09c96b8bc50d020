/*
 * Fetches remote config flags, copies them into CommonData, then signals the UI through
 * uiUpdateData. readFireBaseData starts one read at once and a second read after a four-second
 * delay on runTimeScope. readRemoteData wraps each read and posts to the LiveData from its
 * callback. readFetchFirebase initializes Firebase, applies configurationSetting and runs
 * fetchAndActivate with a listener bound to the activity. That listener cancels runTimeScope, so
 * any completed fetch stops a retry that is still waiting.
 */
package com.dratara.navigation.routefinder.map.weather.firebase_remote

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class FireBaseRemoteReader : ViewModel() {


    val configurationSetting = remoteConfigSettings {
        // 1 * 60 * 60 = 3600 seconds, so fetches repeated within an hour are served from cached
        // values.
        minimumFetchIntervalInSeconds = 1 * 60 * 60
    }


    /**
     * Observers learn from this that a fetch attempt has finished.
     */
    val uiUpdateData = MutableLiveData<Boolean>()

    /**
     * Only hosts the delayed retry and is not tied to the ViewModel lifecycle, so the completion
     * listener cancels it explicitly.
     */
    private val runTimeScope = CoroutineScope(Dispatchers.IO)

    fun readFireBaseData(activity: Activity): Job = viewModelScope.launch() {
        readRemoteData(activity = activity)
        // Retry once after a delay; cancelled as soon as a fetch completes
        runTimeScope.launch {
            // 4000 ms; if a fetch completes sooner, cancelling runTimeScope interrupts this delay
            // and the second read never starts.
            delay(4000)
            readRemoteData(activity = activity)
        }


    }
    private fun readRemoteData(activity: Activity){
        readFetchFirebase(activity) {
            // Both outcomes post true, so observers are notified once the attempt ends either way.
            if (it) {
                uiUpdateData.postValue(true)
            } else
                uiUpdateData.postValue(true)
        }
    }

    private fun readFetchFirebase(activity: Activity, response: (Boolean) -> Unit): Job =
        viewModelScope.launch(
        ) {
            FirebaseApp.initializeApp(activity.applicationContext)
            val remoteConfig = Firebase.remoteConfig
            remoteConfig.setConfigSettingsAsync(configurationSetting)
            // Passing the activity scopes the listener, so it is removed when the activity stops.
            remoteConfig.fetchAndActivate().addOnCompleteListener(activity) {
                if (runTimeScope.isActive)
                    runTimeScope.cancel()
                if (it.isSuccessful) {
                    // Each flag is read from the activated config; a key missing from it reads as
                    // false.
                    CommonData.show_in_app_purchase =
                        remoteConfig.getBoolean("show_in_app_purchase")
                    CommonData.app_open_ad = remoteConfig.getBoolean("app_open_ad")
                    CommonData.splash_native = remoteConfig.getBoolean("splash_native")

                    CommonData.splash_interstitial = remoteConfig.getBoolean("splash_interstitial")
                    CommonData.languages_native = remoteConfig.getBoolean("languages_native")

                    CommonData.intro_native = remoteConfig.getBoolean("intro_native")
                    CommonData.main_interstitial = remoteConfig.getBoolean("main_interstitial")

                    CommonData.intro_Interstitial = remoteConfig.getBoolean("Intro_Interstitial")
                    CommonData.mid_screen_interstitial =
                        remoteConfig.getBoolean("mid_screen_interstitial")

                    CommonData.camera_back_interstitial =
                        remoteConfig.getBoolean("camera_back_interstitial")


                    CommonData.home_native = remoteConfig.getBoolean("home_native")
                    CommonData.inner_native = remoteConfig.getBoolean("inner_native")
                    CommonData.inner_banner = remoteConfig.getBoolean("inner_banner")


                    CommonData.exit_native = remoteConfig.getBoolean("exit_native")
                    CommonData.rewarded_ad_remove_ads = remoteConfig.getBoolean("rewarded_ad_remove_ads")
                    response(true)
                } else {
                    if (runTimeScope.isActive)
                        runTimeScope.cancel()
                    response(false)
                }
            }


        }

}
