/*
 * Keeps the app language name, the language code and a first-visit flag in one private preferences
 * file named AppPreferences. Each getter supplies a default ("English", "en", false), so a fresh
 * install still gets values. Each setter writes through apply(), which updates the in-memory copy
 * at once and saves to disk in the background, so no write result is returned. The key strings
 * must match between each setter and its getter.
 */
package com.dratara.navigation.routefinder.map.weather.helperdata

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesData {

    private fun getEditor(context: Context): SharedPreferences.Editor {
        return context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit()
    }

    private fun getSharedPref(context: Context): SharedPreferences {
        return context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
    }

    fun setLanguageName(context: Context, name: String) {
        getEditor(context).putString("AppLanguage", name).apply()
    }

    fun getLanguageName(context: Context): String? {
        return getSharedPref(context).getString("AppLanguage", "English")
    }

    fun setLanguageCode(context: Context, code: String) {
        getEditor(context).putString("AppLanguageCode", code).apply()
    }

    fun getLanguageCode(context: Context): String? {
        return getSharedPref(context).getString("AppLanguageCode", "en")
    }


    fun setFirstTimeVisit(context: Context, check: Boolean) {
        getEditor(context).putBoolean("FirstVisit", check).apply()
    }

    fun getFirstTimeVisit(context: Context): Boolean {
        return getSharedPref(context).getBoolean("FirstVisit",  false)
    }
}
