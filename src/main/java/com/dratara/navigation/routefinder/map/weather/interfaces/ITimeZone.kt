package com.dratara.navigation.routefinder.map.weather.interfaces

interface ITimeZone {
    fun onCountryClick(position: Int, zone: String)
}
