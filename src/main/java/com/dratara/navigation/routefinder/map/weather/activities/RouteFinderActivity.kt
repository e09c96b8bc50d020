/*
 * Lets the user set a route's origin, destination and travel mode, storing each choice in shared
 * CommonData fields before RouteFinderMapActivity is started. At startup the origin comes from the
 * GPS tracker's position and its reverse-geocoded address. Tapping a label opens GeoSearchFrgment
 * in frameForSearch, and the pick comes back through onResultClick. The voice buttons open the
 * system speech recognizer through two result launchers, and the first transcription is
 * forward-geocoded on a background thread. Back presses go through backPress, which closes an open
 * search panel before anything else.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.ads.NativeBannerAd
import com.dratara.navigation.routefinder.map.weather.commondata.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityRouteFinderBinding
import com.dratara.navigation.routefinder.map.weather.interfaces.IGeoSearchIF
import com.dratara.navigation.routefinder.map.weather.locationutils.GPSLocationTracker
import com.dratara.navigation.routefinder.map.weather.locationutils.GeoCoderCommon
import com.dratara.navigation.routefinder.map.weather.locationutils.GeoSearchFrgment
import com.dratara.navigation.routefinder.map.weather.models.RecentSearchEntity
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import java.util.concurrent.Executors
import kotlinx.coroutines.launch

class RouteFinderActivity: BaseActivity(), IGeoSearchIF {
    private lateinit var binding : ActivityRouteFinderBinding
    /**
     * Created in onCreate and read by onResume, onDestroy and backPress, which all run after
     * onCreate.
     */
    private lateinit var gpsLocationTracke:GPSLocationTracker

    //orign Speech result
    var origResultRoute: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The launcher is registered in a property initializer, which runs at construction,
            // before the activity is started, as registerForActivityResult requires. This block
            // runs only on RESULT_OK, so a cancelled prompt changes nothing.
            val data: Intent? = result.data
            // EXTRA_RESULTS lists candidate transcriptions with the best match first, so get(0) is
            // the recognizer's top guess.
            val speech: List<String> =
                data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!
            binding.inputAreaTxt.text = speech.get(0)
            // The spoken text becomes the origin label at once. The origin point is cleared and set
            // again later, if geocoding finds a match.
            CommonData.inputResultStr= speech.get(0).toString()
            getOrignVoiceResultLatLng(this,speech.get(0).toString())
        }
    }

    //destination Speech result
    var destiResultRoute: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val speech: List<String> =
                data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!
            // Works like the origin callback: the label and outputResultStr change at once, while
            // destinationPntRoute is cleared and set again only if geocoding finds coordinates.
            binding.destinationTxt.text = speech.get(0)
            CommonData.outputResultStr= speech.get(0).toString()
            getDestinationVoiceResultLatLng(this,speech.get(0).toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set as content before super.onCreate, so the views already
        // exist when the superclass's onCreate runs.
        binding = ActivityRouteFinderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // When the flag in the ads package's CommonData is on, a native ad is requested into the
        // banner views. Otherwise the ad root is set to GONE, so it takes no layout space.
        if(com.dratara.navigation.routefinder.map.weather.ads.CommonData.inner_native){
            val inner_Native = com.dratara.navigation.routefinder.map.weather.ads.CommonData.inner_Native
            val loadNative = NativeBannerAd(this)
            loadNative.requestAdmobMediaNativeAd(
                binding.abmobBanner.bigNativeAd,
                inner_Native,
                binding.abmobBanner.loadingAdTxt,
                binding.abmobBanner.nativeAdRoot
            )
        }else{
            binding.abmobBanner.nativeAdRoot.visibility = View.GONE
        }

        binding.inputAreaTxt.isSelected = true
        binding.backBtn.setOnClickListener {
            finish()
        }
        // Each mode button passes a fixed key to drivingSelection, which turns it into the profile
        // string kept in CommonData.routeType.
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
            // Only the two visible labels are tested here, not the origin or destination points
            // held in CommonData.
            if (binding.destinationTxt.text.length>0&&binding.inputAreaTxt.text.length>0){
                startActivity(Intent(this, RouteFinderMapActivity::class.java))
            }else{
                Toast.makeText(this,getString(R.string.enter_destination_address),Toast.LENGTH_SHORT).show()
            }
        }
        binding.inputAreaTxt.setOnClickListener {
            // The second argument is true for the origin field and false for the destination.
            // onResultClick writes the origin when its isCurrentLocation is true.
            searchFragment(GeoSearchFrgment(this,true))
        }
        binding.destinationTxt.setOnClickListener {
            searchFragment(GeoSearchFrgment(this,false))
        }
        //voice Btn
        binding.destinationvoiceBtn.setOnClickListener {
            // launch throws ActivityNotFoundException when no app on the device handles
            // ACTION_RECOGNIZE_SPEECH, and the user then gets a toast instead of a crash.
            try {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak Destination Name")
                destiResultRoute.launch(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "Device not supported", Toast.LENGTH_SHORT).show()
            }
        }
        // Same flow as the destination button, but the result goes to origResultRoute and so
        // updates the origin.
        binding.orignVoiceBtn.setOnClickListener {
            try {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak Destination Name")
                origResultRoute.launch(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "Device not supported", Toast.LENGTH_SHORT).show()
            }
        }
        gpsLocationTracke = GPSLocationTracker(this)
        // lifecycleScope runs this on the main thread and cancels it if the activity is destroyed
        // first.
        lifecycleScope.launch {
            CommonData.latLngMap = LatLng(gpsLocationTracke.latitude,gpsLocationTracke.longitude)
            // Point.fromLngLat takes longitude first, while LatLng takes latitude first. For
            // latitude 12.9 and longitude 77.6 this stores LatLng(12.9, 77.6) and a Point of
            // (77.6, 12.9).
            CommonData.originPntRoute =  Point.fromLngLat(gpsLocationTracke.longitude, gpsLocationTracke.latitude)
            val resultAddress = GeoCoderCommon.with(this@RouteFinderActivity)
                .getAddressFromLatLng(gpsLocationTracke.latitude,gpsLocationTracke.longitude)
            // The reverse-geocoded address replaces the origin label, so the origin starts as the
            // current position without any user input.
            CommonData.inputResultStr = resultAddress.toString()
            binding.inputAreaTxt.text = CommonData.inputResultStr
        }
    }
    /**
     * Each known key sets CommonData.routeType and restyles all four buttons. The chosen button
     * gets a white icon and label on selected_card, and the other three get gray_tint on
     * unselected_card, so one mode shows as selected. The mapping is DRIVING to driving, TRAFFIC
     * to driving-traffic, WALKING to walking and CYCLING to cycling, which are Mapbox Directions
     * profile names. An unknown key matches no branch and changes nothing. onCreate calls none of
     * these, so routeType keeps its earlier value until a button is tapped.
     */
    private fun drivingSelection(type:String){
        when(type){
            "DRIVING"-> {
                CommonData.routeType = "driving"
                binding.drivingImg.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                binding.transitImg.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.gray_tint
                    )
                )
                binding.walkingImg.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.gray_tint
                    )
                )
                binding.bicycleImg.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.gray_tint
                    )
                )
                binding.drivingBtn.setBackgroundResource(R.drawable.selected_card)
                binding.transitBtn.setBackgroundResource(R.drawable.unselected_card)
                binding.walkingBtn.setBackgroundResource(R.drawable.unselected_card)
                binding.bicycleBtn.setBackgroundResource(R.drawable.unselected_card)
                binding.drivingTXt.setTextColor(ContextCompat.getColor(this,
                    R.color.white))
                binding.transitTxt.setTextColor(ContextCompat.getColor(this,
                    R.color.gray_tint))
                binding.walkingTxt.setTextColor(ContextCompat.getColor(this,
                    R.color.gray_tint))
                binding.bicycleTxt.setTextColor(ContextCompat.getColor(this,
                    R.color.gray_tint))
            }
            "TRAFFIC"->{
                // The button named transit selects the driving-traffic profile.
                CommonData.routeType = "driving-traffic"
                binding.drivingImg.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.gray_tint
                    )
                )
                binding.transitImg.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                binding.walkingImg.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.gray_tint
                    )
                )
                binding.bicycleImg.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.gray_tint
                    )
                )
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
                CommonData.routeType = "walking"
                binding.drivingImg.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.gray_tint
                    )
                )
                binding.transitImg.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.gray_tint
                    )
                )
                binding.walkingImg.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                binding.bicycleImg.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.gray_tint
                    )
                )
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
                CommonData.routeType = "cycling"
                binding.drivingImg.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.gray_tint
                    )
                )
                binding.transitImg.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.gray_tint
                    )
                )
                binding.walkingImg.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.gray_tint
                    )
                )
                binding.bicycleImg.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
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
     * The geocoder lookup can block on the network, so it runs on a new single-thread executor,
     * shut down after its one task. It asks for up to 5 matches and keeps the first. The origin
     * point starts from none; an empty list makes get(0) throw, which the catch absorbs, and then
     * "Location not found" is shown, as for the destination.
     */
    private fun getOrignVoiceResultLatLng(context:Context, strAddress1:String) {
        // Clearing first lets the main-thread check after the lookup tell whether this lookup, not
        // an earlier one, set a point.
        CommonData.originPntRoute = null
        val executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        executor.execute {
            // Geocoder built from a context alone uses the device's default locale.
            val geocoder = Geocoder(context)
            try {
                val address = geocoder.getFromLocationName(strAddress1, 5)
                if (address == null) {
                } else {
                    val location = address.get(0)
                    // A match may lack coordinates, and in that case no origin is set.
                    if (location.hasLatitude()) {
                        CommonData.originPntRoute =  Point.fromLngLat(location.longitude, location.latitude)
                        // Unlike the destination path, the origin path also moves latLngMap to the
                        // spoken place.
                        CommonData.latLngMap = LatLng(location.latitude, location.longitude)
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // Toast needs a looper thread, so the check is posted to the main looper. Inside this
            // lambda, this is still the activity.
            handler.post {
                if (CommonData.originPntRoute == null) {
                    Toast.makeText(this,"Location not found",Toast.LENGTH_SHORT).show()
                }
            }
        }
        // shutdown lets the queued lookup finish and then ends the thread. It does not wait, so
        // this method returns before the lookup completes.
        executor.shutdown()
    }
    private fun getDestinationVoiceResultLatLng(context:Context, strAddress1:String) {
        // voiceResultRoute is reset along with the point and set true only when a match has
        // coordinates. The toast check reads this flag, not the point.
        CommonData.voiceResultRoute = false
        CommonData.destinationPntRoute = null
        val executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        executor.execute {
            val geocoder = Geocoder(context)
            try {
                val address = geocoder.getFromLocationName(strAddress1, 5)
                if (address == null) {
                    // A null result returns from the task before the post, so no toast appears in
                    // that case. An empty list throws at get(0), is caught, and still reaches the
                    // toast.
                    return@execute
                } else {
                    val location = address.get(0)
                    if (location.hasLatitude()) {
                        CommonData.voiceResultRoute = true
                        CommonData.destinationPntRoute =  Point.fromLngLat(location.longitude, location.latitude)
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            handler.post {
                if (!CommonData.voiceResultRoute){
                    Toast.makeText(this,"Location not found",Toast.LENGTH_SHORT).show()
                }
            }
        }
        executor.shutdown()
    }
    //for search view fragment method
    private fun searchFragment(fragment: GeoSearchFrgment) {
        // The container is made visible so the added fragment can be seen, and backPress hides it
        // again.
        binding.frameForSearch.visibility = View.VISIBLE
        val transaction = supportFragmentManager.beginTransaction()
        // add layers the fragment over the container without removing other fragments. The back
        // stack entry is what backPress counts and pops.
        transaction.add(R.id.frameForSearch, fragment).addToBackStack("").commit()
    }
    override fun onResume() {
        super.onResume()
        // This is checked on every resume, so the alert shows again each time the screen returns
        // while isGPS is false.
        if (!gpsLocationTracke.isGPS) {
            gpsLocationTracke.showLocationAlert()
        }
    }
    override fun onDestroy() {
        // Location updates are stopped before the activity is torn down.
        gpsLocationTracke.removeLocationUpdate()
        super.onDestroy()
    }

    override fun onResultClick(address: RecentSearchEntity, isCurrentLocation: Boolean) {
        // backPress runs first. When the search fragment is the only back stack entry, this closes
        // the panel before the pick is applied.
        backPress()
        // Each pick sets its label and the point the route reads.
        if (!isCurrentLocation) {
            CommonData.outputResultStr= address.place.toString()
            binding.destinationTxt.text = address.place.toString()
            // lng is passed before lat, in the order Point.fromLngLat expects.
            CommonData.destinationPntRoute = Point.fromLngLat(address.lng, address.lat)
        }else{
            CommonData.inputResultStr= address.place.toString()
            binding.inputAreaTxt.text = address.place.toString()
            CommonData.originPntRoute = Point.fromLngLat(address.lng, address.lat)
        }
    }

    /**
     * The back stack count decides what back means. Exactly one entry, the one searchFragment
     * added, is popped at once and its frame hidden. Any other count, zero included, stops
     * location updates and passes the press to the superclass. popBackStackImmediate pops
     * synchronously, so the fragment is gone before onResultClick writes its fields.
     */
    private fun backPress() {
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        if (backStackEntryCount != 1) {
            gpsLocationTracke.removeLocationUpdate()
            super.onBackPressed()
        } else {
            binding.frameForSearch.visibility=(View.GONE)
            supportFragmentManager.popBackStackImmediate()
        }
    }

    /**
     * System back is routed through backPress, so an open search panel closes instead of the
     * default handling running.
     */
    override fun onBackPressed() {
        backPress()
    }
}
