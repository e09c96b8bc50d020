/*
 * Shows a searchable list of the app's feature screens and opens the chosen one once location
 * access is in place. onCreate builds the fixed item list, hands the shared filteredList to
 * SearchAdapter and wires the search box so every text change calls filter, which refills that
 * same list in place and refreshes the adapter. The activity is also the SearchItemIF passed to
 * the adapter, so item picks come back through onSearchedItemClicked. That method checks location
 * permissions, then whether a location provider is on, and only then maps the item's name to a
 * screen, sometimes going through the interstitial activity first.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.adapter.SearchAdapter
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.ads.InterstitialAdsAdmobActivity
import com.dratara.navigation.routefinder.map.weather.databinding.ActivitySearchBinding
import com.dratara.navigation.routefinder.map.weather.interfaces.SearchItemIF
import com.dratara.navigation.routefinder.map.weather.models.SearchItemsModel
import java.util.Locale

class SearchActivity : AppCompatActivity(), SearchItemIF {
    /**
     * Set in onCreate right after inflation; every other view access goes through it, so nothing
     * may touch the views before onCreate has run.
     */
    private lateinit var binding: ActivitySearchBinding
    /**
     * Full unfiltered list, assigned only by setListData; it must be set before filter or the
     * initial fill read it, or the lateinit access throws.
     */
    private lateinit var itemList: List<SearchItemsModel>
    private lateinit var adapter: SearchAdapter
    /**
     * Public constant holding the coarse permission string; onSearchedItemClicked requires it
     * together with the fine one.
     */
    val COARSE_LOCATION_PERMISSION = Manifest.permission.ACCESS_COARSE_LOCATION
    val FINE_LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION

    /**
     * A val that is only cleared and refilled, never replaced, so the instance handed to
     * SearchAdapter stays the one whose contents change.
     */
    private val filteredList = ArrayList<SearchItemsModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before filteredList.addAll(itemList) below, since that reads itemList.
        setListData()
        binding.backBtn.setOnClickListener {
            finish()
        }
        // The activity is passed both as the context and as the SearchItemIF listener, which
        // routes callbacks to onSearchedItemClicked.
        adapter = SearchAdapter(this, filteredList, this@SearchActivity)
        binding.recyclerView.layoutManager = LinearLayoutManager(this@SearchActivity)
        binding.recyclerView.adapter = adapter
        // The list is filled after the adapter is attached, so the explicit notifyDataSetChanged
        // is what makes the first rows appear.
        filteredList.addAll(itemList)
        adapter.notifyDataSetChanged()
        // Only onTextChanged acts; the list is refiltered on each keystroke against the whole
        // text, not the change alone.
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Rebuilds filteredList from itemList for the given query and tells the adapter the whole data
     * set changed.
     */
    private fun filter(text: String) {

        // Clearing first means results never pile up across calls; each call starts from the full
        // itemList, so deleting characters widens the results again.
        filteredList.clear()

        // An empty query restores every item, all 21 entries, in their original order.
        if (text.isEmpty()) {
            filteredList.addAll(itemList)

        } else {
            // Both sides are lowercased with Locale.ROOT, so matching is case-insensitive and does
            // not depend on the device locale's special case rules. Example: "ROUTE" becomes
            // "route", and an item named "Voice Route" matches because "voice route" contains it.
            val search = text.lowercase(Locale.ROOT)
            // A plain substring test on name, so a match can fall anywhere in the name and the
            // original order is kept.
            val searchList = itemList.filter {
                it.name.lowercase(Locale.ROOT).contains(search)
            }


            filteredList.addAll(searchList)

        }
        // A full refresh rather than item-level updates, since the list's contents are replaced
        // wholesale.
        adapter.notifyDataSetChanged()
    }

    /**
     * Builds the fixed set of entries once per onCreate; each carries a name, a title read from
     * string resources for the current locale, and two drawables.
     */
    private fun setListData() {
        // The name strings here are the exact keys that onSearchedItemClicked switches on, so
        // renaming one here without changing its branch leaves that item doing nothing when
        // picked.
        itemList = listOf<SearchItemsModel>(
            SearchItemsModel(
                "GPS Camera",
                getString(R.string.gps_camera),
                R.drawable.gps_camera_ic,
                R.drawable.route_finder_img
            ),

            SearchItemsModel(
                "Traffic Update",
                getString(R.string.traffic_update),
                R.drawable.traffic_update_ic,
                R.drawable.voice_route_bg
            ),
            SearchItemsModel(
                "Live Location",
                getString(R.string.live_location),
                R.drawable.live_location_ic,
                R.drawable.satellite_view_bg
            ),

            SearchItemsModel(
                "3D Maps",
                getString(R.string._3d_map),
                R.drawable.three_d_map_ic,
                R.drawable.address_finder_bg
            ),
            SearchItemsModel(
                "Route Finder",
                getString(R.string.route_finder),
                R.drawable.route_icon,
                R.drawable.route_finder_img
            ),
            SearchItemsModel(
                "Voice Route",
                getString(R.string.voice_route),
                R.drawable.voice_route_icon,
                R.drawable.voice_route_bg
            ),

            SearchItemsModel(
                "Satellite View",
                getString(R.string.satellite_view),
                R.drawable.satellite_view_ic,
                R.drawable.satellite_view_bg
            ),

            SearchItemsModel(
                "Address Finder",
                getString(R.string.address_finder),
                R.drawable.address_finder_icon,
                R.drawable.address_finder_bg
            ),
            SearchItemsModel(
                "Line Distance",
                getString(R.string.area_measurement),
                R.drawable.area_calculator_icon,
                R.drawable.area_calculator_bg
            ),
            SearchItemsModel(
                "Nearby Places",
                getString(R.string.nearby_place),
                R.drawable.nearby_places_icon,
                R.drawable.nearby_places_bg
            ),


            SearchItemsModel(
                "Emergency Places",
                getString(R.string.emergency_places),
                R.drawable.emergency_places_icon,
                R.drawable.emergency_places_bg
            ),

            SearchItemsModel(
                "Top Places",
                getString(R.string.famous_places),
                R.drawable.famous_places_icon,
                R.drawable.famous_places_bg
            ),
            SearchItemsModel(
                "Saved Address",
                getString(R.string.saved_address),
                R.drawable.save_address_icon,
                R.drawable.save_address_bg
            ),
            SearchItemsModel(
                "Compass",
                getString(R.string.compass),
                R.drawable.compass_icon,
                R.drawable.route_finder_img
            ),


            SearchItemsModel(
                "Weather",
                getString(R.string.weather),
                R.drawable.weather_icon,
                R.drawable.voice_route_bg
            ),

            SearchItemsModel(
                "Speedometer",
                getString(R.string.speedomter),
                R.drawable.speedometer_icon,
                R.drawable.satellite_view_bg
            ),

            SearchItemsModel(
                "Fuel Calculator",
                getString(R.string.fuel_calculator),
                R.drawable.fuel_calculator_icon,
                R.drawable.address_finder_bg
            ),

            SearchItemsModel(
                "Stop Watch",
                getString(R.string.stop_watch),
                R.drawable.stop_watch_icon,
                R.drawable.nearby_places_bg
            ),


            SearchItemsModel(
                "World Clock",
                getString(R.string.world_clock),
                R.drawable.world_clock_icons,
                R.drawable.emergency_places_bg
            ),


            SearchItemsModel(
                "Countries Info",
                getString(R.string.countries_info),
                R.drawable.countries_info_icon,
                R.drawable.save_address_bg
            ),

            SearchItemsModel(
                "Route Tracker",
                getString(R.string.route_tracker),
                R.drawable.route_icon,
                R.drawable.nearby_places_bg
            ),
        )


    }

    /**
     * Handles a picked item in three stages: both location permissions must be granted, then a GPS
     * or network provider must be on, and only then is the item's name matched to a screen.
     * Failing the first shows the app-settings dialog; failing the second shows a dialog leading
     * to system location settings. Every entry, including ones with no map such as Stop Watch,
     * passes through the same gate.
     */
    override fun onSearchedItemClicked(searchItemsModel: SearchItemsModel) {
        if (ContextCompat.checkSelfPermission(
                binding.root.context,
                FINE_LOCATION_PERMISSION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                binding.root.context,
                COARSE_LOCATION_PERMISSION
            ) == PackageManager.PERMISSION_GRANTED
        ) {


            // Permissions alone are not enough; the device must also have a location provider
            // switched on.
            if (isLocationEnable(binding.root.context)) {
                // Exact, case-sensitive match on name; a name with no branch falls through and
                // nothing happens, since this when has no else.
                when (searchItemsModel.name) {
                    "GPS Camera" -> {
                        // CommonData.main_interstitial is read at click time, so a change to it
                        // takes effect on the next pick without recreating this screen.
                        if (CommonData.main_interstitial) {
                            startActivity(Intent(this, InterstitialAdsAdmobActivity::class.java).putExtra("adActivity", 55))
                        } else {
                            startActivity(Intent(this, CamerGPSMapActivity::class.java))
                        }
                    }

                    "Compass" -> {
                        // Branches without an ad gate open their screen directly, regardless of
                        // CommonData.main_interstitial.
                        startActivity(Intent(this, CompassActivity::class.java))
                    }

                    "Speedometer" -> {
                        startActivity(Intent(this, SpeedometerActivity::class.java))
                    }

                    "Weather" -> {
                        startActivity(Intent(this, WeatherActivity::class.java))
                    }

                    "Satellite View" -> {
                        startActivity(Intent(this, SatelliteMapActivity::class.java))
                    }

                    "Emergency Places" -> {
                        startActivity(Intent(this, EmergencyPlacesActivity::class.java))
                    }

                    "Stop Watch" -> {
                        startActivity(Intent(this, StopWatchActivity::class.java))
                    }

                    "Nearby Places" -> {
                        startActivity(Intent(this, NearByPlaacesActivity::class.java))
                    }

                    "Live Location" -> {
                        startActivity(Intent(this, MyLocationMapActivity::class.java))
                    }

                    "3D Maps" -> {
                        startActivity(Intent(this, ThreeDMapActivity::class.java))
                    }

                    "World Clock" -> {
                        startActivity(Intent(this, WorldClockActivity::class.java))
                    }

                    "Countries Info" -> {
                        startActivity(Intent(this, CountriesInfoActivity::class.java))
                    }

                    "Route Tracker" -> {
                        startActivity(Intent(this, TrackRouteActivity::class.java))
                    }

                    "Route Finder" -> {
                        // When CommonData.main_interstitial is set, this branch starts the
                        // interstitial activity instead of the destination, passing an adActivity
                        // extra. Each of the ad-gated branches passes its own value.
                        if (CommonData.main_interstitial) {
                            startActivity(Intent(this, InterstitialAdsAdmobActivity::class.java).putExtra("adActivity", 22))
                        } else {
                            startActivity(Intent(this, RouteFinderActivity::class.java))
                        }

                    }

                    "Voice Route" -> {
                        // Same ad gate as Route Finder, passing its own adActivity value.
                        if (CommonData.main_interstitial) {
                            startActivity(Intent(this, InterstitialAdsAdmobActivity::class.java).putExtra("adActivity", 33))
                        } else {
                            startActivity(Intent(this, VoiceRouteActivity::class.java))
                        }

                    }

                    "Traffic Update" -> {
                        // Same ad gate again; with main_interstitial off this opens
                        // LiveTrafficMapActivity directly.
                        if (CommonData.main_interstitial) {
                            startActivity(Intent(this, InterstitialAdsAdmobActivity::class.java).putExtra("adActivity", 44))
                        } else {
                            startActivity(Intent(this, LiveTrafficMapActivity::class.java))
                        }

                    }

                    "Address Finder" -> {
                        startActivity(Intent(this, AddressMapActivity::class.java))
                    }

                    "Saved Address" -> {
                        startActivity(Intent(this, SavedLocationsActivity::class.java))
                    }

                    "Fuel Calculator" -> {
                        startActivity(Intent(this, FuelCalculatorActivity::class.java))
                    }

                    "Line Distance" -> {
                        startActivity(Intent(this, AreaMeasureActivity::class.java))
                    }

                    "Top Places" -> {
                        startActivity(Intent(this, FamousPlacesActivity::class.java))
                    }

                }
            } else {
                (AlertDialog.Builder(binding.root.context)
                    .setTitle("Location Services Not Enabled")
                    .setMessage("Please enable location services to use this feature.")
                    .setPositiveButton("Enable") { _, _ ->
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                    .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
                    .show())
            };

        }else{
            // Reached when either permission is missing; this screen only points the user to
            // settings and does not request the permissions itself.
            locationSettingsDialog()
        }
    }

    /**
     * Maps a name straight to a screen with no permission, location or ad check. Its keys and
     * targets differ in places from onSearchedItemClicked, for example Route Finder here opens
     * RouteFinderMapActivity.
     */
    private fun openItemScreen(itemName: String) {
        when (itemName) {
            "GPS Camera" -> {
                startActivity(Intent(this, CamerGPSMapActivity::class.java))
            }

            "Compass" -> {
                startActivity(Intent(this, CompassActivity::class.java))
            }

            "Speedomter" -> {
                startActivity(Intent(this, SpeedometerActivity::class.java))
            }

            "Weather" -> {
                startActivity(Intent(this, WeatherActivity::class.java))
            }

            "Satellite View" -> {
                startActivity(Intent(this, SatelliteMapActivity::class.java))
            }

            "Emergency Places" -> {
                startActivity(Intent(this, EmergencyPlacesActivity::class.java))

            }

            "Stop Watch" -> {
                startActivity(Intent(this, StopWatchActivity::class.java))
            }

            "Nearby Places" -> {
                startActivity(Intent(this, NearByPlaacesActivity::class.java))
            }

            "Live Location" -> {
                startActivity(Intent(this, MyLocationMapActivity::class.java))
            }

            "3D Maps" -> {
                startActivity(Intent(this, ThreeDMapActivity::class.java))
            }

            "World Clock" -> {
                startActivity(Intent(this, WorldClockActivity::class.java))
            }

            "Countries Info" -> {
                startActivity(Intent(this, CountriesInfoActivity::class.java))
            }

            "Route Finder" -> {
                // Target here is RouteFinderMapActivity, while the click handler's non-ad path
                // opens RouteFinderActivity.
                startActivity(Intent(this, RouteFinderMapActivity::class.java))
            }

            "Voice Route" -> {
                startActivity(Intent(this, VoiceRouteActivity::class.java))
            }

            "Traffic Update" -> {
                startActivity(Intent(this, LiveTrafficMapActivity::class.java))
            }

            "Address Finder" -> {
                startActivity(Intent(this, AddressMapActivity::class.java))
            }

            "Saved Address" -> {
                startActivity(Intent(this, SavedLocationsActivity::class.java))
            }

            "Fuel Calculator" -> {
                startActivity(Intent(this, FuelCalculatorActivity::class.java))
            }

            "Line Distance" -> {
                startActivity(Intent(this, AreaMeasureActivity::class.java))
            }

            "Top Places" -> {
                startActivity(Intent(this, FamousPlacesActivity::class.java))
            }

        }


    }

    // The GPS or the network provider must be enabled.
    private fun isLocationEnable(context: Context): Boolean {
        // The manager is looked up on every call, so the answer reflects the provider state at the
        // moment of the click.
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A device with only GPS on, or only network location on, counts as enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )

    }

    /**
     * Explains why location is needed and offers a shortcut to this app's system settings page,
     * where the user can grant the permissions.
     */
    private fun locationSettingsDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(binding.root.context)
        builder.setMessage(getString(R.string.msg_location))
        builder.setTitle(getString(R.string.request_loc))
        builder.setPositiveButton(getString(R.string.setting)) { dialog: DialogInterface, _: Int ->
            dialog.cancel()
            // ACTION_APPLICATION_DETAILS_SETTINGS opens the details page of the app named by the
            // intent's data URI.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // Builds a package-scheme URI from this app's package name, which is what selects this
            // app's details page rather than a generic list.
            val uri: Uri = Uri.fromParts("package", binding.root.context.packageName, null)
            intent.data = uri
            // Started from the root view's context, which is this activity, after the dialog has
            // been cancelled.
            binding.root.context.startActivity(intent)
        }
        // Cancel only closes the dialog; the item is not opened and the user stays on the list.
        builder.setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface, _: Int ->
            dialog.cancel()
        }
        builder.show()
    }
}
