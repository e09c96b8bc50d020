/*
 * Robolectric tests that drive the real activities through the start-up and onboarding journeys.
 * Each step hands the previous activity to follow to get the next one, and the test advances the
 * main looper by hand, using idleFor so that timed waits do not actually sleep. Every test starts
 * from reset ad state, and the default locale is restored afterwards because applying a language
 * changes it process-wide.
 */
package com.dratara.navigation.routefinder.map.weather

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dratara.navigation.routefinder.map.weather.activities.AppTutorialActivity
import com.dratara.navigation.routefinder.map.weather.activities.GDPRActivity
import com.dratara.navigation.routefinder.map.weather.activities.HomeScreenActivity
import com.dratara.navigation.routefinder.map.weather.activities.PermissionLocationActivity
import com.dratara.navigation.routefinder.map.weather.activities.SelectLanguageActivity
import com.dratara.navigation.routefinder.map.weather.activities.SplashActivity
import com.dratara.navigation.routefinder.map.weather.activities.WelcomeBackActivity
import com.dratara.navigation.routefinder.map.weather.helperdata.LocaleHelper
import com.karumi.dexter.DexterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale
import com.dratara.navigation.routefinder.map.weather.ads.CommonData as AdsCommonData

/** Start and onboarding: launch (J1), language (J2), tutorial (J3), location permission (J4), app-open ad (J8). */
@RunWith(RobolectricTestRunner::class)
class AppFlowTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the main looper; tests call idle or idleFor on it to run queued main-thread work.
     */
    private val mainLooper get() = shadowOf(Looper.getMainLooper())
    private lateinit var locale: Locale

    @Before
    fun freshStart() {
        resetAdState()
        // Saved so restoreLocale can undo the Locale.setDefault that LocaleHelper performs when a
        // language is applied.
        locale = Locale.getDefault()
    }

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /** GDPR screen -> consent request fails -> splash, run past its remote-config wait. */
    private fun splashAfterItsWait(): SplashActivity {
        val gdpr = Robolectric.buildActivity(GDPRActivity::class.java).setup().get()
        mainLooper.idle()
        // Finishing after the first idle shows that the GDPR screen moved on without any user
        // input.
        assertTrue(gdpr.isFinishing)
        val splash = follow(gdpr, SplashActivity::class.java)
        // Four seconds outlasts the splash's wait, so its delayed navigation has already fired by
        // the time this returns.
        mainLooper.idleFor(Duration.ofSeconds(4))
        return splash
    }

    @Test
    fun launchGoesHomeWhenLocationIsGranted() {
        grantLocation()
        // With location granted, the splash skips language selection and goes straight home.
        val home = follow(splashAfterItsWait(), HomeScreenActivity::class.java)
        assertEquals("Home", home.findViewById<TextView>(R.id.headerTxt).text.toString())
    }

    @Test
    fun launchAsksForTheLanguageWithoutLocation() {
        // No grantLocation here, so the splash routes to language selection instead of home.
        val splash = splashAfterItsWait()
        assertTrue(splash.isFinishing)
        val language = follow(splash, SelectLanguageActivity::class.java)
        assertTrue(texts(language.window.decorView).contains("Select Language"))
    }

    @Test
    fun pickedLanguageIsKeptAndTheNextScreenShowsIt() {
        grantLocation()
        val language = Robolectric.buildActivity(SelectLanguageActivity::class.java,
            Intent(app, SelectLanguageActivity::class.java).putExtra("IsSplash", false)).setup().get()
        mainLooper.idleFor(Duration.ofSeconds(2))
        // Tapping the Arabic row's root saves its code at once, before Apply is pressed.
        language.findViewById<RecyclerView>(R.id.languageRecyclerView).clickItem("Arabic", R.id.countryRoot)
        assertEquals("ar", LocaleHelper().getPersistedData(app, "en"))

        language.findViewById<View>(R.id.applyBtn).performClick()
        val home = follow(language, HomeScreenActivity::class.java)
        // Arabic is right-to-left, so the new locale must flip the layout direction as well as the
        // resources.
        assertEquals("ar", home.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.window.decorView.layoutDirection)
    }

    @Test
    fun languageFromTheSplashLeadsThroughTheThreeTutorialPagesToHome() {
        grantLocation()
        val language = Robolectric.buildActivity(SelectLanguageActivity::class.java,
            Intent(app, SelectLanguageActivity::class.java).putExtra("IsSplash", true)).setup().get()
        mainLooper.idleFor(Duration.ofSeconds(2))
        language.findViewById<View>(R.id.applyBtn).performClick()
        val tutorial = follow(language, AppTutorialActivity::class.java)

        val pager = tutorial.findViewById<ViewPager>(R.id.appTutorial)
        val next = tutorial.findViewById<View>(R.id.nextBtn)
        // Two Next taps move from page 0 to 1 and then to 2; the pager index is checked after each
        // tap.
        for (page in 1..2) {
            next.performClick()
            mainLooper.idle()
            assertEquals(page, pager.currentItem)
        }
        assertTrue(texts(pager).contains("Tutorial 3"))
        // On the last page nothing has been launched yet; only the third tap leaves the tutorial.
        assertNull(shadowOf(tutorial).nextStartedActivity)
        next.performClick()
        follow(tutorial, HomeScreenActivity::class.java)
    }

    @Test
    fun tutorialEndAsksForLocationWhichThenLeadsHome() {
        val tutorial = Robolectric.buildActivity(AppTutorialActivity::class.java,
            Intent(app, AppTutorialActivity::class.java).putExtra("IsFromLanguage", true)).setup().get()
        val next = tutorial.findViewById<View>(R.id.nextBtn)
        // Three taps: two page turns and then one that leaves the tutorial.
        repeat(3) { next.performClick(); mainLooper.idle() }
        val permission = follow(tutorial, PermissionLocationActivity::class.java)

        // Allow -> Dexter's request screen asks the system for both permissions; the user grants them.
        permission.findViewById<View>(R.id.allowBtn).performClick()
        val request = follow(permission, DexterActivity::class.java)
        val asked = shadowOf(request).lastRequestedPermission
        assertEquals(setOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            asked.requestedPermissions.toSet())
        // Granting in the shadow application before the result is delivered makes later permission
        // checks see the grant too.
        grantLocation()
        request.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        mainLooper.idle()
        follow(permission, HomeScreenActivity::class.java)
    }

    @Test
    fun returningToTheAppShowsWelcomeBackWhichGoesOnWithNoAd() {
        grantLocation()
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).setup()
        // A full background and foreground cycle; with app_open_ad off, the app stays where it is.
        home.pause().stop().restart().resume()
        assertNull("app_open_ad off", shadowOf(home.get()).nextStartedActivity)

        // With the flag on, the same return cycle now opens WelcomeBackActivity.
        AdsCommonData.app_open_ad = true
        home.pause().stop().restart().resume()
        val welcome = follow(home.get(), WelcomeBackActivity::class.java)
        mainLooper.idle()
        // WelcomeBack finishes on its own after one idle, since no ad is loaded in this test.
        assertTrue(welcome.isFinishing)
    }
}
