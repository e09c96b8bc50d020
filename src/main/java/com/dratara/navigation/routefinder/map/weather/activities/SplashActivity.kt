/*
 * Shows a splash screen with a seven-second progress animation while it decides which screen to
 * open next. When a network is connected, it asks the remote reader to load data. When that
 * reader's uiUpdateData emits, it waits three seconds, publishes the premium status and routes
 * onward. Offline, it routes after two seconds. Routing always goes through updateContentUI, which
 * picks a screen from CommonData flags, location permissions and premium status.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.example.inapp.helpers.Constants
import com.funsol.iap.billing.FunSolBillingHelper
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.ads.InterstitialAdsAdmobActivity
import com.dratara.navigation.routefinder.map.weather.databinding.ActivitySplashBinding
import com.dratara.navigation.routefinder.map.weather.firebase_remote.FireBaseRemoteReader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.dratara.navigation.routefinder.map.weather.commondata.CommonData as ProCommonData

class SplashActivity : SplashBaseActivity() {
    private lateinit var binding: ActivitySplashBinding
    /**
     * Obtained through viewModels, so the instance is scoped to this activity and outlives
     * configuration changes.
     */
    private val fireBaseRemoteReader: FireBaseRemoteReader by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.websiteTxt.setOnClickListener {
            try {
                val url: Uri = Uri.parse("https://www.studio.example/")
                startActivity(Intent(Intent.ACTION_VIEW, url))

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (isInternet()) {
            fireBaseRemoteReader.readFireBaseData(this@SplashActivity)

            // The observer is bound to this activity's lifecycle, and each value it receives
            // launches its own delayed routing coroutine.
            fireBaseRemoteReader.uiUpdateData.observe(this) {
                lifecycleScope.launch {
                    delay(3000)
                    // postValue delivers asynchronously, so observers of isProVersion may see the
                    // value after the check on the next line has already run.
                    Constants.isProVersion.postValue(FunSolBillingHelper(this@SplashActivity).isPremiumUser())
                    if (FunSolBillingHelper(this@SplashActivity).isPremiumUser()) {
                        ProCommonData.forProUser()
                    }
                    updateContentUI()
                }
            }
        } else {
            lifecycleScope.launch {
                delay(2000)
                updateContentUI()
            }
        }

        // Runs independently of routing, which hides the bar after about 2 or 3 seconds, well
        // before the 7000 ms fill completes.
        val animator = ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 100)
        animator.duration = 7000
        animator.interpolator = DecelerateInterpolator()
        animator.start()

    }


    private fun goNextActivity() {
        if (CommonData.show_in_app_purchase) {
            startActivity(
                Intent(this, ProInAppPurchaseActivity::class.java).putExtra(
                    "IsSplash", true
                )
            )
            // Finishing removes the splash from the back stack, so pressing back from the purchase
            // screen does not return here.
            finish()
        } else {
            inAppPurchaseOff()
        }
    }

    /**
     * With both location permissions granted, a non-premium user with splash_interstitial set goes
     * to the interstitial screen tagged 1000. Otherwise the user goes to the home screen.
     */
    private fun inAppPurchaseOff() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The interstitial branches start a new screen without calling finish, so the splash
            // stays on the back stack.
            if (CommonData.splash_interstitial && !FunSolBillingHelper(this).isPremiumUser()) {
                startActivity(
                    Intent(this, InterstitialAdsAdmobActivity::class.java).putExtra(
                        "adActivity",
                        1000
                    )
                )

            } else {
                startActivity(Intent(this, HomeScreenActivity::class.java))
                finish()
            }
        } else {
            // Premium status is not checked in this branch, so a premium user lacking permissions
            // still gets the interstitial tagged 2000 when splash_interstitial is set.
            if (CommonData.splash_interstitial) {
                startActivity(
                    Intent(
                        this, InterstitialAdsAdmobActivity::class.java
                    ).putExtra("adActivity", 2000)

                )
            } else {
                startActivity(
                    Intent(
                        this, SelectLanguageActivity::class.java
                    ).putExtra(
                        "IsSplash", true
                    )
                )
                finish()
            }

        }
    }

    /**
     * Returns true as soon as any network reports CONNECTED. It returns false when none does, or
     * when the list is empty.
     */
    private fun isInternet(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val networkInfos = cm.allNetworkInfo
        for (tempNetworkInfo in networkInfos) {
            if (tempNetworkInfo.state == NetworkInfo.State.CONNECTED) {
                return true
            }
        }
        return false
    }

    fun updateContentUI() {
        binding.progressBar.visibility = View.GONE
        binding.loadingTxt.visibility = View.GONE
        goNextActivity()
    }

}
