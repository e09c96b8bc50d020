/*
 * Reports a tapped camera item by passing its image path string.
 */
package com.dratara.navigation.routefinder.map.weather.interfaces

interface CameraItemInterface {
   fun onImageClick(imagPath : String)
}
