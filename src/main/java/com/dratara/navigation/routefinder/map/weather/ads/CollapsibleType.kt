/*
 * Three placements for a collapsible item: top, bottom, or none.
 */
package com.dratara.navigation.routefinder.map.weather.ads

enum class CollapsibleType {
    TOP,
    BOTTOM,
    NONE
}
