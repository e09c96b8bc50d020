/*
 * Runs a stopwatch screen: the Stopwatch model keeps the time, and a main-looper Handler reposts
 * tickRunnable every TICK_INTERVAL milliseconds while it runs. Each tick reads elapsedMillis and
 * formats it. Every state change goes through updateButtons, which resets the tick chain. The
 * model is saved as a Serializable, so a running or paused stopwatch carries over a configuration
 * change.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.dratara.navigation.routefinder.map.weather.ads.AdaptiveBanner
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityStopWatchBinding
import com.dratara.navigation.routefinder.map.weather.models.Stopwatch

class StopWatchActivity : AdaptiveBanner() {
    private lateinit var bindingWatch: ActivityStopWatchBinding
    /**
     * A var so a restored instance can replace it in onCreate.
     */
    private var stopwatch = Stopwatch()
    private val handler = Handler(Looper.getMainLooper())

    // Redraws the time every 10 ms while the stopwatch runs.
    private val tickRunnable = object : Runnable {
        override fun run() {
            showTime()
            if (stopwatch.isRunning) {
                // After a pause the runnable still draws once, then stops reposting.
                handler.postDelayed(this, TICK_INTERVAL)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        bindingWatch = ActivityStopWatchBinding.inflate(layoutInflater)
        setContentView(bindingWatch.root)
        super.onCreate(savedInstanceState)

        if (CommonData.inner_banner) admobLoadBanner(false) else bindingWatch.abmobBanner.bannerRoot.visibility = View.GONE

        // The stopwatch survives a configuration change.
        (savedInstanceState?.getSerializable(KEY_STOPWATCH) as? Stopwatch)?.let { stopwatch = it }

        bindingWatch.backBtn.setOnClickListener {
            finish()
        }

        bindingWatch.startButton.setOnClickListener {
            if (stopwatch.isRunning) {
                stopwatch.stop()
            } else {
                stopwatch.start()
            }
            updateButtons()
        }

        bindingWatch.resetButton.setOnClickListener {
            stopwatch.reset()
            updateButtons()
        }

        updateButtons()
    }

    /**
     * Start/Pause label, then the time, and the tick while running.
     */
    private fun updateButtons() {
        bindingWatch.startButton.text = if (stopwatch.isRunning) "Pause" else "Start"
        // Dropping any pending tick first keeps a single chain; without it each tap would add
        // another chain firing every 10 ms.
        handler.removeCallbacks(tickRunnable)
        handler.post(tickRunnable)
    }

    /**
     * Example: 3 723 456 ms shows "01:02:03" and "45" (hundredths).
     */
    private fun showTime() {
        val millis = stopwatch.elapsedMillis()
        // Hours do not wrap at 24, so 90,000,000 ms shows 25:00:00.
        val hours = millis / 3600000
        val minutes = millis / 60000 % 60
        val seconds = millis / 1000 % 60
        bindingWatch.stopwatchTextView.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        bindingWatch.millisTextView.text = String.format("%02d", millis % 1000 / 10)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(KEY_STOPWATCH, stopwatch)
    }

    override fun onDestroy() {
        // Stops the chain so no tick touches the views after destroy.
        handler.removeCallbacks(tickRunnable)
        super.onDestroy()
    }

    companion object {
        private const val TICK_INTERVAL = 10L
        private const val KEY_STOPWATCH = "stopwatch"
    }
}
