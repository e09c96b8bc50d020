/*
 * Shows a welcome-back screen and closes it after three seconds, unless the app-open ad manager's
 * callback cancels that timer first.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dratara.navigation.routefinder.map.weather.Applications
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityWelcomeBackBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeBackActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWelcomeBackBinding
    private val scope = CoroutineScope(Dispatchers.Default)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBackBinding.inflate(layoutInflater)
        setContentView(binding.root)


        (application as Applications).appOpenAdManager?.loadAd(
            this,
            { scope.cancel() },
            { finish() }
        )
        // loadAd gets two callbacks: the first cancels scope, which stops this timer, and the
        // second finishes the activity. If appOpenAdManager is null, only the timer runs.
        scope.launch {
            delay(3000)
            finish()
        }
    }
}
