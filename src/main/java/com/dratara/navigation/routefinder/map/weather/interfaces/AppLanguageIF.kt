/*
 * Callback that reports a click on an AppLanguages item to its listener.
 */
package com.dratara.navigation.routefinder.map.weather.interfaces

import com.dratara.navigation.routefinder.map.weather.models.AppLanguages

interface AppLanguageIF {
    fun onLanguageClicked(appLanguages: AppLanguages)
}
