/*
 * Reports a tapped place as its latitude and longitude pair.
 */
package com.dratara.navigation.routefinder.map.weather.interfaces

interface INearbyLatLng {
    fun onPlaceClick(lat: Double, lng: Double)
}
