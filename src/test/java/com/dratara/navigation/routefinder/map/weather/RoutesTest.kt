/*
 * Drives the route screens under Robolectric against the stub servers and the seeded
 * GeocoderTable, and checks what each screen shows and starts. The setup empties the static
 * CommonData route fields and seeds three places before any screen opens. Each test gives its
 * screen a fix at 51.0,-1.0, which reverse-geocodes to Station Road. It then picks places by
 * search or speech and presses start. Robolectric only records the activity a screen starts, so
 * the test builds that RouteFinderMapActivity itself from the recorded intent. Tests share
 * process-wide state: CommonData, the latest toast and the directions.url system property.
 */
package com.dratara.navigation.routefinder.map.weather

import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratara.navigation.routefinder.map.weather.activities.FromLinkRouteActivity
import com.dratara.navigation.routefinder.map.weather.activities.GPSNavigationActivity
import com.dratara.navigation.routefinder.map.weather.activities.RouteFinderActivity
import com.dratara.navigation.routefinder.map.weather.activities.RouteFinderMapActivity
import com.dratara.navigation.routefinder.map.weather.activities.VoiceRouteActivity
import com.dratara.navigation.routefinder.map.weather.commondata.CommonData
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.services.android.navigation.ui.v5.NavigationStandInActivity
import java.time.Duration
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.servers.StubServers

/** Route finder, GPS navigation, route from a link and voice route (J19-J22). */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {

    @Before
    fun setUp() {
        // The stub servers must be up before a screen opens, since the distances, times and lines
        // asserted below come from the directions server.
        StubServers.startAll()
        // A fresh process: the shared route state starts empty (Robolectric keeps statics).
        CommonData.routeType = "driving"
        CommonData.inputResultStr = ""
        CommonData.outputResultStr = ""
        CommonData.voiceResultRoute = false
        // With no points left over from an earlier test, the not-found and no-destination tests
        // see only what they set themselves.
        CommonData.originPntRoute = null
        CommonData.destinationPntRoute = null
        CommonData.latLngMap = null
        // Clears the table and drops GeoCoderCommon's cached Geocoder, so the places seeded below
        // answer every look-up.
        GeocoderTable.reset()
        // The places lie on one meridian, 0.1 degree of latitude apart, which is about 11.1 km;
        // Southton to Northton is about 22 km and Midton to Northton about 11 km. The fix at
        // 51.0,-1.0 is nearest to this entry, so reverse geocoding names it.
        GeocoderTable.place("1 Station Road, Southton", 51.0, -1.0)
        GeocoderTable.place("North Hill, Midton", 51.1, -1.0)
        GeocoderTable.place("Market Square, Northton", 51.2, -1.0)
    }

    @Test
    fun routeFinderRoutesFromTheFixToAPlacePickedInSearchAndStartsNavigation() {
        val finder = open(RouteFinderActivity::class.java)
        // Reverse geocoding of the fix ends on another thread, so the origin text is polled.
        waitFor { finder.text(R.id.inputAreaTxt) == "1 Station Road, Southton" }

        // The destination field opens the search overlay that pickFromSearch fills; the overlay is
        // expected to close once a place is picked.
        finder.click(R.id.destinationTxt)
        pickFromSearch(finder, "Market")
        assertEquals("Market Square, Northton", finder.text(R.id.destinationTxt))
        assertEquals(View.GONE, finder.findViewById<View>(R.id.frameForSearch).visibility)
        // Walking changes only the time: 22 km in 4 hr 24 min, about 5 km/h, against 26 min when
        // driving.
        finder.click(R.id.walkingBtn)
        finder.click(R.id.startRouteBtn)

        val map = openRouteMap(finder)
        // 22.2 km at the walking speed of the directions server.
        assertEquals("Distance : 22 km", map.text(R.id.distanceTxt))
        assertEquals("Time : 4 hr 24 min", map.text(R.id.timeTxt))
        assertEquals("Market Square, Northton", map.text(R.id.destinationTxt))
        // single() fails unless exactly one polyline was drawn; its points run from the origin to
        // the destination.
        val line = mapboxMapOf(map.findViewById(R.id.mapView)).polylines.single().points
        assertEquals(listOf(LatLng(51.0, -1.0), LatLng(51.2, -1.0)), line)

        // Runs the map screen's delayed main-looper work for 3 s of clock time before start
        // navigation is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        map.click(R.id.startNavigationBtn)
        // The navigation screen is checked by the class name of the recorded intent; it is not
        // launched.
        assertEquals(NavigationStandInActivity::class.java.name,
            shadowOf(map).nextStartedActivity.component!!.className)
    }

    @Test
    fun routeFinderRoutesFromAnOriginPickedInSearch() {
        val finder = open(RouteFinderActivity::class.java)
        waitFor { finder.text(R.id.inputAreaTxt) == "1 Station Road, Southton" }

        // The origin field opens the same search overlay, and the pick replaces the fix as the
        // start of the route.
        finder.click(R.id.inputAreaTxt)
        pickFromSearch(finder, "North Hill")
        finder.click(R.id.destinationTxt)
        pickFromSearch(finder, "Market")
        // No mode is pressed, so the mode stays driving from setUp.
        finder.click(R.id.startRouteBtn)

        val map = openRouteMap(finder)
        val line = mapboxMapOf(map.findViewById(R.id.mapView)).polylines.single().points
        // The line starts at Midton (51.1), not at the fix (51.0).
        assertEquals(listOf(LatLng(51.1, -1.0), LatLng(51.2, -1.0)), line)
    }

    @Test
    fun gpsNavigationRoutesFromAnOriginPickedInSearchToASpokenDestination() {
        val navigation = open(GPSNavigationActivity::class.java)
        waitFor { navigation.text(R.id.inputAreaTxt) == "1 Station Road, Southton" }

        navigation.click(R.id.inputAreaTxt)
        pickFromSearch(navigation, "North Hill")
        assertEquals("North Hill, Midton", navigation.text(R.id.inputAreaTxt))
        // The field shows the recognized words as spoken, not the geocoded address line.
        speak(navigation, R.id.destinationvoiceBtn, "Market Square")
        assertEquals("Market Square", navigation.text(R.id.destinationTxt))
        // Geocoding of the spoken words ends on another thread; start is pressed only once the
        // shared destination point is set.
        waitFor { CommonData.destinationPntRoute != null }
        // By bicycle, 11 km takes 44 min, about 15 km/h.
        navigation.click(R.id.bicycleBtn)
        navigation.click(R.id.startRouteBtn)

        val map = openRouteMap(navigation)
        // From the picked origin, not from the fix (which would be 22 km).
        assertEquals("Distance : 11 km", map.text(R.id.distanceTxt))
        assertEquals("Time : 0 hr 44 min", map.text(R.id.timeTxt))
        val line = mapboxMapOf(map.findViewById(R.id.mapView)).polylines.single().points
        assertEquals(listOf(LatLng(51.1, -1.0), LatLng(51.2, -1.0)), line)
    }

    @Test
    fun aGeoLinkIsRoutedFromTheFix() {
        // The link carries the Northton coordinates, so no name look-up is needed; the route runs
        // from the fix, 22 km at driving time.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("geo:51.2,-1.0"))
        val screen = open(FromLinkRouteActivity::class.java, link)
        shadowOf(Looper.getMainLooper()).idle()
        // The first idle runs pending work, and the second moves the clock 2 s so that delayed
        // posts run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The distance field becomes visible only once the directions answer has been shown.
        waitFor { screen.findViewById<View>(R.id.distanceTxt).visibility == View.VISIBLE }
        assertEquals("Distance : 22 km", screen.text(R.id.distanceTxt))
        assertEquals("Time : 0 hr 26 min", screen.text(R.id.timeTxt))
    }

    @Test
    fun aGeoLinkWithoutCoordinatesIsReportedAndNotRouted() {
        // What the screen throws on the main thread (which would end the app) is kept here.
        val main = Thread.currentThread()
        val before = main.uncaughtExceptionHandler
        val crashes = mutableListOf<Throwable>()
        // An exception thrown on the looper is collected instead of ending the test run, so the
        // assertions below can report it.
        main.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            // This geo link has a name and no numeric coordinates; the screen is expected to
            // toast, hide its progress bar and draw nothing.
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("geo:Market Square"))
            val screen = open(FromLinkRouteActivity::class.java, link)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertTrue("crashed: $crashes", crashes.isEmpty())
            assertEquals("Location not found", ShadowToast.getTextOfLatestToast())
            assertEquals(View.GONE, screen.findViewById<View>(R.id.progressBar).visibility)
            assertTrue(mapboxMapOf(screen.findViewById(R.id.mapView)).polylines.isEmpty())
        } finally {
            // The earlier handler is restored in finally, so later tests fail normally even if an
            // assertion here throws.
            main.uncaughtExceptionHandler = before
        }
    }

    @Test
    fun aSpokenDestinationIsGeocodedAndRouted() {
        val voice = open(VoiceRouteActivity::class.java)
        // Finishes the screen's setup work before the voice button is tapped.
        shadowOf(Looper.getMainLooper()).idle()

        speak(voice, R.id.destinationvoiceBtn, "Market Square")
        assertEquals("Market Square", voice.text(R.id.destinationTxt))
        // The draw button appears only after the spoken words have been geocoded to a point.
        waitFor { voice.findViewById<View>(R.id.drawRouteBtn).visibility == View.VISIBLE }
        voice.click(R.id.drawRouteBtn)
        waitFor { voice.findViewById<View>(R.id.distanceTxt).visibility == View.VISIBLE }
        assertEquals("Distance : 22 km", voice.text(R.id.distanceTxt))
        assertEquals("Time : 0 hr 26 min", voice.text(R.id.timeTxt))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        voice.click(R.id.startNavigationBtn)
        assertEquals(NavigationStandInActivity::class.java.name,
            shadowOf(voice).nextStartedActivity.component!!.className)
    }

    @Test
    fun aVoiceRouteTheDirectionsServiceAnswersWithoutARouteStopsWaitingAndSaysSo() {
        val voice = open(VoiceRouteActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        speak(voice, R.id.destinationvoiceBtn, "Market Square")
        waitFor { voice.findViewById<View>(R.id.drawRouteBtn).visibility == View.VISIBLE }

        // The directions service answers with an error and no route (here: a path it does not serve).
        val directions = System.getProperty("directions.url")
        // Requests go to a path under the stub that it does not serve, so the directions call
        // fails and returns no route.
        System.setProperty("directions.url", "$directions/none")
        try {
            voice.click(R.id.drawRouteBtn)
            waitFor { ShadowToast.getTextOfLatestToast() == "Route not found" }
        } finally {
            // A system property lasts for the whole JVM, so it is restored even when waitFor
            // throws.
            System.setProperty("directions.url", directions)
        }
        // After the failure, the progress bar is hidden and navigation is not offered.
        assertEquals(View.GONE, voice.findViewById<View>(R.id.progressBar).visibility)
        assertEquals(View.GONE, voice.findViewById<View>(R.id.startNavigationBtn).visibility)
    }

    @Test
    fun aSpokenPlaceTheGeocoderCannotFindIsReported() {
        val finder = open(RouteFinderActivity::class.java)
        // "Atlantis" occurs in no address line of the table, so the name look-up returns an empty
        // list.
        speak(finder, R.id.destinationvoiceBtn, "Atlantis")
        waitFor { ShadowToast.getTextOfLatestToast() == "Location not found" }
        // The point stays null, as setUp left it.
        assertNull(CommonData.destinationPntRoute)

        // Clears the first toast, so the second wait cannot pass on it.
        ShadowToast.reset()
        val voice = open(VoiceRouteActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        speak(voice, R.id.destinationvoiceBtn, "Atlantis")
        waitFor { ShadowToast.getTextOfLatestToast() == "Location not found" }
        assertEquals(View.GONE, voice.findViewById<View>(R.id.drawRouteBtn).visibility)
    }

    @Test
    fun aSpokenPlaceNotFoundAfterAFoundOneIsReportedAndNotRouted() {
        // Both screens run the same steps in turn; the shared CommonData is not reset between
        // rounds.
        for (screen in listOf(RouteFinderActivity::class.java, GPSNavigationActivity::class.java)) {
            val activity = open(screen)
            waitFor { activity.text(R.id.inputAreaTxt).isNotEmpty() }
            speak(activity, R.id.destinationvoiceBtn, "Market Square")
            waitFor { CommonData.destinationPntRoute != null }
            // Clears the toasts so the wait below can only pass on the toast for Atlantis.
            ShadowToast.reset()
            speak(activity, R.id.destinationvoiceBtn, "Atlantis")
            waitFor { ShadowToast.getTextOfLatestToast() == "Location not found" }

            // Start does not route to the place found before.
            ShadowToast.reset()
            activity.click(R.id.startRouteBtn)
            // The map is built from the intent that start recorded, so it reads what the screen
            // left in the shared route state.
            val map = Robolectric.buildActivity(RouteFinderMapActivity::class.java,
                shadowOf(activity).nextStartedActivity).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Location not found", ShadowToast.getTextOfLatestToast())
            assertTrue(mapboxMapOf(map.findViewById(R.id.mapView)).polylines.isEmpty())
        }

        val voice = open(VoiceRouteActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        speak(voice, R.id.destinationvoiceBtn, "Market Square")
        waitFor { voice.findViewById<View>(R.id.drawRouteBtn).visibility == View.VISIBLE }
        ShadowToast.reset()
        speak(voice, R.id.destinationvoiceBtn, "Atlantis")
        waitFor { ShadowToast.getTextOfLatestToast() == "Location not found" }
        assertEquals(View.GONE, voice.findViewById<View>(R.id.drawRouteBtn).visibility)
    }

    @Test
    fun aRouteNeedsADestination() {
        val app = RuntimeEnvironment.getApplication()
        for (screen in listOf(RouteFinderActivity::class.java, GPSNavigationActivity::class.java)) {
            val activity = open(screen)
            waitFor { activity.text(R.id.inputAreaTxt).isNotEmpty() }
            activity.click(R.id.startRouteBtn)
            assertEquals(app.getString(R.string.enter_destination_address), ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(activity).nextStartedActivity)
        }

        val voice = open(VoiceRouteActivity::class.java)
        voice.click(R.id.drawRouteBtn)
        assertEquals("Destination required.", ShadowToast.getTextOfLatestToast())

        // The map screen opened with no destination chosen draws nothing.
        val map = Robolectric.buildActivity(RouteFinderMapActivity::class.java).setup().get()
        // The map is built with no intent, and no destination point has been set in this test.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Location not found", ShadowToast.getTextOfLatestToast())
        assertTrue(mapboxMapOf(map.findViewById(R.id.mapView)).polylines.isEmpty())
    }

    @Test
    fun withGpsOffTheRouteScreensAskToTurnItOn() {
        val app = RuntimeEnvironment.getApplication()
        for (screen in listOf(RouteFinderActivity::class.java, GPSNavigationActivity::class.java,
                VoiceRouteActivity::class.java)) {
            // The screen is only built here, so its own LocationManager can be set before onCreate
            // checks it.
            val controller = Robolectric.buildActivity(screen)
            giveFix(controller.get(), 51.0, -1.0)
            // This must follow giveFix, which turns GPS on through grantLocation.
            shadowOf(controller.get().getSystemService(LocationManager::class.java))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false)
            controller.setup()
            // The latest dialog is the one shown during this round's setup.
            val alert = ShadowDialog.getLatestDialog()
            assertTrue(alert.isShowing)
            assertEquals(app.getString(R.string.location_msg),
                alert.findViewById<TextView>(android.R.id.message).text.toString())
            alert.dismiss()
        }
    }

    /** Opens [screen] with the position fix at 1 Station Road. */
    private fun <T : Activity> open(screen: Class<T>, intent: Intent? = null): T {
        // The fix goes on the built activity's own LocationManager before setup, so onCreate finds
        // it.
        val controller = Robolectric.buildActivity(screen, intent)
        giveFix(controller.get(), 51.0, -1.0)
        return controller.setup().get()
    }

    /** Types [query] in the open search overlay, presses search and taps the first place found. */
    private fun pickFromSearch(activity: Activity, query: String) {
        val field = activity.findViewById<EditText>(R.id.searchEditText)
        field.setText(query)
        // Sends the search action that the keyboard's search key would send.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val places = activity.findViewById<RecyclerView>(R.id.placesRV)
        // Results arrive from the search server on another thread.
        waitFor { places.adapter!!.itemCount > 0 }
        // Measuring and laying out at 1080 by 1920 creates the view holders; without a layout,
        // findViewHolderForAdapterPosition returns null.
        places.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        places.layout(0, 0, 1080, 1920)
        places.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Runs the work the tap posted, such as filling the field and closing the overlay.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Follows the start button to the route map and waits for the drawn route. */
    private fun openRouteMap(from: Activity): RouteFinderMapActivity {
        // Takes the most recent started intent off Robolectric's queue, so each call sees a later
        // start.
        val next = shadowOf(from).nextStartedActivity
        assertEquals(RouteFinderMapActivity::class.java.name, next.component!!.className)
        val map = Robolectric.buildActivity(RouteFinderMapActivity::class.java, next).setup().get()
        // The start navigation button appears only once the route has been drawn.
        waitFor { map.findViewById<View>(R.id.startNavigationBtn).visibility == View.VISIBLE }
        return map
    }
}
