package com.dratara.navigation.routefinder.map.weather

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratara.navigation.routefinder.map.weather.activities.CamerGPSMapActivity
import com.dratara.navigation.routefinder.map.weather.activities.CompassActivity
import com.dratara.navigation.routefinder.map.weather.activities.HomeScreenActivity
import com.dratara.navigation.routefinder.map.weather.activities.RouteFinderActivity
import com.dratara.navigation.routefinder.map.weather.activities.SearchActivity
import com.dratara.navigation.routefinder.map.weather.activities.SelectLanguageActivity
import com.dratara.navigation.routefinder.map.weather.activities.TrackRouteActivity
import com.dratara.navigation.routefinder.map.weather.fragments.SettingBottomSheetView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home's tabs, settings sheet and exit (J5); search (J7). */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val mainLooper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun freshStart() = resetAdState()

    private fun started(from: android.app.Activity): Intent? = shadowOf(from).nextStartedActivity

    @Test
    fun homeTabsOpenTheirToolsAndTheSettingsRowsAndExitWork() {
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).also { grantLocation(it.get()) }.setup().get()
        mainLooper.idle()
        home.findViewById<RecyclerView>(R.id.homeRecyclerView).clickItem("Route Finder", R.id.mainBackgroundImg)
        assertEquals(RouteFinderActivity::class.java.name, started(home)?.component?.className)

        home.findViewById<View>(R.id.mapToolBtn).performClick()
        mainLooper.idle()
        assertEquals("Map Tools", home.findViewById<TextView>(R.id.headerTxt).text.toString())
        home.findViewById<RecyclerView>(R.id.mapToolRecyclerView).clickItem("Compass", R.id.mainBackgroundImg)
        assertEquals(CompassActivity::class.java.name, started(home)?.component?.className)

        // Each settings row, then what it opens.
        val rows = mapOf<Int, (Intent?) -> Unit>(
            R.id.changeLanguageBtn to {
                assertEquals(SelectLanguageActivity::class.java.name, it?.component?.className)
                assertFalse(it!!.getBooleanExtra("IsSplash", true))
            },
            R.id.feedbackBtn to { assertEquals("mailto:feedback@app-support.example", it?.dataString) },
            R.id.privacyPolicyBtn to { assertEquals(Intent.ACTION_VIEW, it?.action) },
            R.id.shareThisAppBtn to {
                val shared = it!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
                assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + home.packageName))
            },
            R.id.rateAppBtn to {
                assertNull(it)
                assertTrue(ShadowDialog.getLatestDialog().isShowing)
            },
        )
        for ((row, check) in rows) {
            home.findViewById<View>(R.id.settingBtn).performClick()
            mainLooper.idle()
            val sheet = home.supportFragmentManager.findFragmentByTag("settingBottomSheetView") as SettingBottomSheetView
            sheet.requireView().findViewById<View>(row).performClick()
            mainLooper.idle()
            check(started(home))
        }

        // Back on the Map Tools tab returns to Home; back there shows the exit overlay.
        home.onBackPressed()
        assertEquals("Home", home.findViewById<TextView>(R.id.headerTxt).text.toString())
        home.onBackPressed()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.exitView).visibility)
        home.findViewById<View>(R.id.exitBtn).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun searchFiltersTheToolsByTypedTextAndATapOpensIt() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).also { grantLocation(it.get()) }.setup().get()
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        val field = search.findViewById<EditText>(R.id.searchEditText)

        field.setText("ROUTE")
        mainLooper.idle()
        assertEquals(listOf("Route Finder", "Voice Route", "Route Tracker"), texts(list))
        list.clickItem("Route Tracker", R.id.mainBackgroundImg)
        assertEquals(TrackRouteActivity::class.java.name, started(search)?.component?.className)
        list.clickItem("Route Finder", R.id.mainBackgroundImg)
        assertEquals(RouteFinderActivity::class.java.name, started(search)?.component?.className)

        field.setText("cam")
        list.clickItem("GPS Camera", R.id.mainBackgroundImg)
        assertEquals(CamerGPSMapActivity::class.java.name, started(search)?.component?.className)
    }

    @Test
    fun searchTapWithoutLocationOffersTheSettingsInstead() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.findViewById<RecyclerView>(R.id.recyclerView).clickItem("GPS Camera", R.id.mainBackgroundImg)
        assertNull(started(search))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
