/*
 * Robolectric tests that drive the pro paywall and the ad screens through their views, then check
 * the screen started next, the finishing state, toasts and view visibility. The premium flag and
 * the ad flags are set through the class, not an instance, so they outlast a single test. Ad state
 * is therefore reset before each test, and premium is turned back off after it. After a click, the
 * main looper is idled so that posted work has run before anything is checked.
 */
package com.dratara.navigation.routefinder.map.weather

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dratara.navigation.routefinder.map.weather.activities.AppTutorialActivity
import com.dratara.navigation.routefinder.map.weather.activities.CamerGPSMapActivity
import com.dratara.navigation.routefinder.map.weather.activities.CompassActivity
import com.dratara.navigation.routefinder.map.weather.activities.HomeScreenActivity
import com.dratara.navigation.routefinder.map.weather.activities.ProInAppPurchaseActivity
import com.dratara.navigation.routefinder.map.weather.activities.RouteFinderActivity
import com.dratara.navigation.routefinder.map.weather.activities.SelectLanguageActivity
import com.dratara.navigation.routefinder.map.weather.ads.InterstitialAdsAdmobActivity
import com.example.inapp.helpers.Constants
import com.funsol.iap.billing.FunSolBillingHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.dratara.navigation.routefinder.map.weather.ads.CommonData as AdsCommonData

/** Pro purchase (J6) and ads with the no-fill ad service (J9). */
@RunWith(RobolectricTestRunner::class)
class PurchaseAndAdsTest {

    /**
     * Looked up on each use; `idle()` on it runs every task already queued on the main thread.
     */
    private val mainLooper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun freshStart() = resetAdState()

    /**
     * Test two turns premium on, and without this reset later tests would start as a paid user.
     */
    @After
    fun unpaid() = FunSolBillingHelper.setPremiumForTest(false)

    @Test
    fun paywallFromHomeShowsNoPriceAndBuyLeavesTheUserUnpaid() {
        grantLocation()
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).setup().get()
        home.findViewById<View>(R.id.proBtn).performClick()
        val paywall = follow(home, ProInAppPurchaseActivity::class.java)
        val price = paywall.findViewById<TextView>(R.id.tvPrice).text.toString()
        // The price text is used as the failure message, so a failing run shows it; a lifetime
        // label with no digit means no price was filled in.
        assertTrue(price, price.endsWith("/lifetime") && price.none { it.isDigit() })

        paywall.findViewById<View>(R.id.finalBtn).performClick()
        // Runs whatever the buy click posted before the checks that follow.
        mainLooper.idle()
        // Buying starts no screen, keeps the paywall open and leaves both premium checks false.
        assertNull(shadowOf(paywall).nextStartedActivity)
        assertFalse(paywall.isFinishing)
        assertFalse(FunSolBillingHelper(paywall).isPremiumUser())
        assertFalse(Constants.isProVersion_2())

        paywall.findViewById<View>(R.id.closeBtn).performClick()
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun paidUserIsToldAlreadyProLosesTheAdsAndCloseGoesOnAsTheSplashDoes() {
        grantLocation()
        // All four flags start true, so the assertion below catches any one of them left on.
        AdsCommonData.splash_interstitial = true
        AdsCommonData.main_interstitial = true
        AdsCommonData.app_open_ad = true
        AdsCommonData.home_native = true
        FunSolBillingHelper.setPremiumForTest(true)
        val app = RuntimeEnvironment.getApplication()
        // `IsSplash` true makes Close go on to the home screen instead of only finishing.
        val paywall = Robolectric.buildActivity(ProInAppPurchaseActivity::class.java,
            Intent(app, ProInAppPurchaseActivity::class.java).putExtra("IsSplash", true)).setup().get()

        paywall.findViewById<View>(R.id.finalBtn).performClick()
        assertEquals("Already Pro Version.", ShadowToast.getTextOfLatestToast())
        // Fails if any of the four ad flags is still true after the tap.
        assertFalse(AdsCommonData.splash_interstitial || AdsCommonData.main_interstitial
            || AdsCommonData.app_open_ad || AdsCommonData.home_native)

        paywall.findViewById<View>(R.id.closeBtn).performClick()
        follow(paywall, HomeScreenActivity::class.java)
    }

    @Test
    fun withNoFillHomeHidesItsNativeAdAreas() {
        grantLocation()
        AdsCommonData.home_native = true
        AdsCommonData.exit_native = true
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).setup().get()
        // Lets the unfilled ad requests finish before the banner area's visibility is read.
        mainLooper.idle()
        assertEquals(View.GONE, home.findViewById<View>(R.id.abmobBanner).visibility)

        // Back shows the exit view, and its big native area stays hidden.
        home.onBackPressed()
        mainLooper.idle()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.exitView).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.bigNativeAdView).visibility)

        // The banner flag is off, and the tutorial loads no native ad: no ad label is left showing.
        for (screen in listOf(CompassActivity::class.java, AppTutorialActivity::class.java)) {
            val shown = texts(Robolectric.buildActivity(screen).setup().get().window.decorView)
            assertTrue(shown.toString(), shown.none { it.startsWith("Loading") })
        }
    }

    @Test
    fun withNoFillTheInterstitialScreenGoesOnToTheScreenOfItsCode() {
        grantLocation()
        // Each `adActivity` code is mapped to the screen the ad screen must open next.
        val codes = mapOf(
            1000 to HomeScreenActivity::class.java,
            2000 to SelectLanguageActivity::class.java,
            22 to RouteFinderActivity::class.java,
            55 to CamerGPSMapActivity::class.java,
        )
        val app = RuntimeEnvironment.getApplication()
        // One after another, as in one run of the app: each unfilled ad moves on at once.
        for ((code, screen) in codes) {
            val ad = Robolectric.buildActivity(InterstitialAdsAdmobActivity::class.java,
                Intent(app, InterstitialAdsAdmobActivity::class.java).putExtra("adActivity", code)).setup().get()
            mainLooper.idle()
            val next = shadowOf(ad).nextStartedActivity
            // The message names the code, so a failing entry can be told apart; a null intent
            // gives a null class name and fails too.
            assertEquals("code $code", screen.name, next?.component?.className)
            assertTrue(ad.isFinishing)
            // Only code 2000 also carries `IsSplash` true on to the language screen.
            if (code == 2000) assertTrue(next!!.getBooleanExtra("IsSplash", false))
        }
    }
}
