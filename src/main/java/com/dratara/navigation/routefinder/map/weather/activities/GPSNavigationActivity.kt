/*
 * Lets the user choose a route origin, a destination and a travel mode, then opens
 * RouteFinderMapActivity. Choices are written into the shared CommonData object rather than the
 * Intent: origin and destination text, their Points, a LatLng for the map and routeType. At start
 * the origin is filled from the GPS tracker's current fix and its reverse-geocoded address. Spoken
 * names come back through two result launchers and are geocoded on a background thread, while
 * search-overlay picks arrive through onResultClick. The tracker is created in onCreate, so
 * onResume, onDestroy and backPress rely on onCreate having run first.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.ads.NativeBannerAd
import com.dratara.navigation.routefinder.map.weather.commondata.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityGpsnavigationBinding
import com.dratara.navigation.routefinder.map.weather.interfaces.IGeoSearchIF
import com.dratara.navigation.routefinder.map.weather.locationutils.GPSLocationTracker
import com.dratara.navigation.routefinder.map.weather.locationutils.GeoCoderCommon
import com.dratara.navigation.routefinder.map.weather.locationutils.GeoSearchFrgment
import com.dratara.navigation.routefinder.map.weather.models.RecentSearchEntity
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import java.util.concurrent.Executors
import kotlinx.coroutines.launch

/**
 * Implements IGeoSearchIF so the GeoSearchFrgment overlays, built with this activity as their
 * first argument, can hand picked places back through onResultClick.
 */
class GPSNavigationActivity :BaseActivity(), IGeoSearchIF {
    private lateinit var binding:ActivityGpsnavigationBinding
    /**
     * Assigned in onCreate and used by onResume, onDestroy and backPress, so none of those may run
     * before onCreate.
     */
    private lateinit var gpsLocationTracke: GPSLocationTracker
    /**
     * Registered in a field initializer so registration happens before the activity is started, as
     * the Activity Result API requires. On RESULT_OK the first recognizer hypothesis fills the
     * origin field and CommonData.inputResultStr, then is geocoded into the origin Point.
     */
    var origResultRoute:ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
        if (result.resultCode== RESULT_OK) {
            val voiceResult = result.data?.getStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS)
            binding.inputAreaTxt.setText(voiceResult!![0])
            CommonData.inputResultStr=voiceResult[0].toString()
            getOrignVoiceResultLatLng(this,voiceResult[0].toString())
        }
    }
    /**
     * Same flow as origResultRoute, but the first hypothesis fills the destination field and
     * outputResultStr and is geocoded into the destination Point.
     */
    var destiResultRoute:ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){result->
        if(result.resultCode== RESULT_OK){
            val voiceResult= result.data?.getStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS)
            binding.destinationTxt.setText(voiceResult!![0])
            CommonData.outputResultStr=voiceResult[0].toString()
            getDestinationVoiceResultLatLng(this,voiceResult[0].toString())
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityGpsnavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The native ad is requested only when the ads flag is on; otherwise its container is
        // hidden so it takes no space.
        if (com.dratara.navigation.routefinder.map.weather.ads.CommonData.inner_native) {
            val nativeAdId = com.dratara.navigation.routefinder.map.weather.ads.CommonData.inner_Native
            NativeBannerAd(this).requestAdmobMediaNativeAd(
                binding.abmobBanner.bigNativeAd,
                nativeAdId, binding.abmobBanner.loadingAdTxt, binding.abmobBanner.nativeAdRoot
            )
        }else{
            binding.abmobBanner.nativeAdRoot.visibility = View.GONE
        }
        binding.inputAreaTxt.isSelected=true
        binding.backBtn.setOnClickListener {
            finish()
        }
        // Each mode button passes a key that drivingSelection turns into CommonData.routeType; the
        // transit button, for example, sends TRAFFIC, which is stored as driving-traffic.
        binding.drivingBtn.setOnClickListener {
            drivingSelection("DRIVING")
        }
        binding.transitBtn.setOnClickListener {
            drivingSelection("TRAFFIC")
        }
        binding.walkingBtn.setOnClickListener {
            drivingSelection("WALKING")
        }
        binding.bicycleBtn.setOnClickListener {
            drivingSelection("CYCLING")
        }
        binding.startRouteBtn.setOnClickListener {
            // Only the text of both fields is checked, not whether their Points were resolved. The
            // Intent carries no extras; the next screen gets origin, destination and mode only
            // through CommonData.
            if(binding.destinationTxt.text.isNotEmpty() && binding.inputAreaTxt.text.isNotEmpty()){
                val intent = Intent(this, RouteFinderMapActivity::class.java)
                startActivity(intent)
            }else{
                Toast.makeText(this,getString(R.string.enter_destination_address),Toast.LENGTH_SHORT).show()
            }

        }
        // The origin overlay is built with true and the destination overlay with false;
        // onResultClick treats true as the origin.
        binding.inputAreaTxt.setOnClickListener {
            searchFragment(GeoSearchFrgment(this,true))
        }
        binding.destinationTxt.setOnClickListener {
            searchFragment(GeoSearchFrgment(this,false))
        }
        // launch throws ActivityNotFoundException when no installed app handles speech
        // recognition, so the user gets a toast instead of a crash.
        binding.destinationvoiceBtn.setOnClickListener {
            try {
                val intent= Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL,android.speech.RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                        putExtra(android.speech.RecognizerIntent.EXTRA_PROMPT,"Speak Destination Name")
                }
                destiResultRoute.launch(intent)
            }catch (e:ActivityNotFoundException){
                Toast.makeText(this,"Device not supported", Toast.LENGTH_SHORT).show()
            }
        }
        binding.orignVoiceBtn.setOnClickListener{
            try {
                val intent=Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL,android.speech.RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    putExtra(android.speech.RecognizerIntent.EXTRA_PROMPT,"Speak Destination Name")
                }
                origResultRoute.launch(intent)
            }catch (e:ActivityNotFoundException){
                Toast.makeText(this,"Device not supported", Toast.LENGTH_SHORT).show()
            }
        }
        // The tracker must exist before the coroutine below reads its coordinates.
        gpsLocationTracke= GPSLocationTracker(this)
        // Launched in lifecycleScope so the work is cancelled with the activity. It reads the
        // tracker's latitude and longitude once and does not follow later fixes.
        lifecycleScope.launch {
            CommonData.latLngMap = LatLng(gpsLocationTracke.latitude,gpsLocationTracke.longitude)
            // Point.fromLngLat takes longitude first while LatLng takes latitude first, so a fix
            // at latitude 51.5, longitude -0.1 becomes LatLng(51.5, -0.1) and Point(-0.1, 51.5).
            CommonData.originPntRoute=Point.fromLngLat(gpsLocationTracke.longitude,gpsLocationTracke.latitude)
            CommonData.inputResultStr=(GeoCoderCommon.with(this@GPSNavigationActivity).getAddressFromLatLng(gpsLocationTracke.latitude,gpsLocationTracke.longitude).toString())
            binding.inputAreaTxt.text = CommonData.inputResultStr
        }
    }
    /**
     * Stores the route type and restyles the four mode buttons so only the chosen one has a white
     * icon and text on selected_card, with the rest gray_tint on unselected_card. Keys map as
     * DRIVING to driving, TRAFFIC to driving-traffic, WALKING to walking and CYCLING to cycling;
     * any other key matches no branch and changes nothing. onCreate never calls it, so routeType
     * keeps its earlier CommonData value until a button is tapped.
     */
    private fun drivingSelection(route:String){
        when(route){
            "DRIVING"->{
                CommonData.routeType="driving"
                binding.drivingImg.setColorFilter(ContextCompat.getColor(this, R.color.white))
                binding.transitImg.setColorFilter(ContextCompat.getColor(this, R.color.gray_tint))
                binding.walkingImg.setColorFilter(ContextCompat.getColor(this, R.color.gray_tint))
                binding.bicycleImg.setColorFilter(ContextCompat.getColor(this, R.color.gray_tint))

                binding.drivingBtn.setBackgroundResource(R.drawable.selected_card)
                binding.transitBtn.setBackgroundResource(R.drawable.unselected_card)
                binding.walkingBtn.setBackgroundResource(R.drawable.unselected_card)
                binding.bicycleBtn.setBackgroundResource(R.drawable.unselected_card)


                binding.drivingTXt.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.transitTxt.setTextColor(ContextCompat.getColor(this, R.color.gray_tint))
                binding.walkingTxt.setTextColor(ContextCompat.getColor(this, R.color.gray_tint))
                binding.bicycleTxt.setTextColor(ContextCompat.getColor(this, R.color.gray_tint))
            }
            "TRAFFIC"->{
                CommonData.routeType="driving-traffic"

                binding.drivingImg.setColorFilter(ContextCompat.getColor(this, R.color.gray_tint))
                binding.transitImg.setColorFilter(ContextCompat.getColor(this, R.color.white))
                binding.walkingImg.setColorFilter(ContextCompat.getColor(this, R.color.gray_tint))
                binding.bicycleImg.setColorFilter(ContextCompat.getColor(this, R.color.gray_tint))

                binding.drivingBtn.setBackgroundResource(R.drawable.unselected_card)
                binding.transitBtn.setBackgroundResource(R.drawable.selected_card)
                binding.walkingBtn.setBackgroundResource(R.drawable.unselected_card)
                binding.bicycleBtn.setBackgroundResource(R.drawable.unselected_card)


                binding.drivingTXt.setTextColor(ContextCompat.getColor(this, R.color.gray_tint))
                binding.transitTxt.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.walkingTxt.setTextColor(ContextCompat.getColor(this, R.color.gray_tint))
                binding.bicycleTxt.setTextColor(ContextCompat.getColor(this, R.color.gray_tint))
            }
            "WALKING"->{
                CommonData.routeType="walking"

                binding.drivingImg.setColorFilter(ContextCompat.getColor(this, R.color.gray_tint))
                binding.transitImg.setColorFilter(ContextCompat.getColor(this, R.color.gray_tint))
                binding.walkingImg.setColorFilter(ContextCompat.getColor(this, R.color.white))
                binding.bicycleImg.setColorFilter(ContextCompat.getColor(this, R.color.gray_tint))

                binding.drivingBtn.setBackgroundResource(R.drawable.unselected_card)
                binding.transitBtn.setBackgroundResource(R.drawable.unselected_card)
                binding.walkingBtn.setBackgroundResource(R.drawable.selected_card)
                binding.bicycleBtn.setBackgroundResource(R.drawable.unselected_card)


                binding.drivingTXt.setTextColor(ContextCompat.getColor(this, R.color.gray_tint))
                binding.transitTxt.setTextColor(ContextCompat.getColor(this, R.color.gray_tint))
                binding.walkingTxt.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.bicycleTxt.setTextColor(ContextCompat.getColor(this, R.color.gray_tint))
            }
            "CYCLING"->{
                CommonData.routeType="cycling"

                binding.drivingImg.setColorFilter(ContextCompat.getColor(this, R.color.gray_tint))
                binding.transitImg.setColorFilter(ContextCompat.getColor(this, R.color.gray_tint))
                binding.walkingImg.setColorFilter(ContextCompat.getColor(this, R.color.gray_tint))
                binding.bicycleImg.setColorFilter(ContextCompat.getColor(this, R.color.white))

                binding.drivingBtn.setBackgroundResource(R.drawable.unselected_card)
                binding.transitBtn.setBackgroundResource(R.drawable.unselected_card)
                binding.walkingBtn.setBackgroundResource(R.drawable.unselected_card)
                binding.bicycleBtn.setBackgroundResource(R.drawable.selected_card)


                binding.drivingTXt.setTextColor(ContextCompat.getColor(this, R.color.gray_tint))
                binding.transitTxt.setTextColor(ContextCompat.getColor(this, R.color.gray_tint))
                binding.walkingTxt.setTextColor(ContextCompat.getColor(this, R.color.gray_tint))
                binding.bicycleTxt.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
        }
    }
    /**
     * Geocoder lookups block, so each call gets its own single-thread executor, shut down after
     * its one task. Up to 5 matches are requested and only the first is used. The origin point
     * starts from none, so a failed lookup is not routed from the old origin. A null list ends the
     * task silently; otherwise "Location not found" is posted to the main thread when no point was
     * found, as for the destination.
     */
    private fun getOrignVoiceResultLatLng(context: Context, strAddress1:String){
        // Reset here on the calling thread, before the task is queued, so the null check in the
        // posted toast reflects only this lookup.
        CommonData.originPntRoute=null
        val executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        executor.execute {
            val coder = Geocoder(context)
            try {
                val addressList = coder.getFromLocationName(strAddress1, 5) ?: return@execute
                // An empty list makes this index throw IndexOutOfBoundsException; the catch
                // absorbs it, the origin stays null and the toast is posted.
                val address = addressList[0]
                // A match without coordinates leaves the origin null, which also leads to the
                // toast.
                if (address.hasLatitude()) {
                     CommonData.originPntRoute=Point.fromLngLat(address.longitude,address.latitude)
                     // Only the origin lookup moves latLngMap; the destination lookup leaves it
                     // alone.
                     CommonData.latLngMap= LatLng(address.latitude,address.longitude)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()

            }
            handler.post {
                if (CommonData.originPntRoute == null) Toast.makeText(this, "Location not found", Toast.LENGTH_SHORT).show()
            }
        }
        // shutdown lets the queued task finish and then frees the thread; it neither waits for the
        // lookup nor cancels it.
        executor.shutdown()
    }
    /**
     * Mirrors the origin lookup but reports success through CommonData.voiceResultRoute, reset to
     * false here, and does not touch latLngMap. A null list returns before the post, so no toast
     * appears; an empty list throws inside the try, is caught, and the toast is shown because the
     * flag is still false.
     */
    private fun getDestinationVoiceResultLatLng(context: Context, strAddress1:String){
        CommonData.voiceResultRoute=false
        CommonData.destinationPntRoute=null
        val executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        executor.execute {
            val coder = Geocoder(context)
            try {
                val addressList = coder.getFromLocationName(strAddress1, 5) ?: return@execute
                val address = addressList[0]
                if (address.hasLatitude()) {
                    // The flag is set before the Point is written, so the posted check relies on
                    // the flag alone, not on destinationPntRoute.
                    CommonData.voiceResultRoute=true

                    CommonData.destinationPntRoute=Point.fromLngLat(address.longitude,address.latitude)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            handler.post(Runnable {
                if (!CommonData.voiceResultRoute) Toast.makeText(this, "Location not found", Toast.LENGTH_SHORT)
                    .show()
            })
        }
        executor.shutdown()
    }
    /**
     * Shows the overlay container and adds the fragment on the back stack, so a single open
     * overlay is one entry that backPress can pop instead of leaving the screen.
     */
    private fun searchFragment(fragment: GeoSearchFrgment){
        binding.frameForSearch.visibility= View.VISIBLE
        supportFragmentManager.beginTransaction().add(R.id.frameForSearch,fragment).addToBackStack("").commit()
    }
    /**
     * Runs on every return to the foreground, so the location alert appears again each time while
     * GPS stays off.
     */
    override fun onResume() {
        super.onResume()
        if(!gpsLocationTracke.isGPS) gpsLocationTracke.showLocationAlert()
    }

    /**
     * Location updates are stopped before the activity is torn down.
     */
    override fun onDestroy() {
        gpsLocationTracke.removeLocationUpdate()
        super.onDestroy()
    }

    /**
     * The search overlay is closed first. isCurrentLocation true sets the origin text and its
     * Point; false the destination text and its Point, with longitude passed first.
     */
    override fun onResultClick(address: RecentSearchEntity, isCurrentLocation: Boolean) {
           backPress()
        if(!isCurrentLocation){
            CommonData.outputResultStr=address.place.toString()
            binding.destinationTxt.setText(address.place.toString())
            CommonData.destinationPntRoute=Point.fromLngLat(address.lng,address.lat)
        }else{
            CommonData.inputResultStr=address.place.toString()
            binding.inputAreaTxt.setText(address.place.toString())
            CommonData.originPntRoute=Point.fromLngLat(address.lng,address.lat)
        }
    }
    /**
     * With exactly one back-stack entry, the open search overlay, it hides the container and pops
     * the entry at once so the fields are visible right away. With any other count, zero included,
     * it stops location updates and falls back to the default back action, which leaves the
     * screen.
     */
    private fun backPress() {
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        if (backStackEntryCount == 1) {
            binding.frameForSearch.visibility= View.GONE
            supportFragmentManager.popBackStackImmediate()
        } else {
            // onDestroy stops updates again later, so both paths end with updates removed.
            gpsLocationTracke.removeLocationUpdate()
            super.onBackPressed()
        }
    }
    /**
     * Routed through backPress so the system back button closes an open search overlay before it
     * leaves the screen.
     */
    override fun onBackPressed() {
        backPress()
    }
}
