package com.dratara.navigation.routefinder.map.weather

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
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
