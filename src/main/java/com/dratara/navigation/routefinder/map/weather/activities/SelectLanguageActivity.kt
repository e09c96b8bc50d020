/*
 * Shows a three-column grid of app languages and an optional native ad, then routes onward when
 * the apply button is tapped. Tapping a language applies its locale at once and saves its code and
 * name to shared preferences, but does not leave the screen. The apply button appears after two
 * seconds, saves the first-time-visit flag and opens the tutorial or the home screen, depending on
 * the "IsSplash" extra. That same extra decides whether back closes the screen.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.adapter.AppLanguageAdapter
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.ads.NativeAdmobBigMediaAd
import com.dratara.navigation.routefinder.map.weather.databinding.ActivitySelectLanguageBinding
import com.dratara.navigation.routefinder.map.weather.helperdata.LocaleHelper
import com.dratara.navigation.routefinder.map.weather.helperdata.SharedPreferencesData
import com.dratara.navigation.routefinder.map.weather.interfaces.AppLanguageIF
import com.dratara.navigation.routefinder.map.weather.models.AppLanguages
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectLanguageActivity : BaseActivity(), AppLanguageIF {
    private lateinit var binding: ActivitySelectLanguageBinding

    /**
     * Read from the "IsSplash" extra in onCreate and false when the extra is absent. It picks the
     * next screen, is forwarded as "IsFromLanguage" and controls onBackPressed.
     */
    private var IsSplash: Boolean = false

    lateinit var appLanguageAdapter: AppLanguageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When the flag is off, all three ad views are hidden, so neither an empty ad slot nor the
        // loading text is left on screen.
        if (CommonData.languages_native) {
            NativeAdmobBigMediaAd(this).requestAdmobMediaNativeAd(
                binding.bigNativeAdView.bigNativeAd,
                CommonData.languages_Intro_Permission_Native,
                binding.bigNativeAdView.loadingAdTxt,
                binding.bigNativeAdView.nativeAdRoot
            )
        } else {
            binding.bigNativeAdView.bigNativeAd.visibility = View.GONE
            binding.bigNativeAdView.loadingAdTxt.visibility = View.GONE
            binding.bigNativeAdView.nativeAdRoot.visibility = View.GONE
        }
        // Show the apply button only after a short delay
        lifecycleScope.launch {
            // Because this runs in lifecycleScope, the delay is cancelled if the activity is
            // destroyed within 2000 ms, so the binding is never touched after that.
            delay(2000)
            binding.applyBtn.visibility = View.VISIBLE
        }
        IsSplash = intent.getBooleanExtra("IsSplash", false)

        binding.applyBtn.setOnClickListener {
            // Saved only on apply, so leaving by other means does not record the flag.
            SharedPreferencesData().setFirstTimeVisit(this@SelectLanguageActivity, true)
            // From the splash the tutorial follows; from settings, home.
            val next = if (IsSplash) AppTutorialActivity::class.java else HomeScreenActivity::class.java
            startActivity(Intent(this@SelectLanguageActivity, next).apply {
                // True only on the splash route, so the next screen can tell how it was reached.
                putExtra("IsFromLanguage", IsSplash)
                // CLEAR_TASK with NEW_TASK empties the task, so the next screen becomes its
                // root and back from it cannot return here.
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }

        // The activity is passed in and implements AppLanguageIF, which provides onLanguageClicked
        // for language selections.
        appLanguageAdapter = AppLanguageAdapter(this, allCountriesList(), this)
        lifecycleScope.launch {
            binding.languageRecyclerView.layoutManager =
                GridLayoutManager(this@SelectLanguageActivity, 3)
            binding.languageRecyclerView.hasFixedSize()
            binding.languageRecyclerView.adapter = appLanguageAdapter
        }

    }

    // Returns the selectable app languages with their language codes and flag icons
    private fun allCountriesList(): ArrayList<AppLanguages> {
        val languagesList = ArrayList<AppLanguages>()
        // List order is grid order: with 3 columns, these 20 entries fill 6 full rows and leave 2
        // in a seventh.
        languagesList.add(AppLanguages("English", "en", R.drawable.um))
        languagesList.add(AppLanguages("Africans", "af", R.drawable.za))
        languagesList.add(AppLanguages("Arabic", "ar", R.drawable.sa))
        languagesList.add(AppLanguages("Bengali", "bn", R.drawable.bd))
        languagesList.add(AppLanguages("Chinese", "zh", R.drawable.cn))
        languagesList.add(AppLanguages("Dutch", "nl", R.drawable.bq))
        languagesList.add(AppLanguages("French", "fr", R.drawable.fr))
        languagesList.add(AppLanguages("German", "de", R.drawable.de))
        languagesList.add(AppLanguages("Hindi", "hi", R.drawable.`in`))
        languagesList.add(AppLanguages("Italian", "it", R.drawable.it))
        languagesList.add(AppLanguages("Japanese", "ja", R.drawable.jp))
        languagesList.add(AppLanguages("Korean", "ko", R.drawable.kn))
        languagesList.add(AppLanguages("Persian", "fa", R.drawable.ps))
        languagesList.add(AppLanguages("Portuguese", "pt", R.drawable.pt))
        languagesList.add(AppLanguages("Russian", "ru", R.drawable.ru))
        languagesList.add(AppLanguages("Spanish", "es", R.drawable.es))
        languagesList.add(AppLanguages("Swedish", "sv", R.drawable.sv))
        languagesList.add(AppLanguages("Thai", "th", R.drawable.th))
        languagesList.add(AppLanguages("Turkish", "tr", R.drawable.tr))
        languagesList.add(AppLanguages("Urdu", "ur", R.drawable.pk))
        return languagesList
    }

    override fun onLanguageClicked(languages: AppLanguages) {
        // The locale is applied before the choice is saved, and the apply button stays the only
        // way forward.
        LocaleHelper().setLocale(this, languages.languageCode)
        SharedPreferencesData().setLanguageCode(this, languages.languageCode)
        SharedPreferencesData().setLanguageName(this, languages.languageName)
    }


    /**
     * super is not called, so the default back handling never runs. When opened from the splash,
     * back does nothing, and the user can leave only through the apply button.
     */
    override fun onBackPressed() {
        if (!IsSplash) {
            finish()
        }

    }

}
