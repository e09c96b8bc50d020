/*
 * Measures running time on SystemClock.elapsedRealtime, leaving out every span between stop and
 * the next start.
 */
package com.dratara.navigation.routefinder.map.weather.models

import android.os.SystemClock

import java.io.Serializable

class Stopwatch : Serializable {
    private var running = false
    private var start: Long = 0
    private var stop: Long = 0

    val isRunning: Boolean
        get() = running

    fun start() {
        if (running) return
        running = true
        // Shifts start past the pause: start 1000, stopped at 5000, restarted at 8000 gives start
        // 4000, so elapsed is still 4000.
        start += SystemClock.elapsedRealtime() - stop
        stop = 0
    }

    fun stop() {
        if (!running) return
        running = false
        stop = SystemClock.elapsedRealtime()
    }

    fun elapsedMillis(): Long {
        // Before any start or after reset both fields are 0, so this gives zero.
        return if (running) SystemClock.elapsedRealtime() - start else stop - start
    }

    fun reset() {
        start = 0
        stop = 0
        running = false
    }

}
