/*
 * Wraps the Android Geocoder to turn place names into addresses or coordinates, and coordinates
 * into an address line or area name. Each lookup is a suspend function that runs the blocking
 * geocoder call on the IO dispatcher and uses only the first match. Callers get instances through
 * the companion's with(context), which builds one on first use and then reuses it. Most lookups
 * give null when nothing is found, but getAddress throws instead.
 */
package com.dratara.navigation.routefinder.map.weather.locationutils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.mapbox.mapboxsdk.geometry.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

//Shared instance is obtained through with(context)
class GeoCoderCommon(context: Context) {
    val geocoder: Geocoder = Geocoder(context)

    /**
     * Reads the first element and forces it non-null, so a null or empty result list ends in an
     * exception rather than a null return.
     */
    suspend fun getAddress(places:String?):Address{
        val address = withContext(Dispatchers.IO){
            async {
                val list: List<Address>? = geocoder.getFromLocationName(places, 1)
                list?.get(0)!!
            }
        }
      return  address.await()
    }
    suspend fun getAddressFromLatLng(lat:Double,lng:Double):String?{
       return  withContext(Dispatchers.IO){
            val lookup = async {
                var addressOfLatLng:String? =null
                try {
                    val list: List<Address>? = geocoder.getFromLocation(lat, lng, 1)
                    // Only the first line of the first matching address is returned; a null list
                    // or an empty one is caught and leaves the result null.
                    addressOfLatLng = list!![0].getAddressLine(0).toString()
                } catch (exception: Exception) {
                    //Lookup failed, result stays null
                }
                addressOfLatLng
            }
            lookup.await()
        }
    }
    suspend fun getCityName(lat:Double,lng:Double):String?{
        return  withContext(Dispatchers.IO){
            val lookup = async {
                var cityName:String? =null
                try {
                    val list: List<Address>? = geocoder.getFromLocation(lat, lng, 1)
                    // A missing subAdminArea leaves the result null.
                    cityName = list!![0].subAdminArea
                } catch (exception: Exception) {
                    //Lookup failed, result stays null
                }
                cityName
            }
            lookup.await()
        }
    }
    suspend fun getLatLngFromLocationName(location:String?):LatLng?{
        return withContext(Dispatchers.IO){
          var latLng:LatLng? =null
           try {
               // A null or empty result, or any geocoder error, falls into the catch below and
               // leaves latLng null.
               val address =geocoder.getFromLocationName(location,1)?.get(0)!!
               latLng  = LatLng(address.latitude,address.longitude)
           }catch (exception:Exception){
               //Lookup failed, result stays null
           }
        latLng
        }
    }

    companion object{
        @SuppressLint("StaticFieldLeak")
        private var instance:GeoCoderCommon? = null
        /**
         * Only the context from the first call builds the instance; contexts passed later are
         * ignored.
         */
        fun with(context: Context):GeoCoderCommon{
           if(instance == null){
               instance = GeoCoderCommon(context)
           }
            return instance!!
        }
    }
}
