/*
 * Reports a delete tap for the location identified by its integer id.
 */
package com.dratara.navigation.routefinder.map.weather.interfaces

interface DeleteLocation {
    fun onDeleteClick(id: Int)
}
