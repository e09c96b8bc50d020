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
import java.util.Locale
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
 * Grants location and gives the GPS provider of [context] (an activity has its own
 * LocationManager) a last known fix.
 */
fun giveFix(context: Context, lat: Double, lng: Double) {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )
    val fix = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        time = System.currentTimeMillis()
    }
    val locationManager = shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
}

/** Makes [geocoder] answer every reverse lookup with one address whose first line is [line]. */
fun answerAddress(geocoder: Geocoder, line: String) {
    shadowOf(geocoder).setFromLocation(listOf(Address(Locale.getDefault()).apply { setAddressLine(0, line) }))
}
