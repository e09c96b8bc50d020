/*
 * Runs a three-page tutorial pager with three indicator images and a next button, drawn edge to
 * edge behind transparent system bars. The pager's page-change callback stores the selected page
 * in itemPagePosition and highlights the matching indicator, while tapping an indicator jumps to
 * its page. The next button steps itemPagePosition forward up to page 2, then leaves the tutorial
 * along a path chosen by the IsFromLanguage extra read in onCreate.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.adapter.AppTutorialAdapter
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.ads.InterstitialAdsAdmobActivity
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityAppTutorialBinding

class AppTutorialActivity : AppCompatActivity() {

 private lateinit var binding: ActivityAppTutorialBinding




    /**
     * Index of the page on screen, kept in step by onPageSelected; the next button reads and
     * increments it, so it stays within 0..2.
     */
    private var itemPagePosition: Int = 0

     /**
      * Taken from the "IsFromLanguage" extra, false when the extra is absent; decides whether the
      * last next tap opens another screen or only finishes.
      */
     private var isFromLanguage = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These flags let the content extend under the status and navigation bars, which the next
        // two lines make transparent.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        binding = ActivityAppTutorialBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)


        isFromLanguage = intent.getBooleanExtra("IsFromLanguage", false)

        ///////////////////Create Custom adapter for handle pagers fragments////////////////////////////

        binding.appTutorial.adapter = AppTutorialAdapter(supportFragmentManager)

        binding.appTutorial.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Fires after swipes and after setCurrentItem calls alike, so itemPagePosition follows
            // the pager however the page changed; a position outside 0..2 matches no branch and
            // changes nothing.
            override fun onPageSelected(position: Int) {
                itemPagePosition = position

                when (position) {
                    0 -> {
                        // Each branch shows startbtn on the selected indicator and button_bg on
                        // the other two, so position 1 highlights only sel2. The button text is
                        // the same next string on every page.
                        binding.sel1.setImageResource(R.drawable.startbtn)
                        binding.sel2.setImageResource(R.drawable.button_bg)
                        binding.sel3.setImageResource(R.drawable.button_bg)
                        binding.nextBtn.text = resources.getString(R.string.next)

                    }

                    1 -> {
                        binding.sel1.setImageResource(R.drawable.button_bg)
                        binding.sel2.setImageResource(R.drawable.startbtn)
                        binding.sel3.setImageResource(R.drawable.button_bg)
                        binding.nextBtn.text = resources.getString(R.string.next)
                    }

                    2 -> {
                        binding.sel1.setImageResource(R.drawable.button_bg)
                        binding.sel2.setImageResource(R.drawable.button_bg)
                        binding.sel3.setImageResource(R.drawable.startbtn)
                        binding.nextBtn.text = resources.getString(R.string.next)
                    }

                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Indicator taps only move the pager; the onPageSelected call that follows updates
        // itemPagePosition and the images.
        binding.sel1.setOnClickListener {
            binding.appTutorial.setCurrentItem(0)
        }
        binding.sel2.setOnClickListener {
            binding.appTutorial.setCurrentItem(1)
        }
        binding.sel3.setOnClickListener {
            binding.appTutorial.setCurrentItem(2)
        }


        binding.nextBtn.setOnClickListener {

            // On page 1 a tap makes itemPagePosition 2 and shows the third page, and a further tap
            // there takes the else branch.
            if (itemPagePosition < 2) {
                itemPagePosition++
                binding.appTutorial.currentItem = itemPagePosition

            } else {
                // Reached from the language screen, the tutorial opens the next screen (the
                // interstitial activity with request code 1111, the home screen, or the location
                // permission screen while location is not granted) before closing. Otherwise it
                // only finishes and returns to its caller.
                if (isFromLanguage) {
                    // The CommonData flag is checked first, so the permission check runs only when
                    // it is false.
                    if (CommonData.intro_Interstitial) {
                    startActivity(Intent(this, InterstitialAdsAdmobActivity::class.java)
                        .putExtra("adActivity", 1111)
                    )
                    } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Both fine and coarse location must be granted to skip the permission screen.
                    startActivity(Intent(this, HomeScreenActivity::class.java))
                    } else {
                    startActivity(Intent(this, PermissionLocationActivity::class.java))
                    }
                    // Finishing after startActivity removes the tutorial from the back stack, so
                    // back from the next screen does not return here.
                    finish()
                } else {
                    finish()
                }
            }
        }
    }

}
