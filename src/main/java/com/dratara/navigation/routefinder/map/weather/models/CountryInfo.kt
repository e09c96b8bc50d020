/*
 * Wraps the list of Info records, each holding one set of country facts.
 */
package com.dratara.navigation.routefinder.map.weather.models

data class CountryInfo(

    val info: List<Info>

)
