/*
 * Holds an item's header, month and price texts as preformatted Strings, so nothing here formats
 * numbers.
 */
package com.dratara.navigation.routefinder.map.weather.models

data class ItemData(
    val headerStr: String,
    val monthStr: String,
    val priceStr: String,
    val dividedPrice: String,
    val itemName: String,
)
