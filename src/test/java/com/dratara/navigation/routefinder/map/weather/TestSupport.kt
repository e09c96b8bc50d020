package com.dratara.navigation.routefinder.map.weather

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratara.navigation.routefinder.map.weather.locationutils.GeoCoderCommon
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.hypot
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import com.dratara.navigation.routefinder.map.weather.ads.CommonData as AdsCommonData

/**
 * Runs the main looper until the LiveData holds a value that [until] accepts (Room and Retrofit
 * answer on their own threads), or fails after [seconds].
 */
fun <T> LiveData<T>.await(seconds: Int = 10, until: (T) -> Boolean = { true }): T {
    var last: T? = null
    val observer = Observer<T> { last = it }
    observeForever(observer)
    try {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            last?.let { if (until(it)) return it }
            Thread.sleep(20)
        }
        throw AssertionError("no wanted value in time; last: $last")
    } finally {
        removeObserver(observer)
    }
}

/** The text of the TextView [id] on this screen. */
fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** Clicks view [id] on this screen and lets the main looper run. */
fun Activity.click(id: Int) {
    findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The map stand-in behind [view], once the view has handed it over. */
fun mapboxMapOf(view: MapView): MapboxMap {
    var map: MapboxMap? = null
    view.getMapAsync { map = it }
    shadowOf(Looper.getMainLooper()).idle()
    return map!!
}

/** Taps the voice [button] and answers the recognizer with [words]. */
fun speak(activity: Activity, button: Int, words: String) {
    activity.click(button)
    val request = shadowOf(activity).nextStartedActivityForResult.intent
    assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.action)
    shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
        Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(words)))
    shadowOf(Looper.getMainLooper()).idle()
}

/** Runs the main looper until [done] holds, for work that ends on another thread. */
fun waitFor(seconds: Int = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in time")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/**
 * Grants both location permissions and turns on the GPS and network providers the screens check.
 * Robolectric keeps provider state per LocationManager, and a BaseActivity screen has its own (its
 * locale context): pass such screens, built but not yet set up (see [follow]).
 */
fun grantLocation(vararg screens: Context) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    for (context in screens.toList() + app) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    }
}

/**
 * The screen started last must be [screen]; it is built, [prepare]d (e.g. grantLocation(it)) and
 * shown as the user would see it.
 */
fun <T : Activity> follow(from: Activity, screen: Class<T>, prepare: (T) -> Unit = {}): T {
    val intent = shadowOf(from).nextStartedActivity
        ?: throw AssertionError("${from.javaClass.simpleName} started no screen")
    assertEquals(screen.name, intent.component?.className)
    val controller = Robolectric.buildActivity(screen, intent)
    prepare(controller.get())
    return controller.setup().get()
}

/** Clicks view [clickId] of the list item that shows [title] (after laying the list out). */
fun RecyclerView.clickItem(title: String, clickId: Int) {
    shadowOf(Looper.getMainLooper()).idle()
    val item = (0 until childCount).map { getChildAt(it) }.firstOrNull { title in texts(it) }
        ?: throw AssertionError("no item \"$title\" in ${texts(this)}")
    item.findViewById<View>(clickId).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The texts of the visible TextViews under [view]. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Ad flags and ad-screen state as at a fresh start of the app (the Remote Config stand-in leaves them so). */
fun resetAdState() {
    AdsCommonData.show_in_app_purchase = false
    AdsCommonData.splash_interstitial = false
    AdsCommonData.main_interstitial = false
    AdsCommonData.intro_Interstitial = false
    AdsCommonData.app_open_ad = false
    AdsCommonData.home_native = false
    AdsCommonData.exit_native = false
    AdsCommonData.languages_native = false
    AdsCommonData.inner_banner = false
    AdsCommonData.isFirstClick = false
    AdsCommonData.isAlreadyPendingAd = false
    AdsCommonData.isShowingAdInterstitial = false
    AdsCommonData.myInterstitialHoldAd = null
}

/**
 * [grantLocation] for [context], whose GPS then has a last known fix at [lat], [lng]; pass the screen
 * itself (Robolectric.buildActivity(...).get(), before setup()).
 */
fun giveFix(context: Context, lat: Double, lng: Double) {
    grantLocation(context)
    shadowOf(context.getSystemService(LocationManager::class.java)).setLastKnownLocation(
        LocationManager.GPS_PROVIDER,
        Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
        })
}

/**
 * Geocoder for tests (Robolectric's own does not answer name look-ups on SDK 35): both look-ups
 * answer from [places]; a name matches the places whose address line contains it, a position the
 * nearest places. No match gives an empty list, as the platform does.
 * Every test's Geocoder (robolectric.properties names it).
 */
@Implements(Geocoder::class)
class GeocoderTable {
    companion object {
        val places = CopyOnWriteArrayList<Address>()

        fun place(line: String, lat: Double, lng: Double) {
            places.add(Address(Locale.US).apply {
                setAddressLine(0, line)
                latitude = lat
                longitude = lng
            })
        }

        /** Empties the table; GeoCoderCommon's process-wide Geocoder is dropped so this table answers it. */
        @JvmStatic
        @Resetter
        fun reset() {
            places.clear()
            GeoCoderCommon::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }

    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        places.sortedBy { hypot(it.latitude - latitude, it.longitude - longitude) }.take(maxResults)

    @Implementation
    protected fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        places.filter { it.getAddressLine(0).contains(locationName, ignoreCase = true) }.take(maxResults)
}

private var deviceFix: Location? = null
private var locatedApp: Application? = null

/**
 * The device's location for the screens created from now on (location permission granted): GPS
 * and network on with this last fix, or both off when [latitude] is null. Robolectric keeps one
 * LocationManager per context, so each new activity's is given the same setting.
 */
fun givenDeviceLocation(latitude: Double?, longitude: Double = 0.0) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    deviceFix = latitude?.let { Location(LocationManager.GPS_PROVIDER).apply { this.latitude = it; this.longitude = longitude } }
    applyDeviceLocation(app)
    if (locatedApp !== app) {
        locatedApp = app
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) = applyDeviceLocation(activity)
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}

private fun applyDeviceLocation(context: Context) {
    val manager = shadowOf(context.getSystemService(LocationManager::class.java))
    for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
        manager.setProviderEnabled(provider, deviceFix != null)
        @Suppress("DEPRECATION")
        manager.setLastKnownLocation(provider, deviceFix?.let { Location(it).apply { this.provider = provider } })
    }
}
