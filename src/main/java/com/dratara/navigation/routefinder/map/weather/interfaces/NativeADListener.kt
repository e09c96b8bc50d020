/*
 * Single no-argument callback, readyToGo, through which native-ad code notifies its listener.
 */
package com.dratara.navigation.routefinder.map.weather.interfaces

interface NativeADListener {
    fun readyToGo()
}
