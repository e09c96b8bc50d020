/*
 * Shows a three-column grid of tool tiles and turns each tap into an activity launch after
 * checking, in order, for a usable network, a granted location permission and an enabled location
 * provider. The adapter receives this fragment as its MainItemClickListener, so every tile tap
 * lands in onItemClick, which picks a branch by the tile's display name. For most tools, the flags
 * in the ads CommonData decide whether a tap opens an interstitial ad screen first or the tool
 * itself. isFirstClick is process-wide state that several tiles set. When permission is missing,
 * the Dexter request path takes over and, on refusal, offers the app's system settings page.
 */
package com.dratara.navigation.routefinder.map.weather.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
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
import com.dratara.navigation.routefinder.map.weather.activities.CompassActivity
import com.dratara.navigation.routefinder.map.weather.activities.CountriesInfoActivity
import com.dratara.navigation.routefinder.map.weather.activities.EmergencyPlacesActivity
import com.dratara.navigation.routefinder.map.weather.activities.FuelCalculatorActivity
import com.dratara.navigation.routefinder.map.weather.activities.NearByPlaacesActivity
import com.dratara.navigation.routefinder.map.weather.activities.SavedLocationsActivity
import com.dratara.navigation.routefinder.map.weather.activities.SpeedometerActivity
import com.dratara.navigation.routefinder.map.weather.activities.StopWatchActivity
import com.dratara.navigation.routefinder.map.weather.activities.TrackRouteActivity
import com.dratara.navigation.routefinder.map.weather.activities.WeatherActivity
import com.dratara.navigation.routefinder.map.weather.activities.WorldClockActivity
import com.dratara.navigation.routefinder.map.weather.adapter.MapToolFragmentAdapter
import com.dratara.navigation.routefinder.map.weather.ads.InterstitialAdsAdmobActivity
import com.dratara.navigation.routefinder.map.weather.ads.CommonData as AdsCommonData
import com.dratara.navigation.routefinder.map.weather.commondata.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.MapToolsFragmentsBinding
import com.dratara.navigation.routefinder.map.weather.interfaces.MainItemClickListener
import com.dratara.navigation.routefinder.map.weather.models.MainUiModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Implements MainItemClickListener so it can hand itself to the grid adapter; apart from the view
 * binding it keeps no state of its own between taps.
 */
class MapToolFragment : Fragment(),MainItemClickListener {
    /**
     * Assigned in onCreateView; every helper below reaches its Context through binding.root, so
     * none of them may run before the view is inflated.
     */
    private lateinit var binding: MapToolsFragmentsBinding
    /**
     * Checked together with FINE_LOCATION_PERMISSION in onItemClick; a grant of either one is
     * enough to go on.
     */
    val COARSE_LOCATION_PERMISSION: String = android.Manifest.permission.ACCESS_COARSE_LOCATION
    val FINE_LOCATION_PERMISSION: String = android.Manifest.permission.ACCESS_FINE_LOCATION
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = MapToolsFragmentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tiles are laid out three per row.
        binding.mapToolRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.mapToolRecyclerView.hasFixedSize()
        // Passing this fragment as the listener is what routes each tile tap to onItemClick; the
        // tile list comes from CommonData.mapToolList, built with the current context.
        binding.mapToolRecyclerView.adapter =
            MapToolFragmentAdapter(requireContext(), CommonData.mapToolList(requireContext()), this)
    }

    /**
     * Internet is checked first, so no permission prompt appears while offline. Precise or
     * approximate location will do; if neither is granted, the tap only triggers the request;
     * nothing opens, and the user must tap again after granting.
     */
    override fun onItemClick(mainUiModel: MainUiModel) {

        // Runs before any permission check, so an offline tap ends here with only a toast.
        if (!isInternetAvailable(binding.root.context)) {
            showNoInternetDialog(binding.root.context);
            return
        }
        if (ContextCompat.checkSelfPermission(
                binding.root.context,
                FINE_LOCATION_PERMISSION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(binding.root.context,
                COARSE_LOCATION_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            // The GPS or the network provider must be on.
            if (isLocationEnable(binding.root.context)){
                // The branch is chosen by the exact display string; a name that matches no branch
                // does nothing, and Route Tracker leaves isFirstClick untouched.
                when (mainUiModel.itemName) {
                    "Compass" -> {
                        // Setting isFirstClick to true here means the next tap on a gated tool
                        // such as Stop Watch or Speedometer goes through the ad screen first.
                        AdsCommonData.isFirstClick = true
                        startActivity(Intent(requireContext(), CompassActivity::class.java))
                    }

                    "Weather" -> {
                        AdsCommonData.isFirstClick = true
                        startActivity(Intent(requireContext(), WeatherActivity::class.java))
                    }


                    "Stop Watch"->{
                        // Ad gating alternates per tap: with main_interstitial on and isFirstClick
                        // true, the ad screen opens and the flag flips to false; the next gated
                        // tap opens the tool directly and flips it back. Example, starting from
                        // true: Stop Watch, Stop Watch, Speedometer gives ad, Stop Watch, ad. With
                        // main_interstitial off, the tool always opens directly and the flag is
                        // not changed.
                        if(AdsCommonData.main_interstitial){
                            if(AdsCommonData.isFirstClick){
                                // The extra under "adActivity" is a different integer for each
                                // tool and is read by InterstitialAdsAdmobActivity; this branch
                                // opens only the ad screen, not StopWatchActivity.
                                startActivity(Intent(requireContext(),InterstitialAdsAdmobActivity::class.java).putExtra("adActivity",777))
                                AdsCommonData.isFirstClick=false
                            }else{
                                startActivity(Intent(requireContext(), StopWatchActivity::class.java))
                                AdsCommonData.isFirstClick=true
                            }
                        }else{
                            startActivity(Intent(requireContext(), StopWatchActivity::class.java))
                        }
                    }

                    "Fuel Calculator"->{
                        if(AdsCommonData.main_interstitial){
                            if(AdsCommonData.isFirstClick){
                                // Same alternation as Stop Watch, with this tool's own adActivity
                                // value.
                                startActivity(Intent(requireContext(),InterstitialAdsAdmobActivity::class.java).putExtra("adActivity",888))
                                AdsCommonData.isFirstClick=false
                            }else{
                                startActivity(Intent(requireContext(),FuelCalculatorActivity::class.java))
                                AdsCommonData.isFirstClick=true
                            }

                        }else{
                            startActivity(Intent(requireContext(),FuelCalculatorActivity::class.java))
                        }
                    }
                    "Countries Info"->{
                        if(AdsCommonData.main_interstitial){
                            if(AdsCommonData.isFirstClick){
                                startActivity(Intent(requireContext(), InterstitialAdsAdmobActivity::class.java).putExtra("adActivity",999))
                                AdsCommonData.isFirstClick=false
                            }else{
                                startActivity(Intent(requireContext(),CountriesInfoActivity::class.java))
                                AdsCommonData.isFirstClick=true
                            }
                        }else{
                            startActivity(Intent(requireContext(),CountriesInfoActivity::class.java))
                        }
                    }

                    "Speedometer"->{
                        if(AdsCommonData.main_interstitial){
                            if(AdsCommonData.isFirstClick){
                                startActivity(Intent(requireContext(),InterstitialAdsAdmobActivity::class.java).putExtra("adActivity",666))
                                AdsCommonData.isFirstClick=false
                            }else{
                                startActivity(Intent(requireContext(), SpeedometerActivity::class.java))
                                AdsCommonData.isFirstClick=true
                            }
                        }else{
                            startActivity(Intent(requireContext(), SpeedometerActivity::class.java))
                        }
                    }
                    "Route Tracker"->{
                        // No ad gating and no flag change for this tool.
                        startActivity(Intent(requireContext(), TrackRouteActivity::class.java))
                    }

                    "World Clock"->{
                        if(AdsCommonData.main_interstitial){
                            if(AdsCommonData.isFirstClick){
                                startActivity(Intent(requireContext(),InterstitialAdsAdmobActivity::class.java).putExtra("adActivity",555))
                                AdsCommonData.isFirstClick=false
                            }else{
                                startActivity(Intent(requireContext(), WorldClockActivity::class.java))
                                AdsCommonData.isFirstClick=true
                            }
                        }else{
                            startActivity(Intent(requireContext(), WorldClockActivity::class.java))
                        }
                    }

                    "Saved Address"->{
                        // Like Compass and Weather, this resets isFirstClick to true before
                        // opening, so the following gated tap shows the ad.
                        AdsCommonData.isFirstClick=true
                        startActivity(Intent(requireContext(), SavedLocationsActivity::class.java))
                    }
                }

            }else{
                // Permission is granted but both providers are off. The user only gets a toast and
                // is not taken to settings.
                Toast.makeText(binding.root.context, getString(R.string.turn_on_location), Toast.LENGTH_SHORT).show()

            }
        }else{
            // Reached when neither location permission is granted; nothing is reopened after the
            // request finishes, so the tool needs another tap.
            requestLocationPermission()
        }
    }

    /**
     * Maps each tile name straight to its activity with no network, permission, provider or ad
     * check, and without touching isFirstClick. Its branches include Emergency Places and Nearby
     * Places, which onItemClick has no branch for, and it has no Saved Address branch.
     */
    private fun openItemScreen(mainUiModel: MainUiModel){
        when (mainUiModel.itemName) {
            "Compass" -> {
                startActivity(Intent(requireContext(), CompassActivity::class.java))
            }

            "Weather" -> {
                startActivity(Intent(requireContext(), WeatherActivity::class.java))
            }

            "Emergency Places" -> {
                startActivity(Intent(requireContext(), EmergencyPlacesActivity::class.java))
            }

            "Stop Watch" -> {
                startActivity(Intent(requireContext(), StopWatchActivity::class.java))
            }

            "Nearby Places" -> {
                startActivity(Intent(requireContext(), NearByPlaacesActivity::class.java))
            }

            "Fuel Calculator" -> {
                startActivity(Intent(requireContext(), FuelCalculatorActivity::class.java))
            }


            "Countries Info"->{
                startActivity(Intent(requireContext(), CountriesInfoActivity::class.java))
            }

            "Speedometer"->{
                startActivity(Intent(requireContext(), SpeedometerActivity::class.java))
            }
            "Route Tracker"->{
                startActivity(Intent(requireContext(), TrackRouteActivity::class.java))
            }

            "World Clock"->{
                startActivity(Intent(requireContext(), WorldClockActivity::class.java))
            }


        }

    }

    /**
     * Offers a jump to this app's details page in system settings, where location permission can
     * be granted by hand after the runtime prompt was refused.
     */
    private fun locationSettingsDialog() {

        val alertDialog = AlertDialog.Builder(binding.root.context)
        alertDialog.setMessage(getString(R.string.msg_location))
        alertDialog.setTitle(getString(R.string.request_loc))
        alertDialog.setPositiveButton(getString(R.string.setting)) { dialog, _ ->
            dialog.cancel()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The package: URI built from this app's own package name selects which app's details
            // screen opens.
            intent.data = Uri.fromParts("package", binding.root.context.packageName, null)
            binding.root.context.startActivity(intent)

        }
        alertDialog.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog.cancel()
        }
        // The dialog's buttons exist only once it is shown, so getButton and the colour changes
        // must come after show().
        val alert = alertDialog.show()
        val positive = alert.getButton(AlertDialog.BUTTON_POSITIVE)
        val negative = alert.getButton(AlertDialog.BUTTON_NEGATIVE)
        positive.setTextColor(Color.BLACK)
        negative.setTextColor(Color.BLACK)
    }

    /**
     * Returns true when the GPS or the network provider is enabled.
     */
    private fun isLocationEnable(context: Context): Boolean {
        // The provider state is read fresh on each call, so a provider switched on in settings
        // counts on the very next tap.
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
    }

    private fun requestLocationPermission() {

        // Asks for both location permissions in one request through Dexter; onSameThread() makes
        // the callbacks run on the calling thread.
        Dexter.withContext(binding.root.context)
            .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .withListener(object : MultiplePermissionsListener {
                @SuppressLint("SuspiciousIndentation")
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {

                    // Instead of reading the report, the grant state is read again from the
                    // system; only when fine and coarse are both still denied does the settings
                    // dialog appear. A null report does nothing.
                    if (report != null) {
                        if (ContextCompat.checkSelfPermission(
                                binding.root.context,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            if (ContextCompat.checkSelfPermission(
                                    binding.root.context,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                locationSettingsDialog()

                                return
                            }

                        }
                    }


                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continuing the request lets the system prompt appear again without any
                    // rationale screen of this app's own.
                    token?.continuePermissionRequest()
                }
            }).withErrorListener { }
            .onSameThread()
            .check()
    }

    /**
     * Returns false when there is no active network or it has no capabilities; otherwise it
     * returns true only for Wi-Fi or cellular transport, so a network with any other transport
     * alone counts as offline. Only the transport type is checked, not whether the network
     * actually reaches the internet.
     */
    private fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }

    private fun showNoInternetDialog(context: Context) {
        // Shows a short toast, not a dialog, with a fixed English message, using the binding's
        // context rather than the parameter.
        Toast.makeText(binding.root.context, "Please check internet connectivity", Toast.LENGTH_SHORT).show()
    }
}
