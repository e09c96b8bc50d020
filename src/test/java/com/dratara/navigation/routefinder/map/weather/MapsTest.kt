/*
 * Robolectric tests of the map screens: address, my location, satellite search, live traffic, 3D,
 * nearby and emergency places with their route, famous places and saved locations. Further tests
 * cover no fix, concurrent lookups, early button taps, lookups off the main thread, a missing
 * route, logging and location listeners while paused. setUp seeds the shared geocoder table with
 * three UK addresses. Screens then read the fix that givenFix sets before each is built. tearDown
 * puts back the CommonData statics that tests set, because the screens read them. Tests that need
 * place or route answers start the stub servers first. The helpers at the end lay out RecyclerView
 * rows at 1080 by 1920, so their views exist.
 */
package com.dratara.navigation.routefinder.map.weather

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.location.Address
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dratara.navigation.routefinder.map.weather.activities.AddressMapActivity
import com.dratara.navigation.routefinder.map.weather.activities.EmergencyPlacesActivity
import com.dratara.navigation.routefinder.map.weather.activities.FamousPlacesActivity
import com.dratara.navigation.routefinder.map.weather.activities.FoursquarePlacesApiActivity
import com.dratara.navigation.routefinder.map.weather.activities.LiveTrafficMapActivity
import com.dratara.navigation.routefinder.map.weather.activities.MyLocationMapActivity
import com.dratara.navigation.routefinder.map.weather.activities.NearByPlaacesActivity
import com.dratara.navigation.routefinder.map.weather.activities.NearByPlaacesMapActivity
import com.dratara.navigation.routefinder.map.weather.activities.PlaceMapActivity
import com.dratara.navigation.routefinder.map.weather.activities.SatelliteMapActivity
import com.dratara.navigation.routefinder.map.weather.activities.SavedLocationMapActivity
import com.dratara.navigation.routefinder.map.weather.activities.SavedLocationsActivity
import com.dratara.navigation.routefinder.map.weather.activities.ThreeDMapActivity
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.ads.InterstitialAdsAdmobActivity
import com.dratara.navigation.routefinder.map.weather.locationutils.GeoCoderCommon
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.plugins.building.BuildingPlugin
import com.mapbox.services.android.navigation.ui.v5.NavigationStandInActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.servers.StubServers

/** The map jobs J10-J18, each from the screen a user opens it on. */
@RunWith(RobolectricTestRunner::class)
class MapsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The fix has the same coordinates as here, so looking up the fix's address gives the Euston
     * line.
     */
    private val fix = LatLng(51.5308, -0.1238)
    private val here = place("United Kingdom", "Euston Rd, London N1C 4QP", 51.5308, -0.1238)
    private val abbey = place("United Kingdom", "Westminster Abbey, London SW1P 3PA", 51.4993, -0.1273)
    private val bridge = place("United Kingdom", "Tower Bridge, London SE1 2UP", 51.5055, -0.0754)

    @Before
    fun setUp() {
        // The table is reset before it is filled, so entries added by an earlier test do not
        // remain.
        GeocoderTable.reset()
        GeocoderTable.places.addAll(listOf(here, abbey, bridge))
    }

    @After
    fun tearDown() {
        // These statics are set by some tests. Putting them back means later tests start with no
        // mid-screen ad and no place chosen (0, 0).
        CommonData.mid_screen_interstitial = false
        CommonData.latitudePlaces = 0.0
        CommonData.longitudePlaces = 0.0
    }

    @Test
    fun addressFinderMarksTheFixShowsItsAddressTogglesStyleCopiesAndShares() {
        givenFix()
        val activity = Robolectric.buildActivity(AddressMapActivity::class.java).setup().get()
        val map = activity.map()
        // The address arrives asynchronously, so the test waits for it before asserting.
        waitFor { activity.text(R.id.origenTxt).isNotEmpty() }
        // The map must show exactly one marker, at the fix.
        assertEquals(listOf(fix), map.markers.map { it.position })
        assertEquals("Euston Rd, London N1C 4QP", activity.text(R.id.origenTxt))

        // snBtn switches between the satellite-streets and streets styles, one step per tap.
        activity.click(R.id.snBtn)
        assertEquals("mapbox://styles/mapbox/satellite-streets-v11", map.style!!.uri)
        activity.click(R.id.snBtn)
        assertEquals("mapbox://styles/mapbox/streets-v11", map.style!!.uri)

        activity.click(R.id.copyBtn)
        assertEquals("Euston Rd, London N1C 4QP", clipboardText())
        activity.click(R.id.shareBtn)
        // The shared link carries the fix as latitude,longitude in the saddr parameter.
        assertSharedLink(activity, "http://maps.google.com/maps?saddr=51.5308,-0.1238")
    }

    @Test
    fun myLocationMarksTheFixWithTrafficAndSatelliteTogglesCopyAndShare() {
        givenFix()
        val activity = Robolectric.buildActivity(MyLocationMapActivity::class.java).setup().get()
        val map = activity.map()
        waitFor { activity.text(R.id.addressTxt).isNotEmpty() }
        assertEquals(listOf(fix), map.markers.map { it.position })
        assertEquals("Euston Rd, London N1C 4QP", activity.text(R.id.addressTxt))

        // dnBtn switches the traffic style between night and day. snBtn then replaces it with
        // satellite-streets.
        activity.click(R.id.dnBtn)
        assertEquals("mapbox://styles/mapbox/traffic-night-v2", map.style!!.uri)
        activity.click(R.id.dnBtn)
        assertEquals("mapbox://styles/mapbox/traffic-day-v2", map.style!!.uri)
        activity.click(R.id.snBtn)
        assertEquals("mapbox://styles/mapbox/satellite-streets-v11", map.style!!.uri)

        activity.click(R.id.copyBtn)
        assertEquals("Euston Rd, London N1C 4QP", clipboardText())
        activity.click(R.id.shareBtn)
        assertSharedLink(activity, "http://maps.google.com/maps?saddr=51.5308,-0.1238")
    }

    @Test
    fun satelliteSearchOverlayListsMatchesMovesToThePickAndKeepsRecentPlacesNewestFirst() {
        givenFix()
        val activity = Robolectric.buildActivity(SatelliteMapActivity::class.java).setup().get()
        val map = activity.map()
        assertEquals("mapbox://styles/mapbox/satellite-streets-v11", map.style!!.uri)
        waitFor { activity.text(R.id.origenTxt).isNotEmpty() }
        assertEquals("Euston Rd, London N1C 4QP", activity.text(R.id.origenTxt))

        activity.searchAndPick("Westminster Abbey")
        // A pick replaces the marker rather than adding one, and the overlay closes.
        assertEquals(listOf(LatLng(51.4993, -0.1273)), map.markers.map { it.position })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.frameForSearch).visibility)
        activity.searchAndPick("Tower Bridge")
        assertEquals(listOf(LatLng(51.5055, -0.0754)), map.markers.map { it.position })

        activity.click(R.id.origenTxt)
        val recent = activity.findViewById<RecyclerView>(R.id.recentRV)
        waitFor { (recent.adapter?.itemCount ?: 0) >= 2 }
        // The recent list is newest first, so Tower Bridge, picked last, leads. Only the first two
        // rows are compared, so older rows may follow.
        assertEquals(
            listOf("Tower Bridge, London SE1 2UP", "Westminster Abbey, London SW1P 3PA"),
            recent.rowTexts(R.id.places).take(2)
        )
        // Clearing must empty the recent list.
        activity.click(R.id.clearTAG)
        waitFor { recent.adapter?.itemCount == 0 }
    }

    @Test
    fun theSearchOverlayComesBackWithARecreatedScreenAndItsPickMovesTheMap() {
        givenFix()
        val controller = Robolectric.buildActivity(SatelliteMapActivity::class.java).setup()
        // The search overlay is opened before recreation, and the restored screen's search must
        // still move the map.
        controller.get().click(R.id.origenTxt)
        controller.recreate()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.searchEditText).setText("Tower Bridge")
        val results = activity.findViewById<RecyclerView>(R.id.placesRV)
        waitFor { (results.adapter?.itemCount ?: 0) > 0 }
        results.row(0).findViewById<View>(R.id.searchLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(LatLng(51.5055, -0.0754)), activity.map().markers.map { it.position })
    }

    @Test
    fun liveTrafficMarksTheFixAndSwitchesDayAndNightTraffic() {
        givenFix()
        val activity = Robolectric.buildActivity(LiveTrafficMapActivity::class.java).setup().get()
        val map = activity.map()
        waitFor { activity.text(R.id.origenTxt).isNotEmpty() }
        assertEquals(listOf(fix), map.markers.map { it.position })
        assertEquals("Euston Rd, London N1C 4QP", activity.text(R.id.origenTxt))
        assertEquals("mapbox://styles/mapbox/traffic-day-v2", map.style!!.uri)
        activity.click(R.id.dnBtn)
        assertEquals("mapbox://styles/mapbox/traffic-night-v2", map.style!!.uri)
        activity.click(R.id.dnBtn)
        assertEquals("mapbox://styles/mapbox/traffic-day-v2", map.style!!.uri)
    }

    @Test
    fun threeDMapTiltsOverTheFixWithBuildingsShown() {
        givenFix()
        val activity = Robolectric.buildActivity(ThreeDMapActivity::class.java).setup().get()
        val map = activity.map()
        assertEquals(listOf(fix), map.markers.map { it.position })
        // The 3D view centres on the fix with a 60 degree tilt at zoom 17.
        assertEquals(fix, map.cameraPosition.target)
        assertEquals(60.0, map.cameraPosition.tilt, 0.0)
        assertEquals(17.0, map.cameraPosition.zoom, 0.0)
        // The building plugin is read by reflection from a private field of the activity.
        val buildings = ThreeDMapActivity::class.java.getDeclaredField("buildingPluginMap")
            .apply { isAccessible = true }.get(activity) as BuildingPlugin
        assertTrue(buildings.isVisible)
        // The buildings' minimum zoom equals the starting zoom of 17, so they show as soon as the
        // screen opens.
        assertEquals(17f, buildings.minZoomLevel)
        activity.click(R.id.dnBtn)
        assertEquals("mapbox://styles/mapbox/traffic-night-v2", map.style!!.uri)
        activity.click(R.id.snBtn)
        assertEquals("mapbox://styles/mapbox/satellite-streets-v11", map.style!!.uri)
    }

    @Test
    fun nearbyCategoryListsPlacesByDistanceAndAPlaceGetsItsRouteAndNavigation() {
        StubServers.startAll()
        givenFix()
        val categories = Robolectric.buildActivity(NearByPlaacesActivity::class.java).setup().get()
        // Row 1 is the second category in the list.
        categories.findViewById<RecyclerView>(R.id.recyclerView).row(1).findViewById<View>(R.id.constraintItem).performClick()
        val list = follow(categories, FoursquarePlacesApiActivity::class.java)

        val places = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { places.adapter != null }
        // The stubbed places come back nearest first, with distances rounded to whole kilometres.
        assertEquals(listOf("Shell Marylebone Road", "Bank of England"), places.rowTexts(R.id.placeName))
        assertEquals(listOf("2 km", "3 km"), places.rowTexts(R.id.distance))

        places.row(0).findViewById<View>(R.id.placeCard).performClick()
        val route = follow(list, NearByPlaacesMapActivity::class.java)
        waitFor { route.text(R.id.distanceTxt).isNotEmpty() }
        assertEquals("Distance : 2 km", route.text(R.id.distanceTxt))
        // The time uses the format "<hours> hr <minutes> min", for example "0 hr 3 min" for this
        // route.
        assertEquals("Time : 0 hr 3 min", route.text(R.id.timeTxt))
        val line = route.map().polylines.single().points
        // The route line runs from the fix to the tapped place.
        assertEquals(listOf(fix, LatLng(51.5226, -0.162)), listOf(line.first(), line.last()))

        // The button ignores taps within 3 s of the clock's last recorded tap (0 here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        route.click(R.id.startNavigationBtn)
        assertEquals(NavigationStandInActivity::class.java.name, shadowOf(route).nextStartedActivity.component!!.className)
    }

    @Test
    fun emergencyCategoryListsThePlaceAndRoutesToIt() {
        StubServers.startAll()
        givenFix()
        val emergency = Robolectric.buildActivity(EmergencyPlacesActivity::class.java).setup().get()
        emergency.click(R.id.hospitalBtn)
        val list = follow(emergency, FoursquarePlacesApiActivity::class.java)
        val places = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { places.adapter != null }
        assertEquals(listOf("St Thomas' Hospital"), places.rowTexts(R.id.placeName))
        assertEquals(listOf("3 km"), places.rowTexts(R.id.distance))

        places.row(0).findViewById<View>(R.id.placeCard).performClick()
        val route = follow(list, NearByPlaacesMapActivity::class.java)
        waitFor { route.text(R.id.distanceTxt).isNotEmpty() }
        assertEquals("Distance : 3 km", route.text(R.id.distanceTxt))
        assertEquals("Time : 0 hr 4 min", route.text(R.id.timeTxt))
    }

    @Test
    fun famousPlaceOpensItsMapThatSwitchesBetweenTwoAndThreeD() {
        val famous = Robolectric.buildActivity(FamousPlacesActivity::class.java).setup().get()
        val grid = famous.findViewById<RecyclerView>(R.id.recyclerView)
        // Row 1 of the famous places grid is Big Ben, and the map opens over its coordinates.
        assertEquals("Big Ben", grid.row(1).findViewById<TextView>(R.id.placeNameTxt).text.toString())
        grid.row(1).findViewById<View>(R.id.mainLayout).performClick()
        val placeMap = follow(famous, PlaceMapActivity::class.java)
        val map = placeMap.map()
        assertEquals("mapbox://styles/mapbox/satellite-streets-v11", map.style!!.uri)
        assertEquals(LatLng(51.5007, -0.1246), map.cameraPosition.target)
        assertEquals(0.0, map.cameraPosition.tilt, 0.0)

        // threeDBtn switches the tilt between 0 and 60 degrees and keeps the target where it is.
        placeMap.click(R.id.threeDBtn)
        assertEquals(60.0, map.cameraPosition.tilt, 0.0)
        placeMap.click(R.id.threeDBtn)
        assertEquals(0.0, map.cameraPosition.tilt, 0.0)
        assertEquals(LatLng(51.5007, -0.1246), map.cameraPosition.target)

        // No place chosen (0,0): the map is left alone and the user is told.
        CommonData.latitudePlaces = 0.0
        CommonData.longitudePlaces = 0.0
        val nowhere = Robolectric.buildActivity(PlaceMapActivity::class.java).setup().get()
        // A null style means the screen loaded no map style at all.
        assertNull(nowhere.map().style)
        assertEquals("Location Not Found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun savedLocationPickedByMapTapIsSavedListedSharedAndDeleted() {
        givenFix()
        val picker = Robolectric.buildActivity(SavedLocationMapActivity::class.java).setup().get()
        val map = picker.map()
        // performMapClick returns true once the screen's click listener has handled the tap.
        assertTrue(map.performMapClick(LatLng(51.4995, -0.1270)))
        assertEquals(listOf(LatLng(51.4995, -0.1270)), map.markers.map { it.position })
        // The tapped point is next to the abbey entry, whose address the screen shows.
        waitFor { picker.text(R.id.addressTxt) == "Westminster Abbey, London SW1P 3PA" }

        picker.click(R.id.savedLocationBtn)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.titleEdt).setText("Abbey")
        dialog.findViewById<View>(R.id.savedBtn).performClick()
        // With a title entered, saving dismisses the dialog.
        assertFalse(dialog.isShowing)

        val saved = Robolectric.buildActivity(SavedLocationsActivity::class.java).setup().get()
        val rows = saved.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rows.rowTexts(R.id.title).contains("Abbey") }
        val row = rows.row(rows.rowTexts(R.id.title).indexOf("Abbey"))
        assertEquals("Westminster Abbey, London SW1P 3PA", row.findViewById<TextView>(R.id.addressTxt).text.toString())
        // The longitude -0.1270 is shown as -0.127, because a Double's text form drops the
        // trailing zero.
        assertEquals("51.4995 , -0.127", row.findViewById<TextView>(R.id.latlngTxt).text.toString())

        row.findViewById<View>(R.id.shareBtn).performClick()
        assertSharedLink(saved, "http://maps.google.com/maps?saddr=51.4995,-0.127")
        row.findViewById<View>(R.id.deleteBtn).performClick()
        // The last row gone, the list is hidden behind "no data" rather than emptied.
        waitFor { rows.visibility != View.VISIBLE || !rows.rowTexts(R.id.title).contains("Abbey") }
    }

    // Rules the jobs rest on.

    @Test
    fun withoutAFixOrAnAddressTheMapScreensMarkNothingAndCopyNothing() {
        // Location off: no marker, and the screen asks to turn GPS on.
        givenDeviceLocation(null)
        val off = Robolectric.buildActivity(AddressMapActivity::class.java).setup().get()
        assertTrue(off.map().markers.isEmpty())
        val alert = ShadowDialog.getLatestDialog()
        assertEquals(off.getString(R.string.location_msg), alert.findViewById<TextView>(android.R.id.message).text.toString())

        // A fix the Geocoder finds no address for: copy and share refuse.
        givenFix()
        // The table is emptied after the fix is set, so the fix gets a marker but no address.
        GeocoderTable.places.clear()
        val activity = Robolectric.buildActivity(MyLocationMapActivity::class.java).setup().get()
        assertEquals(listOf(fix), activity.map().markers.map { it.position })
        activity.click(R.id.copyBtn)
        assertEquals("Address not found", ShadowToast.getTextOfLatestToast())
        // Copy is refused, so nothing reaches the clipboard.
        assertNull(clipboardText())
        activity.click(R.id.shareBtn)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun twoNameLookupsAtOnceEachGetTheirOwnAddress() {
        // The first lookup's pass over the places waits until the second lookup has begun its own.
        val reads = AtomicInteger()
        val secondBegun = CountDownLatch(1)
        // The gate entry is put first, so each lookup's pass over the places reads it before the
        // real entries.
        GeocoderTable.places.add(0, object : Address(Locale.UK) {
            override fun getAddressLine(index: Int): String {
                if (reads.getAndIncrement() == 0) {
                    secondBegun.await(5, TimeUnit.SECONDS)
                    Thread.sleep(200)
                } else secondBegun.countDown()
                return "Gate"
            }
        })
        val geocoder = GeoCoderCommon.with(app)
        runBlocking {
            val abbeyLookup = async { geocoder.getAddress("Westminster Abbey") }
            // The second lookup starts only after the first lookup has reached the gate.
            while (reads.get() == 0) delay(5)
            val bridgeLookup = async { geocoder.getAddress("Tower Bridge") }
            assertEquals("Westminster Abbey, London SW1P 3PA", abbeyLookup.await().getAddressLine(0))
            // If the two lookups shared state, one of them would get the other's address here.
            assertEquals("Tower Bridge, London SE1 2UP", bridgeLookup.await().getAddressLine(0))
        }
    }

    @Test
    fun savedLocationNeedsATitleAndAVoicePlaceTheGeocoderKnows() {
        givenFix()
        val picker = Robolectric.buildActivity(SavedLocationMapActivity::class.java).setup().get()
        waitFor { picker.text(R.id.addressTxt).isNotEmpty() }
        picker.click(R.id.savedLocationBtn)
        val dialog = ShadowDialog.getLatestDialog()
        // Saving without a title keeps the dialog open and shows a toast.
        dialog.findViewById<View>(R.id.savedBtn).performClick()
        assertEquals("Enter location title.", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        dialog.cancel()

        val map = picker.map()
        speak(picker, R.id.voiceBtn, "Tower Bridge")
        waitFor { map.markers.map { it.position } == listOf(LatLng(51.5055, -0.0754)) }
        // An unknown spoken place shows a toast and leaves the previous marker where it is.
        speak(picker, R.id.voiceBtn, "Atlantis")
        waitFor { ShadowToast.getTextOfLatestToast() == "Location not found" }
        assertEquals(listOf(LatLng(51.5055, -0.0754)), map.markers.map { it.position })
    }

    @Test
    fun aPlaceTappedAgainWithMidScreenAdsOpensItsRouteAfterTheAd() {
        StubServers.startAll()
        givenFix()
        // Mid-screen interstitials are on. The first place tap still opens the route directly, and
        // the second one goes through the ad screen.
        CommonData.mid_screen_interstitial = true
        val intent = Intent(app, FoursquarePlacesApiActivity::class.java)
            .putExtra("nearbyPath", R.drawable.atm_icon).putExtra("nearbyName", "ATM")
        val list = Robolectric.buildActivity(FoursquarePlacesApiActivity::class.java, intent).setup().get()
        val places = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { places.adapter != null }
        places.row(0).findViewById<View>(R.id.placeCard).performClick()
        assertEquals(NearByPlaacesMapActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)

        places.row(1).findViewById<View>(R.id.placeCard).performClick()
        val ad = follow(list, InterstitialAdsAdmobActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        // Once the ad screen's work has run, the ad screen starts the route.
        assertEquals(NearByPlaacesMapActivity::class.java.name, shadowOf(ad).nextStartedActivity.component!!.className)
        // The nearby target is set to the second place's coordinates.
        assertEquals(LatLng(51.5142, -0.0885), LatLng(CommonData.latitudeNearbyPlaces, CommonData.longitudeNearbyPlaces))
    }

    @Test
    fun mapButtonsTappedBeforeTheMapIsReadyAreIgnored() {
        givenFix()
        CommonData.latitudePlaces = 51.5007
        CommonData.longitudePlaces = -0.1246
        // Each screen's buttons that change the map, and the style the screen starts its map with.
        val screens = mapOf(
            AddressMapActivity::class.java to (listOf(R.id.snBtn) to "streets-v11"),
            MyLocationMapActivity::class.java to (listOf(R.id.dnBtn, R.id.snBtn) to "streets-v11"),
            PlaceMapActivity::class.java to (listOf(R.id.threeDBtn) to "satellite-streets-v11"),
            ThreeDMapActivity::class.java to (listOf(R.id.dnBtn, R.id.snBtn) to "streets-v11"),
            SavedLocationMapActivity::class.java to (listOf(R.id.daynightBtn, R.id.satelliteMapBtn) to "streets-v11"),
        )
        for ((screen, buttonsAndStyle) in screens) {
            // The screen is up, but the map view has not handed its map over yet.
            val controller = Robolectric.buildActivity(screen).create().start().postCreate(null).resume()
            buttonsAndStyle.first.forEach { controller.get().findViewById<View>(it).performClick() }
            // visible() is called only after the taps. The style must then still be the one the
            // screen starts with, and the screen's name labels any failure.
            val map = controller.visible().get().map()
            assertEquals(screen.simpleName, "mapbox://styles/mapbox/" + buttonsAndStyle.second, map.style!!.uri)
        }
    }

    @Test
    fun addressAndSatelliteScreensLookTheirAddressUpOffTheMainThread() {
        givenFix()
        val lookupThreads = CopyOnWriteArrayList<Thread>()
        // This extra entry lies away from the fix. Its getLatitude override records every thread
        // that reads it, so any pass over the table shows where the lookup ran.
        GeocoderTable.places.add(object : Address(Locale.UK) {
            override fun getLatitude(): Double = super.getLatitude().also { lookupThreads.add(Thread.currentThread()) }
        }.apply { setAddressLine(0, "Nowhere"); latitude = -45.0; longitude = 170.0 })
        for (screen in listOf(AddressMapActivity::class.java, SatelliteMapActivity::class.java)) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            waitFor { activity.text(R.id.origenTxt).isNotEmpty() }
        }
        // At least one read is needed, so the check cannot pass just because no lookup happened.
        assertTrue(lookupThreads.isNotEmpty())
        assertFalse("a Geocoder lookup ran on the main thread", Looper.getMainLooper().thread in lookupThreads)
    }

    @Test
    fun aNearbyPlaceWithNoRouteEndsTheRouteProgress() {
        // The directions server finds no route to the place, as Mapbox answers then.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = """{"code":"NoRoute","message":"No route found","routes":[]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The old directions.url value is saved here, then restored or cleared in finally, so
        // later tests keep their own directions server.
        val directionsUrl = System.getProperty("directions.url")
        System.setProperty("directions.url", "http://127.0.0.1:${server.address.port}")
        try {
            givenFix()
            CommonData.latitudeNearbyPlaces = 51.5226
            CommonData.longitudeNearbyPlaces = -0.162
            val route = Robolectric.buildActivity(NearByPlaacesMapActivity::class.java).setup().get()
            // With no route, the progress bar must hide and the start-navigation button stays
            // hidden.
            waitFor { route.findViewById<View>(R.id.progressBar).visibility == View.GONE }
            assertEquals(View.GONE, route.findViewById<View>(R.id.startNavigationBtn).visibility)
        } finally {
            if (directionsUrl == null) System.clearProperty("directions.url") else System.setProperty("directions.url", directionsUrl)
            server.stop(0)
        }
    }

    @Test
    fun nearbyPlacesLogNoRequestAndKeepNoLocationListenerWhilePaused() {
        StubServers.startAll()
        givenFix()
        val logged = CopyOnWriteArrayList<String>()
        // A handler on OkHttp's logger collects every log message while the place list loads.
        val okHttpLog = Logger.getLogger(OkHttpClient::class.java.name)
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged.add(record.message) }
            override fun flush() {}
            override fun close() {}
        }
        okHttpLog.addHandler(handler)
        try {
            val intent = Intent(app, FoursquarePlacesApiActivity::class.java)
                .putExtra("nearbyPath", R.drawable.atm_icon).putExtra("nearbyName", "ATM")
            val controller = Robolectric.buildActivity(FoursquarePlacesApiActivity::class.java, intent).setup()
            val places = controller.get().findViewById<RecyclerView>(R.id.recyclerView)
            waitFor { places.adapter != null }
            // This is a release build: neither the key sent nor the places answered reach the log.
            assertEquals(emptyList<String>(), logged.filter { "YOUR_FOURSQUARE_API_KEY" in it || "Bank of England" in it })

            // After pause, the screen must have no location listener still registered.
            controller.pause()
            val locationManager = controller.get().getSystemService(LocationManager::class.java)
            assertEquals(emptyList<LocationListener>(), shadowOf(locationManager).locationUpdateListeners)
        } finally {
            okHttpLog.removeHandler(handler)
        }
    }


    private fun AppCompatActivity.searchAndPick(query: String) {
        // Tapping the address line opens the search overlay. The looper is drained so the overlay
        // is shown before text is typed.
        click(R.id.origenTxt)
        shadowOf(Looper.getMainLooper()).idle()
        findViewById<EditText>(R.id.searchEditText).setText(query)
        val results = findViewById<RecyclerView>(R.id.placesRV)
        // Results arrive asynchronously, so the test waits for at least one row before tapping the
        // first.
        waitFor { (results.adapter?.itemCount ?: 0) > 0 }
        results.row(0).findViewById<View>(R.id.searchLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun givenFix() = givenDeviceLocation(fix.latitude, fix.longitude)

    private fun clipboardText(): String? =
        app.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text?.toString()

    private fun assertSharedLink(activity: Activity, link: String) {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra(String) is deprecated on newer APIs, but it still works for reading
        // the wrapped intent.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * Each address is built with the UK locale, one address line and coordinates.
     */
    private fun place(country: String, line: String, lat: Double, lng: Double) = Address(Locale.UK).apply {
        countryName = country
        setAddressLine(0, line)
        latitude = lat
        longitude = lng
    }
}

/**
 * Every map screen tested here has its map view under the id mapView.
 */
private fun Activity.map(): MapboxMap = mapboxMapOf(findViewById(R.id.mapView))

/** The row view at [position], laid out as the screen would show it. */
private fun RecyclerView.row(position: Int): View {
    // Scrolling to the position makes the holder bind it. An exact 1080 by 1920 measure and layout
    // then creates the row views without a real window. The !! fails if the position was not laid
    // out.
    scrollToPosition(position)
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/**
 * Each position is laid out in turn, so rows past the first screen are read too. The list is empty
 * when there is no adapter.
 */
private fun RecyclerView.rowTexts(id: Int): List<String> =
    (0 until (adapter?.itemCount ?: 0)).map { row(it).findViewById<TextView>(id).text.toString() }
