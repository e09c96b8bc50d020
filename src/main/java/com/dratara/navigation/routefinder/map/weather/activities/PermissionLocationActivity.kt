/*
 * Lets the user into HomeScreenActivity only once both fine and coarse location permission are
 * granted. If both are already granted, tapping the allow button goes straight on. Otherwise
 * Dexter asks for both, and its listener checks the grants again itself before moving on. Each
 * successful path finishes this activity after starting the home screen, so back does not return
 * here.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityPermissionLocationBinding
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class PermissionLocationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPermissionLocationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.allowBtn.setOnClickListener {
            // Both permissions must be granted; having only coarse location still leads to a new
            // request.
            if (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                startActivity(Intent(this, HomeScreenActivity::class.java))
                finish()
            } else {
                requestLocationPermission()
            }
        }
    }

    private fun requestLocationPermission() {
        val dialogMultiplePermissionsListener =
            object : MultiplePermissionsListener {
                // The report's own results are not read; the grants are checked again directly,
                // and a null report does nothing.
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report != null) {
                        // If either grant is still missing, nothing happens and the user stays
                        // here to tap allow again.
                        if (ContextCompat.checkSelfPermission(
                                this@PermissionLocationActivity,
                                android.Manifest.permission.ACCESS_FINE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(
                                this@PermissionLocationActivity,
                                android.Manifest.permission.ACCESS_COARSE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            val intent =
                                Intent(this@PermissionLocationActivity, HomeScreenActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>?,
                    token: PermissionToken?,
                ) {
                    // Continuing without showing any explanation lets the system request go ahead
                    // straight away.
                    token?.continuePermissionRequest()
                }
            }

        // The empty error listener drops any Dexter error silently, and onSameThread delivers the
        // callbacks on the thread that called check, here the main thread from the click.
        Dexter.withContext(this)
            .withPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
            )
            .withListener(dialogMultiplePermissionsListener)
            .withErrorListener { }
            .onSameThread()
            .check()
    }
}
