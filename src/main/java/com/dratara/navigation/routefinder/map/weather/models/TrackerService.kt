/*
 * Records a GPS route in a foreground service and publishes it through companion LiveData. The
 * first start command resets the track and starts a one-second timer and GPS updates; each fix
 * then extends the last line and the running distance, and onDestroy stops both sources. Both
 * sources deliver on the main looper, and a fix is recorded only while isTracking is true.
 */
package com.dratara.navigation.routefinder.map.weather.models

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.mapbox.mapboxsdk.geometry.LatLng
import java.util.Locale

/**
 * Foreground GPS tracker. Started with a plain intent by TrackRouteActivity and stopped with
 * stopService. Its state lives in the companion so the screen can observe it.
 */
class TrackerService : Service() {

    private lateinit var locationManager: LocationManager
    private val timerHandler = Handler(Looper.getMainLooper())
    /**
     * elapsedRealtime at the start of tracking. The timer reports now minus this value: started at
     * 5000 ms and run at 8000 ms gives 3000.
     */
    private var timeStarted = 0L
    /**
     * Stops a further start command from resetting the running track; a new service instance
     * starts as true again.
     */
    private var isFirstRun = true

    // Everything here runs on the main looper, so the LiveData values are set directly.
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            if (isTracking.value == true) {
                addPathPoint(location)
            }
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }
    }

    private val timerRunnable = object : Runnable {
        override fun run() {
            // Re-posts itself every TIMER_UPDATE_INTERVAL, so the value steps about once a second
            // until onDestroy removes the callback.
            timeRunInMillis.value = SystemClock.elapsedRealtime() - timeStarted
            timerHandler.postDelayed(this, TIMER_UPDATE_INTERVAL)
        }
    }

    override fun onCreate() {
        super.onCreate()
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // startForegroundService requires startForeground on every start.
        startForeground(NOTIFICATION_ID, createNotification())
        // Later start commands only refresh the foreground notification and leave the current
        // track running.
        if (isFirstRun) {
            isFirstRun = false
            startTracking()
        }
        // If the process is killed, the system does not recreate the service, so tracking stays
        // off until the screen starts it again.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun startTracking() {
        // A fresh track: one empty line, no distance, no time.
        pathPoints.value = mutableListOf(mutableListOf())
        totalDistance.value = 0f
        timeRunInMillis.value = 0L
        isTracking.value = true

        timeStarted = SystemClock.elapsedRealtime()
        // post runs the first tick at once on the main looper, so the elapsed time shows about 0
        // before the ticks begin.
        timerHandler.post(timerRunnable)

        // Without fine location permission only the timer runs; the track stays one empty line and
        // the distance stays 0.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // A minimum distance of 0 applies no distance filter, so small movements are delivered
            // too.
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                CommonData.LOCATION_UPDATE_INTERVAL,
                0f,
                locationListener,
                Looper.getMainLooper()
            )
        }
    }

    /**
     * Appends the fix to the last line and adds the step from the previous point to the distance.
     */
    private fun addPathPoint(location: Location) {
        val position = LatLng(location.latitude, location.longitude)
        // If pathPoints was never set, nothing is recorded. last() needs at least one line, which
        // startTracking provides.
        pathPoints.value?.apply {
            val line = last()
            if (line.isNotEmpty()) {
                val previous = line.last()
                val result = FloatArray(1)
                // distanceBetween writes the distance in metres into result[0]; a total of 100
                // plus a 25 m step gives 125.
                Location.distanceBetween(
                    previous.latitude,
                    previous.longitude,
                    position.latitude,
                    position.longitude,
                    result
                )
                totalDistance.value = (totalDistance.value ?: 0f) + result[0]
            }
            line.add(position)
            // Reassigning the same list is what notifies observers; mutating it in place alone
            // does not.
            pathPoints.value = this
        }
    }

    override fun onDestroy() {
        // The track, distance and time are kept so the screen can still save them.
        isTracking.value = false
        timerHandler.removeCallbacks(timerRunnable)
        locationManager.removeUpdates(locationListener)
        stopForeground(true)
        super.onDestroy()
    }

    private fun createNotification(): android.app.Notification {
        // Notification channels exist only from Android O; creating the same channel id again on
        // each start does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
        return NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setAutoCancel(false)
            .setOngoing(true)
            .setSmallIcon(R.drawable.route_icon)
            .setContentTitle(getString(R.string.app_name))
            .setContentText("Tracking your route")
            .build()
    }

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "tracking_channel"
        private const val NOTIFICATION_CHANNEL_NAME = "Tracking"
        private const val NOTIFICATION_ID = 1
        private const val TIMER_UPDATE_INTERVAL = 1000L

        val isTracking = MutableLiveData<Boolean>()
        val pathPoints = MutableLiveData<MutableList<MutableList<LatLng>>>()

        /**
         * Metres.
         */
        val totalDistance = MutableLiveData<Float>()
        val timeRunInMillis = MutableLiveData<Long>()

        /**
         * Metres shown as kilometres with two decimals, e.g. 1234f gives "1.23 km".
         */
        fun getFormattedDistance(context: Context, distance: Float): String {
            // Uses the default locale's decimal separator, so 1234f prints "1,23 km" under a
            // German default.
            return String.format(Locale.getDefault(), "%.2f km", distance / 1000f)
        }
    }
}
