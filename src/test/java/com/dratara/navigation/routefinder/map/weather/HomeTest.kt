/*
 * Robolectric tests of the home screen's tool tiles, its Map Tools tab, the settings bottom sheet,
 * back navigation to the exit overlay, the camera permission flow through Dexter, sheets restored
 * after recreation, and the search screen's filter. Before each test, the ad state is reset. Most
 * checks read the next intent that an activity started from its shadow. Because reading removes
 * the intent from the shadow's queue, each check sees only what was started since the previous
 * read, and null when nothing was started. Location is granted on the activity before setup
 * wherever a tap is expected to open a tool.
 */
package com.dratara.navigation.routefinder.map.weather

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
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
import com.dratara.navigation.routefinder.map.weather.fragments.SelectionAdsTypeBottomSheetView
import com.dratara.navigation.routefinder.map.weather.fragments.SettingBottomSheetView
import com.karumi.dexter.DexterActivity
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
import org.robolectric.shadows.ShadowDialog
import com.dratara.navigation.routefinder.map.weather.ads.CommonData as AdsCommonData

/** Home's tabs, settings sheet and exit (J5); search (J7). */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * This is a getter, so it always returns the shadow of the current main looper.
     */
    private val mainLooper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun freshStart() = resetAdState()

    /**
     * Reading removes the intent from the activity's started queue.
     */
    private fun started(from: android.app.Activity): Intent? = shadowOf(from).nextStartedActivity

    @Test
    fun homeTabsOpenTheirToolsAndTheSettingsRowsAndExitWork() {
        // Location is granted before setup, so tile taps open their tool rather than asking for
        // location.
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).also { grantLocation(it.get()) }.setup().get()
        mainLooper.idle()
        home.findViewById<RecyclerView>(R.id.homeRecyclerView).clickItem("Route Finder", R.id.mainBackgroundImg)
        assertEquals(RouteFinderActivity::class.java.name, started(home)?.component?.className)

        home.findViewById<View>(R.id.mapToolBtn).performClick()
        mainLooper.idle()
        // The header text shows which tab is active.
        assertEquals("Map Tools", home.findViewById<TextView>(R.id.headerTxt).text.toString())
        home.findViewById<RecyclerView>(R.id.mapToolRecyclerView).clickItem("Compass", R.id.mainBackgroundImg)
        assertEquals(CompassActivity::class.java.name, started(home)?.component?.className)

        // Each settings row, then what it opens.
        val rows = mapOf<Int, (Intent?) -> Unit>(
            R.id.changeLanguageBtn to {
                assertEquals(SelectLanguageActivity::class.java.name, it?.component?.className)
                // The default passed here is true, so a missing extra fails the check just as an
                // extra set to true would.
                assertFalse(it!!.getBooleanExtra("IsSplash", true))
            },
            R.id.feedbackBtn to { assertEquals("mailto:feedback@app-support.example", it?.dataString) },
            R.id.privacyPolicyBtn to { assertEquals(Intent.ACTION_VIEW, it?.action) },
            R.id.shareThisAppBtn to {
                val shared = it!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
                // The share text must end with the app's own package id.
                assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + home.packageName))
            },
            R.id.rateAppBtn to {
                // Rate opens an in-app dialog and starts no activity.
                assertNull(it)
                assertTrue(ShadowDialog.getLatestDialog().isShowing)
            },
        )
        // For each row, the sheet is opened afresh and found by its tag once the looper has run
        // the fragment transaction.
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
    fun homeTilesOpenWithApproximateLocationOrWithGpsAlone() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).also { grantLocation(it.get()) }.setup().get()
        mainLooper.idle()
        // The user allowed approximate location only.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        home.findViewById<RecyclerView>(R.id.homeRecyclerView).clickItem("Route Finder", R.id.mainBackgroundImg)
        assertEquals(RouteFinderActivity::class.java.name, started(home)?.component?.className)
        home.findViewById<View>(R.id.mapToolBtn).performClick()
        mainLooper.idle()
        home.findViewById<RecyclerView>(R.id.mapToolRecyclerView).clickItem("Compass", R.id.mainBackgroundImg)
        assertEquals(CompassActivity::class.java.name, started(home)?.component?.className)

        // Precise location, with location on in GPS-only mode.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = home.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the network provider is turned off, which leaves location on in GPS-only mode.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        // The Home tab is selected again, because the previous tap left the Map Tools tab active.
        home.findViewById<View>(R.id.homeBtn).performClick()
        mainLooper.idle()
        home.findViewById<RecyclerView>(R.id.homeRecyclerView).clickItem("Route Finder", R.id.mainBackgroundImg)
        assertEquals(RouteFinderActivity::class.java.name, started(home)?.component?.className)
    }

    @Test
    fun theCameraButtonOpensTheCameraOnceTheCameraIsAllowed() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).also { grantLocation(it.get()) }.setup().get()
        mainLooper.idle()
        // Android 13+: the user answers the camera and photos prompts; the old storage permission
        // is refused by the system unasked.
        fun tapCameraAndAnswer(allowCamera: Boolean) {
            home.findViewById<View>(R.id.gpsCameraBtn).performClick()
            val request = follow(home, DexterActivity::class.java)
            val asked = shadowOf(request).lastRequestedPermission
            // The Dexter screen must launch the system prompt itself.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started(request)?.action) // the system prompt
            // Photos access is always allowed, and the camera only when allowCamera is true.
            val allowed = listOfNotNull(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA.takeIf { allowCamera })
            shadowOf(app).grantPermissions(*allowed.toTypedArray())
            request.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                IntArray(asked.requestedPermissions.size) {
                    // Each requested permission is answered granted only if it is in allowed. Any
                    // other, such as a storage permission, is reported as denied.
                    if (asked.requestedPermissions[it] in allowed) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
                })
            mainLooper.idle()
        }
        tapCameraAndAnswer(allowCamera = false)
        // With the camera refused, home starts nothing, even though photos were allowed.
        assertNull(started(home))
        tapCameraAndAnswer(allowCamera = true)
        assertEquals(CamerGPSMapActivity::class.java.name, started(home)?.component?.className)
    }

    @Test
    fun homeSheetsComeBackAfterARotationAndStillWork() {
        val controller = Robolectric.buildActivity(HomeScreenActivity::class.java).also { grantLocation(it.get()) }.setup()
        controller.get().findViewById<View>(R.id.settingBtn).performClick()
        mainLooper.idle()
        // The settings sheet is open during recreation, so it must be restored by its tag on the
        // new activity.
        controller.recreate()
        mainLooper.idle()
        var home = controller.get()
        val settings = home.supportFragmentManager.findFragmentByTag("settingBottomSheetView") as SettingBottomSheetView
        // A tap on the restored sheet must still reach the new home activity.
        settings.requireView().findViewById<View>(R.id.changeLanguageBtn).performClick()
        mainLooper.idle()
        assertEquals(SelectLanguageActivity::class.java.name, started(home)?.component?.className)

        // The watch-ads sheet, shown as home makes it.
        AdsCommonData.rewarded_ad_remove_ads = true
        try {
            // The sheet is built with the home activity, which the recreation below replaces.
            SelectionAdsTypeBottomSheetView(home).show(home.supportFragmentManager, "selection")
            mainLooper.idle()
            controller.recreate()
            mainLooper.idle()
            home = controller.get()
            // After the recreation, the restored sheet is found by tag, and its button must act on
            // the new home activity.
            val selection = home.supportFragmentManager.findFragmentByTag("selection") as SelectionAdsTypeBottomSheetView
            selection.requireView().findViewById<View>(R.id.watchAdsBtn).performClick()
            mainLooper.idle()
            assertEquals(View.VISIBLE, home.findViewById<View>(R.id.advertismentArea).visibility)
        } finally {
            AdsCommonData.rewarded_ad_remove_ads = false
        }
    }

    @Test
    fun searchFiltersTheToolsByTypedTextAndATapOpensIt() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).also { grantLocation(it.get()) }.setup().get()
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        val field = search.findViewById<EditText>(R.id.searchEditText)

        // Uppercase input checks that matching ignores case. The three route tools come back in
        // their listed order.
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
        // Location is not granted here, so a tap must show the settings dialog and start nothing.
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.findViewById<RecyclerView>(R.id.recyclerView).clickItem("GPS Camera", R.id.mainBackgroundImg)
        assertNull(started(search))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
