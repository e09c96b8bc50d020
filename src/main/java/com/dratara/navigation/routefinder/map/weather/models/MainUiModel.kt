/*
 * Immutable value with two Int fields and two String fields; equality compares all four.
 */
package com.dratara.navigation.routefinder.map.weather.models

data class MainUiModel(
    val backgroundImg: Int,
    val mainImg: Int,
    val nameTxt: String,
    val itemName: String

)
