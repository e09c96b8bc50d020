package com.dratara.navigation.routefinder.map.weather.helperdata

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

/**
 * Keeps the chosen language code through SharedPreferencesData ("AppPreferences",
 * "AppLanguageCode"), and wraps contexts in that locale.
 */
class LocaleHelper {

    fun onAttach(context: Context, defaultLanguage: String): Context {
        val language = getPersistedData(context, defaultLanguage) ?: defaultLanguage
        return updateResources(context, language)
    }

    fun getPersistedData(context: Context, defaultLanguage: String): String? {
        return context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
            .getString("AppLanguageCode", defaultLanguage)
    }

    /**
     * Saves the code first, so the next activity's attachBaseContext reads it back.
     */
    fun setLocale(context: Context, language: String): Context {
        SharedPreferencesData().setLanguageCode(context, language)
        return updateResources(context, language)
    }

    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}
