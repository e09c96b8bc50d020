/*
 * Holds one language option as a display name, a code string and an Int flag value.
 */
package com.dratara.navigation.routefinder.map.weather.models

data class AppLanguages(

    val languageName: String,
    val languageCode: String,
    val flags: Int,
)
