/*
 * Robolectric tests for tracking a route, drawing it, saving it, and sharing and deleting it from
 * the saved list. GPS fixes are fed through the shadow `LocationManager`, each one 5 s later than
 * the one before, to the running service or to the activity's context. `startTracking` takes the
 * service intent that the tap produced and builds the service itself. The test also destroys the
 * service after Stop, playing the system's part. Each test starts from empty database tables and a
 * geocoder table seeded with the two addresses that the first test's track begins and ends at.
 */
package com.dratara.navigation.routefinder.map.weather

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratara.navigation.routefinder.map.weather.activities.HomeScreenActivity
import com.dratara.navigation.routefinder.map.weather.activities.TrackRouteActivity
import com.dratara.navigation.routefinder.map.weather.activities.TrackingSaveListActivity
import com.dratara.navigation.routefinder.map.weather.database.RoomDataBaseLoctaions
import com.dratara.navigation.routefinder.map.weather.models.TrackerService
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import java.time.Duration
import kotlin.concurrent.thread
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
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToast

/** Route tracker (J23): tracking, the saved list, share and delete. */
@RunWith(RobolectricTestRunner::class)
class RouteTrackerTest {

    /**
     * Test clock in milliseconds, raised by 5000 on every `sendPosition`; JUnit makes a new
     * instance for each test, so it starts at 0 every time.
     */
    private var clock = 0L

    @Before
    fun setUp() {
        // Fresh app data: the database singleton outlives Robolectric's per-test app.
        thread { RoomDataBaseLoctaions.getTrackingDatabase(RuntimeEnvironment.getApplication()).clearAllTables() }.join()
        GeocoderTable.reset()
        // 51.0,-1.0 and 51.02,-1.0 are the first and last positions of the track in the first
        // test.
        GeocoderTable.place("1 Station Road, Southton", 51.0, -1.0)
        GeocoderTable.place("Mill Lane, Southton", 51.02, -1.0)
    }

    @Test
    fun aTrackFromTheMapToolsTabIsDrawnSavedListedSharedAndDeleted() {
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java)
        // Called before `setup()`, so it is in place before the activity's lifecycle runs.
        giveFix(home.get(), 51.0, -1.0)
        home.setup()
        home.get().click(R.id.mapToolBtn)
        val tools = home.get().findViewById<RecyclerView>(R.id.mapToolRecyclerView)
        // The tile is picked by its title, not its position, and `single` fails if none or several
        // match.
        val tile = (0 until tools.adapter!!.itemCount).map { rowOf(tools, it) }
            .single { it.findViewById<TextView>(R.id.titleTxt).text == "Route Tracker" }
        tile.findViewById<View>(R.id.mainBackgroundImg).performClick()
        val tracker = openNext(home.get(), TrackRouteActivity::class.java)

        val service = startTracking(tracker)
        sendPosition(service, 51.0)
        sendPosition(service, 51.01)
        val line = mapboxMapOf(tracker.findViewById(R.id.trackingMap)).polylines.single().points
        // Both fixes are drawn in order as one polyline.
        assertEquals(listOf(LatLng(51.0, -1.0), LatLng(51.01, -1.0)), line)
        // The points are 0.01° of latitude apart, and one degree is about 111.2 km, so the gap is
        // about 1.11 km.
        assertEquals("Distance: 1.11 km", tracker.text(R.id.txtDistance))

        // A third fix gives the track three points before Stop is tapped; the next test shows that
        // two are not saved.
        sendPosition(service, 51.02)
        tracker.click(R.id.start_tracking)
        assertEquals(TrackerService::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService.component!!.className)
        // The test destroys the service itself, as the system would after the stop request, and
        // the button then reads Start again.
        service.destroy()
        assertEquals(tracker.getString(R.string.start_tracking), tracker.text(R.id.start_tracking))

        tracker.click(R.id.viewSavedRoutesBtn)
        val list = openNext(tracker, TrackingSaveListActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        // Polled until the saved track appears as exactly one row.
        waitFor { rows.adapter!!.itemCount == 1 }
        val row = rowOf(rows, 0)
        // Start and end addresses come from the seeded geocoder entries for 51.0 and 51.02.
        assertEquals("1 Station Road, Southton", row.findViewById<TextView>(R.id.addressTxt).text.toString())
        assertEquals("Mill Lane, Southton", row.findViewById<TextView>(R.id.latlngTxt).text.toString())

        row.findViewById<View>(R.id.shareBtn).performClick()
        val chooser = shadowOf(list).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared link carries the last position, 51.02,-1.0.
        assertEquals("http://maps.google.com/maps?saddr=51.02,-1.0", share.getStringExtra(Intent.EXTRA_TEXT))

        row.findViewById<View>(R.id.deleteBtn).performClick()
        // Deleting the only row brings up the empty-list text.
        waitFor { list.findViewById<View>(R.id.nodatafoundTxt).visibility == View.VISIBLE }
    }

    @Test
    fun aTrackOfOnlyTwoPositionsIsNotSaved() {
        val tracker = open(TrackRouteActivity::class.java)
        val service = startTracking(tracker)
        sendPosition(service, 51.0)
        sendPosition(service, 51.01)
        tracker.click(R.id.start_tracking)
        service.destroy()
        // Advances the main looper by 2 s so delayed work after the service is destroyed has run
        // before the list is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        tracker.click(R.id.viewSavedRoutesBtn)
        val list = openNext(tracker, TrackingSaveListActivity::class.java)
        waitFor { list.findViewById<View>(R.id.nodatafoundTxt).visibility == View.VISIBLE }
    }

    @Test
    fun theSavedListOpensTheTrackerOnlyWithLocationPermission() {
        // No fix is given to this screen, so the first tap only shows the toast and opens nothing.
        val list = Robolectric.buildActivity(TrackingSaveListActivity::class.java).setup().get()
        list.click(R.id.addBtn)
        assertEquals("Turn On Your Device Location", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(list).nextStartedActivity)

        giveFix(list, 51.0, -1.0)
        list.click(R.id.addBtn)
        assertEquals(TrackRouteActivity::class.java.name,
            shadowOf(list).nextStartedActivity.component!!.className)
    }

    @Test
    fun theTrackerMapFollowsThePositionAgainWhenTheAppReturns() {
        val controller = Robolectric.buildActivity(TrackRouteActivity::class.java)
        giveFix(controller.get(), 51.0, -1.0)
        val map = mapboxMapOf(controller.setup().get().findViewById(R.id.trackingMap))
        val device = RuntimeEnvironment.getApplication()
        sendPosition(device, 51.01)
        // The camera is moved to each new fix.
        assertEquals(LatLng(51.01, -1.0), map.cameraPosition.target)

        // The app goes to the background and the user comes back.
        controller.pause().stop().restart().resume()
        sendPosition(device, 51.02)
        assertEquals(LatLng(51.02, -1.0), map.cameraPosition.target)
    }

    @Test
    fun aLocationAnswerReachingTheTrackerRecreatedBeforeItsMapLoadedIsTaken() {
        // Without location the tracker asks for it; the screen is then recreated (e.g. turned),
        // and the answer reaches the new screen before its map has loaded.
        val first = Robolectric.buildActivity(TrackRouteActivity::class.java).setup()
        // Kept from the first instance so the answer can reuse its request code and permissions.
        val asked = shadowOf(first.get()).lastRequestedPermission
        // Saves state and destroys the first instance, as on a configuration change.
        val state = Bundle().also { first.pause().saveInstanceState(it).stop().destroy() }
        // Created from the saved state but not yet resumed, so the permission answer arrives
        // before the map is ready.
        val again = Robolectric.buildActivity(TrackRouteActivity::class.java).create(state).start().postCreate(state)
        grantLocation(again.get())
        // Every permission that was asked for is answered as granted.
        again.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        again.resume().visible()

        val map = mapboxMapOf(again.get().findViewById(R.id.trackingMap))
        assertTrue(map.locationComponent.isLocationComponentEnabled)
    }

    /** Taps Start Tracking and runs the service it starts, as the system would. */
    private fun startTracking(tracker: TrackRouteActivity): ServiceController<TrackerService> {
        tracker.click(R.id.start_tracking)
        assertEquals(tracker.getString(R.string.stop_tracking), tracker.text(R.id.start_tracking))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(TrackerService::class.java.name, intent.component!!.className)
        // Flags 0 and start id 1, as a first `startService` would deliver them.
        val service = Robolectric.buildService(TrackerService::class.java, intent).create().startCommand(0, 1)
        // Runs what `onStartCommand` posted, such as registering for location updates, before any
        // fix is sent.
        shadowOf(Looper.getMainLooper()).idle()
        return service
    }

    private fun sendPosition(service: ServiceController<TrackerService>, lat: Double) = sendPosition(service.get(), lat)

    /** A GPS update at [lat], -1.0 to [to]'s LocationManager, 5 s after the previous one. */
    private fun sendPosition(to: Context, lat: Double) {
        clock += 5000
        val lm = to.getSystemService(LocationManager::class.java)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = -1.0
            time = clock
            // Matches the wall-clock time, in nanoseconds, so the fixes are 5 s apart on both
            // clocks.
            elapsedRealtimeNanos = clock * 1_000_000
        })
        // Delivers the simulated fix to the listeners before the method returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T : Activity> open(screen: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(screen, intent)
        // Gives the fix before `setup()`, as in the first test.
        giveFix(controller.get(), 51.0, -1.0)
        return controller.setup().get()
    }

    private fun <T : Activity> openNext(from: Activity, screen: Class<T>): T =
        follow(from, screen) { giveFix(it, 51.0, -1.0) }.also { shadowOf(Looper.getMainLooper()).idle() }

    private fun rowOf(list: RecyclerView, position: Int): View {
        // RecyclerView binds rows only during layout; without this measure and layout
        // `findViewHolderForAdapterPosition` returns null and `!!` throws. The 5000 px height
        // leaves room for the rows these tests need.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

}
