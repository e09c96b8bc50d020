package com.dratara.navigation.routefinder.map.weather

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dratara.navigation.routefinder.map.weather.locationutils.GeoCoderCommon
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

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
 * Grants location and gives the LocationManager of [context] a GPS fix at [lat], [lng] (GPS and
 * network on). Robolectric keeps a LocationManager's state per context, so pass the screen itself
 * (Robolectric.buildActivity(...).get(), before setup()).
 */
fun giveFix(context: Context, lat: Double, lng: Double) {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )
    val lm = context.getSystemService(LocationManager::class.java)
    shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        time = System.currentTimeMillis()
    })
}

/** Makes [geocoder] answer every reverse lookup with one address whose first line is [line]. */
fun answerAddress(geocoder: Geocoder, line: String) {
    shadowOf(geocoder).setFromLocation(listOf(Address(Locale.getDefault()).apply { setAddressLine(0, line) }))
}

/**
 * Geocoder for tests (Robolectric's own does not answer name look-ups on SDK 35): both look-ups
 * answer from [places]; a name matches the places whose address line contains it, a position the
 * places within about 100 m. No match gives an empty list, as the platform does.
 * Use with @Config(shadows = [GeocoderTable::class]).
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
        places.filter { abs(it.latitude - latitude) < 1e-3 && abs(it.longitude - longitude) < 1e-3 }.take(maxResults)

    @Implementation
    protected fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        places.filter { it.getAddressLine(0).contains(locationName, ignoreCase = true) }.take(maxResults)
}
