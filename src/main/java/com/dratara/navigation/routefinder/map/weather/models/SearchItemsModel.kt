/*
 * Holds a search item's name, its translated text and two integer ids.
 */
package com.dratara.navigation.routefinder.map.weather.models

data class SearchItemsModel(
    val name: String,
    val translated: String,
    val imageResId: Int,
    val backResId: Int
)
