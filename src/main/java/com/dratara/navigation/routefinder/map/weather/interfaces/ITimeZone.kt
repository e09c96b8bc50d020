/*
 * Reports a tapped time zone by its list position and zone string.
 */
package com.dratara.navigation.routefinder.map.weather.interfaces

interface ITimeZone {
    fun onZoneClick(position: Int, zone: String)
}
