/*
 * Base activity that applies the language stored through LocaleHelper, passing "en" to
 * getPersistedData: attachBaseContext wraps the new base context with that language, and on API 26
 * and above onCreate sets the window's layout direction from it.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.TextUtilsCompat

import com.dratara.navigation.routefinder.map.weather.helperdata.LocaleHelper

import java.util.Locale

open class BaseActivity : AppCompatActivity() {

 override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            window.decorView.layoutDirection =
                if (isRTL()) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        }
    }

    fun isRTL(): Boolean {

        val language: String? = LocaleHelper().getPersistedData(this, "en")
       // Gives true only when the stored language maps to a right-to-left locale; a null language
       // makes the comparison false, so layout falls back to LTR.
       return language?.let { TextUtilsCompat.getLayoutDirectionFromLocale(Locale(it)) } == View.LAYOUT_DIRECTION_RTL


    }


    //language

    override fun attachBaseContext(newBase: Context) {
        val language: String? = LocaleHelper().getPersistedData(newBase, "en")
        super.attachBaseContext(
            LocaleHelper().onAttach(
                newBase,
                language!!
            )
        )

    }


}
