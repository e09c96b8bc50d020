/*
 * Purchase plan kinds, each paired with a fixed integer value.
 */
package com.dratara.navigation.routefinder.map.weather.commondata

enum class PurchasePeriod(val period: Int) {
    WEEKLY(2),
    YEARLY_TRAIL(3),
}
