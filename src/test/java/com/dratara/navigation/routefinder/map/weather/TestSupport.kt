package com.dratara.navigation.routefinder.map.weather

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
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
