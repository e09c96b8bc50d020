/*
 * Applies the persisted app language to every screen that extends it. attachBaseContext wraps the
 * incoming context through LocaleHelper before creation. onCreate then mirrors the window layout
 * for right-to-left languages on API 26 and above.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.text.TextUtilsCompat
import com.dratara.navigation.routefinder.map.weather.helperdata.LocaleHelper
import java.util.Locale

open class SplashBaseActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.decorView.layoutDirection =
                if (isRTL()) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        }
    }

    open fun isRTL(): Boolean {

        // Falls back to "en" when nothing is stored. A null result passes a null locale to the
        // direction lookup.
        val layoutDirection = TextUtilsCompat.getLayoutDirectionFromLocale(
            LocaleHelper().getPersistedData(this, "en")?.let { Locale(it) }
        )

        return layoutDirection == View.LAYOUT_DIRECTION_RTL

    }

    override fun attachBaseContext(newBase: Context) {
        var language = LocaleHelper().getPersistedData(newBase, "en")
        // The `!!` throws if getPersistedData returns null, even with the "en" default supplied.
        super.attachBaseContext(newBase?.let {
            LocaleHelper().onAttach(newBase,language!!)
        })
    }

}
