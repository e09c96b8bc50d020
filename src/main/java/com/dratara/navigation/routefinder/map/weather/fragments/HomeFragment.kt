/*
 * Shows the home screen as a three-column grid of feature tiles and decides, on each tap, whether
 * to open a screen and which one. The grid adapter is built from CommonData.homeList and gets this
 * fragment as its click listener, so every tap comes back into onItemClick. onItemClick lets a tap
 * through only with a network, a location permission and an enabled location provider, then maps
 * the tile's label to an activity. When the shared main_interstitial flag is on, the shared
 * isFirstClick flag makes taps alternate between starting InterstitialAdsAdmobActivity with a
 * per-tile code and starting the target activity directly. Permission requests go through Dexter
 * and end in an app-settings dialog when neither location permission is granted.
 */
package com.dratara.navigation.routefinder.map.weather.fragments

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.activities.AddressMapActivity
import com.dratara.navigation.routefinder.map.weather.activities.AreaMeasureActivity
import com.dratara.navigation.routefinder.map.weather.activities.EmergencyPlacesActivity
import com.dratara.navigation.routefinder.map.weather.activities.FamousPlacesActivity
import com.dratara.navigation.routefinder.map.weather.activities.GPSNavigationActivity
import com.dratara.navigation.routefinder.map.weather.activities.LiveTrafficMapActivity
import com.dratara.navigation.routefinder.map.weather.activities.MyLocationMapActivity
import com.dratara.navigation.routefinder.map.weather.activities.NearByPlaacesActivity
import com.dratara.navigation.routefinder.map.weather.activities.RouteFinderActivity
import com.dratara.navigation.routefinder.map.weather.activities.SatelliteMapActivity
import com.dratara.navigation.routefinder.map.weather.activities.SavedLocationsActivity
import com.dratara.navigation.routefinder.map.weather.activities.ThreeDMapActivity
import com.dratara.navigation.routefinder.map.weather.activities.VoiceRouteActivity
import com.dratara.navigation.routefinder.map.weather.adapter.HomeFragmentAdapter
import com.dratara.navigation.routefinder.map.weather.ads.InterstitialAdsAdmobActivity
import com.dratara.navigation.routefinder.map.weather.commondata.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.HomeFragmentBinding
import com.dratara.navigation.routefinder.map.weather.interfaces.MainItemClickListener
import com.dratara.navigation.routefinder.map.weather.models.MainUiModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.dratara.navigation.routefinder.map.weather.ads.CommonData as AdsCommonData

/**
 * Acts as both the home screen and the MainItemClickListener for its own grid, so the adapter
 * needs no other callback target.
 */
class HomeFragment : Fragment(),MainItemClickListener{
    /**
     * Assigned in onCreateView and read by every method below, including the Dexter callback and
     * the dialogs. Reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: HomeFragmentBinding

    /**
     * Both constants are requested together; onItemClick goes on with either one granted.
     */
    val COARSE_LOCATION_PERMISSION = Manifest.permission.ACCESS_COARSE_LOCATION
    val FINE_LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself. Attaching here as well would give the view a parent twice.
        binding=HomeFragmentBinding.inflate(inflater,container,false)
        return binding.root
     }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A span count of 3 puts three tiles on each row. The tile order comes straight from the
        // list passed to the adapter.
        binding.homeRecyclerView.layoutManager=GridLayoutManager(requireContext(),3)
        binding.homeRecyclerView.hasFixedSize()
        // The tile list is built again each time the view is created. Passing this as the listener
        // is what routes taps into onItemClick.
        binding.homeRecyclerView.adapter= HomeFragmentAdapter(requireContext(), CommonData.homeList(requireContext()),this)
     }

    /**
     * Produces exactly one of these outcomes per tap: a started activity, the location-services
     * dialog, a permission request or a toast. It returns nothing, so a blocked tap is not queued
     * or remembered.
     */
    override fun onItemClick(mainUiModel: MainUiModel) {
        // The checks run in a fixed order: connectivity, location permission, then location
        // services. Only the first failing check gives feedback.
        if (isInternetAvailable(binding.root.context)){
            // Precise or approximate location will do. If neither is granted, both are
            // requested again and the tapped tile is not opened, so the user has to tap once more
            // after granting.
            if (ContextCompat.checkSelfPermission(binding.root.context,FINE_LOCATION_PERMISSION)== PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(binding.root.context,COARSE_LOCATION_PERMISSION)== PackageManager.PERMISSION_GRANTED){
                // Going further needs the approximate permission specifically. If only the precise
                // one reports granted, control falls to the inner else and the same Dexter request
                // runs as in the outer else.
                if (ContextCompat.checkSelfPermission(binding.root.context,COARSE_LOCATION_PERMISSION)== PackageManager.PERMISSION_GRANTED){
                    // Location is only checked at tap time. Providers switched off after the
                    // screen opens are caught by the next tap, not the current one.
                    if (isLocationEnable(binding.root.context)){
                        // The tile's itemName must match one of these labels exactly. A label that
                        // matches nothing does nothing.
                        when(mainUiModel.itemName){
                            "Route Finder"->{
                                // Both flags live in the shared ads CommonData object, so every
                                // tile below reads and flips the same isFirstClick. For example,
                                // with main_interstitial on and isFirstClick true, a Route Finder
                                // tap starts the ad screen and sets the flag to false. A following
                                // GPS Navigation tap then opens GPSNavigationActivity directly and
                                // sets it back to true.
                                if (AdsCommonData.main_interstitial) {
                                    if (AdsCommonData.isFirstClick){
                                        // The tile's code travels as the adActivity extra.
                                        // RouteFinderActivity is not started from this branch, and
                                        // nothing more happens here for this tap.
                                        startActivity(Intent(requireContext(), InterstitialAdsAdmobActivity::class.java).putExtra("adActivity",22))
                                        // Flipping the flag after startActivity is fine because
                                        // startActivity only queues the launch and does not wait
                                        // for the ad screen.
                                        AdsCommonData.isFirstClick = false
                                    } else {
                                        startActivity(
                                            Intent(
                                                requireContext(),
                                                RouteFinderActivity::class.java
                                            )
                                        )
                                        // Resetting to true means the next ad-enabled tap on any
                                        // tile, not only this one, goes to the ad screen first.
                                        AdsCommonData.isFirstClick = true
                                    }
                                }
                                else{
                                    // With ads off, isFirstClick is neither read nor changed, so
                                    // switching ads on later resumes from whatever value it last
                                    // held.
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            RouteFinderActivity::class.java
                                        )
                                    )
                                }
                            }
                            "GPS Navigation"->{
                                // Same alternation as Route Finder, with code 11 in the extra and
                                // GPSNavigationActivity as the direct target.
                                if (AdsCommonData.main_interstitial) {
                                    if (AdsCommonData.isFirstClick){
                                        startActivity(Intent(requireContext(), InterstitialAdsAdmobActivity::class.java).putExtra("adActivity",11))
                                        AdsCommonData.isFirstClick = false
                                    } else {
                                        startActivity(
                                            Intent(
                                                requireContext(),
                                                GPSNavigationActivity::class.java
                                            )
                                        )
                                        AdsCommonData.isFirstClick = true
                                    }
                                }
                                else{
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            GPSNavigationActivity::class.java
                                        )
                                    )
                                }
                            }
                            "Live Traffic"->{
                                // Same alternation, with code 44 and LiveTrafficMapActivity.
                                if (AdsCommonData.main_interstitial) {
                                    if (AdsCommonData.isFirstClick){
                                        startActivity(Intent(requireContext(), InterstitialAdsAdmobActivity::class.java).putExtra("adActivity",44))
                                        AdsCommonData.isFirstClick = false
                                    } else {
                                        startActivity(
                                            Intent(
                                                requireContext(),
                                                LiveTrafficMapActivity::class.java
                                            )
                                        )
                                        AdsCommonData.isFirstClick = true
                                    }
                                }
                                else{
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            LiveTrafficMapActivity::class.java
                                        )
                                    )
                                }
                            }
                            "Top Places"->{
                                // Same alternation, with code 333 and FamousPlacesActivity as the
                                // target for the "Top Places" label.
                                if (AdsCommonData.main_interstitial) {
                                    if (AdsCommonData.isFirstClick){
                                        startActivity(Intent(requireContext(), InterstitialAdsAdmobActivity::class.java).putExtra("adActivity",333))
                                        AdsCommonData.isFirstClick = false
                                    } else {
                                        startActivity(
                                            Intent(
                                                requireContext(),
                                                FamousPlacesActivity::class.java
                                            )
                                        )
                                        AdsCommonData.isFirstClick = true
                                    }
                                }
                                else{
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            FamousPlacesActivity::class.java
                                        )
                                    )
                                }
                            }
                            "Nearby Places"->{
                                // Same alternation, with code 12 and NearByPlaacesActivity.
                                if (AdsCommonData.main_interstitial) {
                                    if (AdsCommonData.isFirstClick){
                                        startActivity(Intent(requireContext(), InterstitialAdsAdmobActivity::class.java).putExtra("adActivity",12))
                                        AdsCommonData.isFirstClick = false
                                    } else {
                                        startActivity(
                                            Intent(
                                                requireContext(),
                                                NearByPlaacesActivity::class.java
                                            )
                                        )
                                        AdsCommonData.isFirstClick = true
                                    }
                                }
                                else{
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            NearByPlaacesActivity::class.java
                                        )
                                    )
                                }
                            }
                            "Emergency Places"->{
                                // Same alternation, with code 222 and EmergencyPlacesActivity.
                                if (AdsCommonData.main_interstitial) {
                                    if (AdsCommonData.isFirstClick){
                                        startActivity(Intent(requireContext(), InterstitialAdsAdmobActivity::class.java).putExtra("adActivity",222))
                                        AdsCommonData.isFirstClick = false
                                    } else {
                                        startActivity(
                                            Intent(
                                                requireContext(),
                                                EmergencyPlacesActivity::class.java
                                            )
                                        )
                                        AdsCommonData.isFirstClick = true
                                    }
                                }
                                else{
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            EmergencyPlacesActivity::class.java
                                        )
                                    )
                                }
                            }
                            "Live Location"->{
                                // The "Live Location" label goes to MyLocationMapActivity, with
                                // code 99 on the ad path.
                                if (AdsCommonData.main_interstitial) {
                                    if (AdsCommonData.isFirstClick){
                                        startActivity(Intent(requireContext(), InterstitialAdsAdmobActivity::class.java).putExtra("adActivity",99))
                                        AdsCommonData.isFirstClick = false
                                    } else {
                                        startActivity(
                                            Intent(
                                                requireContext(),
                                                MyLocationMapActivity::class.java
                                            )
                                        )
                                        AdsCommonData.isFirstClick = true
                                    }
                                }
                                else{
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            MyLocationMapActivity::class.java
                                        )
                                    )
                                }
                            }
                            "Voice Route"->{
                                // Same alternation, with code 33 and VoiceRouteActivity.
                                if (AdsCommonData.main_interstitial) {
                                    if (AdsCommonData.isFirstClick){
                                        startActivity(Intent(requireContext(), InterstitialAdsAdmobActivity::class.java).putExtra("adActivity",33))
                                        AdsCommonData.isFirstClick = false
                                    } else {
                                        startActivity(
                                            Intent(
                                                requireContext(),
                                                VoiceRouteActivity::class.java
                                            )
                                        )
                                        AdsCommonData.isFirstClick = true
                                    }
                                }
                                else{
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            VoiceRouteActivity::class.java
                                        )
                                    )
                                }
                            }
                            "Saved Address"->{
                                // This tile never goes to the ad screen, but it sets the shared
                                // flag to true. So after Saved Address, the next tap on any
                                // ad-enabled tile starts the ad screen, even if the previous ad
                                // tap had already shown one.
                                AdsCommonData.isFirstClick = true
                                startActivity(
                                        Intent(
                                                requireContext(),
                                                SavedLocationsActivity::class.java
                                        )
                                )

                            }
                            "Address Finder"->{
                                // Same alternation, with code 88 and AddressMapActivity.
                                if (AdsCommonData.main_interstitial) {
                                    if (AdsCommonData.isFirstClick){
                                        startActivity(Intent(requireContext(), InterstitialAdsAdmobActivity::class.java).putExtra("adActivity",88))
                                        AdsCommonData.isFirstClick = false
                                    } else {
                                        startActivity(
                                            Intent(
                                                requireContext(),
                                                AddressMapActivity::class.java
                                            )
                                        )
                                        AdsCommonData.isFirstClick = true
                                    }
                                }
                                else{
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            AddressMapActivity::class.java
                                        )
                                    )
                                }
                            }
                            "Line Distance"->{
                                // The "Line Distance" label goes to AreaMeasureActivity, with code
                                // 100 on the ad path.
                                if (AdsCommonData.main_interstitial) {
                                    if (AdsCommonData.isFirstClick){
                                        startActivity(Intent(requireContext(), InterstitialAdsAdmobActivity::class.java).putExtra("adActivity",100))
                                        AdsCommonData.isFirstClick = false
                                    } else {
                                        startActivity(
                                            Intent(
                                                requireContext(),
                                                AreaMeasureActivity::class.java
                                            )
                                        )
                                        AdsCommonData.isFirstClick = true
                                    }
                                }
                                else{
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            AreaMeasureActivity::class.java
                                        )
                                    )
                                }
                            }
                            "3DMap"->{
                                // "3DMap" and "3D Maps" below both open ThreeDMapActivity but send
                                // different codes (77 and 444). Either label in the home list
                                // reaches the same screen.
                                if (AdsCommonData.main_interstitial) {
                                    if (AdsCommonData.isFirstClick){
                                        startActivity(Intent(requireContext(), InterstitialAdsAdmobActivity::class.java).putExtra("adActivity",77))
                                        AdsCommonData.isFirstClick = false
                                    } else {
                                        startActivity(
                                            Intent(
                                                requireContext(),
                                                ThreeDMapActivity::class.java
                                            )
                                        )
                                        AdsCommonData.isFirstClick = true
                                    }
                                }
                                else{
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            ThreeDMapActivity::class.java
                                        )
                                    )
                                }
                            }
                            "Satellite View"->{
                                // Same alternation, with code 111 and SatelliteMapActivity.
                                if (AdsCommonData.main_interstitial) {
                                    if (AdsCommonData.isFirstClick){
                                        startActivity(Intent(requireContext(), InterstitialAdsAdmobActivity::class.java).putExtra("adActivity",111))
                                        AdsCommonData.isFirstClick = false
                                    } else {
                                        startActivity(
                                            Intent(
                                                requireContext(),
                                                SatelliteMapActivity::class.java
                                            )
                                        )
                                        AdsCommonData.isFirstClick = true
                                    }
                                }
                                else{
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            SatelliteMapActivity::class.java
                                        )
                                    )
                                }
                            }
                            "3D Maps"->{
                                // Second label for ThreeDMapActivity. It shares the alternation
                                // with every other tile through the same isFirstClick.
                                if (AdsCommonData.main_interstitial) {
                                    if (AdsCommonData.isFirstClick){
                                        startActivity(Intent(requireContext(), InterstitialAdsAdmobActivity::class.java).putExtra("adActivity",444))
                                        AdsCommonData.isFirstClick = false
                                    } else {
                                        startActivity(
                                            Intent(
                                                requireContext(),
                                                ThreeDMapActivity::class.java
                                            )
                                        )
                                        AdsCommonData.isFirstClick = true
                                    }
                                }
                                else{
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            ThreeDMapActivity::class.java
                                        )
                                    )
                                }
                            }
                        }
                    }
                    else{
                        // Enable opens the system location settings screen. Coming back does not
                        // reopen the tapped tile, so the user taps again and the checks run from
                        // the start.
                        AlertDialog.Builder(binding.root.context)
                            .setTitle("Location Services Not Enabled")
                            .setMessage("Please enable location services to use this feature.")
                            .setPositiveButton("Enable") { _, _ ->
                                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            }
                            .setNegativeButton("Cancel") { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()

                    }
                }
                else
                requestLocationPermission()
            }
            else
                requestLocationPermission()
        }
        else{
            // Connectivity is checked first, so with no network the user sees only this message,
            // whatever the permission or provider state is.
            showNoInternetDialog(binding.root.context)
        }
    }

    /**
     * Builds a new LocationManager lookup on each call and checks the providers at the time of
     * the tap, so the result reflects the current settings.
     */
    private fun isLocationEnable(context: Context): Boolean {
        // getSystemService with LOCATION_SERVICE returns the LocationManager, which makes the cast
        // hold.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // Either the GPS or the network provider will do. Only with both off does the tap get the
        // enable-location dialog.
        return gpsEnabled || networkEnabled
    }
    /**
     * Asks for both location permissions at once and reacts only to the outcome in which neither
     * one is granted. It does not reopen the tile that started the request.
     */
    private fun requestLocationPermission() {

        // Uses the view's context, so it must run while the view exists. onSameThread makes Dexter
        // deliver the callbacks on the thread that calls check(), here the main thread handling
        // the tap.
        Dexter.withContext(binding.root.context)
            .withPermissions(
                FINE_LOCATION_PERMISSION,
                COARSE_LOCATION_PERMISSION,
            )
            .withListener(object : MultiplePermissionsListener {
                // The report is only tested for null. Grant state is read again through
                // ContextCompat, and the settings dialog appears only when both permissions are
                // still denied. If either one was granted, nothing else happens until the next
                // tap.
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport?) {
                    if (multiplePermissionsReport != null) {
                        if (ContextCompat.checkSelfPermission(binding.root.context, FINE_LOCATION_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
                            if (ContextCompat.checkSelfPermission(binding.root.context, COARSE_LOCATION_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
                                locationSettingsDialog()
                            }
                        }
                    }
                }
                // The request is continued straight away without showing an explanation, so the
                // system prompt simply appears again.
                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?,) {
                    token?.continuePermissionRequest()
                }
            }).withErrorListener { }.onSameThread().check()
    }
    /**
     * Offers a path to the app's own settings page, where location permission can be granted by
     * hand. This is the only remaining route once the system prompt no longer appears.
     */
    private fun locationSettingsDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(binding.root.context)
        builder.setMessage(getString(R.string.msg_location))
        builder.setTitle(getString(R.string.request_loc))
        builder.setPositiveButton(
            getString(R.string.setting),
            DialogInterface.OnClickListener { dialog, which -> // Send user to the settings of the application
                dialog.cancel()
                // ACTION_APPLICATION_DETAILS_SETTINGS needs a package URI. Uri.fromParts builds
                // one with the "package" scheme and this app's package name, with no fragment.
                val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                i.data = Uri.fromParts(
                    "package",
                    binding.root.context.packageName,
                    null
                )
                // Started from the view's context, not through the fragment's startActivity as
                // elsewhere in this class.
                binding.root.context.startActivity(i)
            })
        builder.setNegativeButton(
            getString(R.string.cancel),
            DialogInterface.OnClickListener { dialog, which -> dialog.cancel() })
        // show() builds and displays the dialog and returns it. The buttons exist only from this
        // point, which is why the colours are set afterwards.
        val dialog: AlertDialog = builder.show()

        // Called before show(), getButton would return null, and the setTextColor calls below
        // would then throw.
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        positiveButton.setTextColor(Color.BLACK)
        negativeButton.setTextColor(Color.BLACK)
    }

    /**
     * Returns true only when the active network carries Wi-Fi or cellular transport. An
     * Ethernet-only or other transport yields false. The check looks at transport type only, not
     * at internet or validated capabilities.
     */
    private fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetwork is null when there is no default network, for example in airplane mode,
        // and the method then returns false at once.
        val network = connectivityManager.activeNetwork ?: return false
        // getNetworkCapabilities can return null for a network that disappears between the two
        // calls. That case also counts as no internet.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }
    /**
     * Shows a short toast with fixed text rather than a dialog. The message uses the view's
     * context.
     */
    private fun showNoInternetDialog(context: Context) {
        Toast.makeText(binding.root.context, "Please check internet connectivity", Toast.LENGTH_SHORT).show()
    }
}
