/*
 * Holds the app's process-wide shared state and its fixed menu and place data. The route fields
 * are plain mutable properties on a singleton, so any screen can write a value and a later screen
 * can read it. The list builders create a new list on every call, so callers may change what they
 * get without affecting other callers. forProUser writes only to flags imported from the ads
 * package's own CommonData object, which is a different object with the same simple name.
 */
package com.dratara.navigation.routefinder.map.weather.commondata

import android.content.Context
import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.ads.CommonData.app_open_ad
import com.dratara.navigation.routefinder.map.weather.ads.CommonData.camera_back_interstitial
import com.dratara.navigation.routefinder.map.weather.ads.CommonData.exit_native
import com.dratara.navigation.routefinder.map.weather.ads.CommonData.home_native
import com.dratara.navigation.routefinder.map.weather.ads.CommonData.inner_banner
import com.dratara.navigation.routefinder.map.weather.ads.CommonData.inner_native
import com.dratara.navigation.routefinder.map.weather.ads.CommonData.intro_native
import com.dratara.navigation.routefinder.map.weather.ads.CommonData.languages_native
import com.dratara.navigation.routefinder.map.weather.ads.CommonData.main_interstitial
import com.dratara.navigation.routefinder.map.weather.ads.CommonData.mid_screen_interstitial
import com.dratara.navigation.routefinder.map.weather.ads.CommonData.rewarded_ad_remove_ads
import com.dratara.navigation.routefinder.map.weather.ads.CommonData.splash_interstitial
import com.dratara.navigation.routefinder.map.weather.ads.CommonData.splash_native
import com.dratara.navigation.routefinder.map.weather.models.MainUiModel
import com.dratara.navigation.routefinder.map.weather.models.NearbyListModel
import com.dratara.navigation.routefinder.map.weather.models.PlacesModels
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng

/**
 * A Kotlin object is a single lazily created instance, so these values last until the process ends
 * and are shared by every caller.
 */
object CommonData {
    /**
     * Starts as "driving", and any caller may overwrite it; nothing in this object reads it.
     */
    var routeType:String = "driving"

    /**
     * Both strings start empty and only hold whatever a caller last assigned.
     */
    var outputResultStr:String = ""
    var inputResultStr:String = ""
    /**
     * Stays false until a caller sets it, and nothing in this object resets it.
     */
    var voiceResultRoute = false
    /**
     * GeoJSON Point values, null until set, so readers must handle the null case before using
     * them.
     */
    var originPntRoute: Point? = null
    var destinationPntRoute: Point? = null
    /**
     * Uses the map SDK's LatLng type rather than a GeoJSON Point, so code that moves between the
     * two fields has to convert between them.
     */
    var latLngMap: LatLng? = null
    /**
     * Builds nine entries in display order. The third argument is localized through the Context,
     * while the fourth is a fixed English text that stays the same in every locale.
     */
    fun homeList(mContext: Context): ArrayList<MainUiModel> {
        var mainList = ArrayList<MainUiModel>()
        // Each argument list follows MainUiModel's constructor order: two drawable ids, the
        // localized label, then the fixed text.
        mainList.add(MainUiModel(R.drawable.gps_navigation_bg, R.drawable.gps_navigation_ic, mContext.getString(R.string.gps_navigation),"GPS Navigation"))
        mainList.add(MainUiModel(R.drawable.voice_route_bg, R.drawable.voice_route_icon, mContext.getString(R.string.voice_route),"Voice Route"))
        mainList.add(MainUiModel(R.drawable.route_finder_img, R.drawable.route_icon, mContext.getString(R.string.route_finder),"Route Finder"))
        mainList.add(MainUiModel(R.drawable.satellite_view_bg, R.drawable.satellite_view_ic, mContext.getString(R.string.satellite_view),"Satellite View"))
        mainList.add(MainUiModel(R.drawable.address_finder_bg, R.drawable.address_finder_icon, mContext.getString(R.string.address_finder),"Address Finder"))
        mainList.add(MainUiModel(R.drawable.area_calculator_bg, R.drawable.area_calculator_icon, mContext.getString(R.string.area_measurement),"Line Distance"))
        mainList.add(MainUiModel(R.drawable.threed_map_bg, R.drawable.threed_map_icon, mContext.getString(R.string._3d_map),"3D Maps"))
        mainList.add(MainUiModel(R.drawable.emergency_places_bg, R.drawable.emergency_places_icon, mContext.getString(R.string.emergency_places),"Emergency Places"))
        mainList.add(MainUiModel(R.drawable.famous_places_bg, R.drawable.famous_places_icon, mContext.getString(R.string.famous_places),"Top Places"))
        return mainList
    }

    /**
     * Uses the same pattern as homeList with nine tool entries, and several background drawables
     * are shared with the home list.
     */
    fun mapToolList(mContext: Context): ArrayList<MainUiModel> {
        var mainList = ArrayList<MainUiModel>()
        mainList.add(MainUiModel(R.drawable.route_finder_img, R.drawable.compass_icon, mContext.getString(R.string.compass),"Compass"))
        mainList.add(MainUiModel(R.drawable.voice_route_bg, R.drawable.weather_icon, mContext.getString(R.string.weather),"Weather"))
        mainList.add(MainUiModel(R.drawable.satellite_view_bg, R.drawable.speedometer_icon, mContext.getString(R.string.speedomter),"Speedometer"))
        mainList.add(MainUiModel(R.drawable.address_finder_bg, R.drawable.fuel_calculator_icon, mContext.getString(R.string.fuel_calculator),"Fuel Calculator"))
        mainList.add(MainUiModel(R.drawable.nearby_places_bg, R.drawable.stop_watch_icon, mContext.getString(R.string.stop_watch),"Stop Watch"))
        mainList.add(MainUiModel(R.drawable.emergency_places_bg, R.drawable.world_clock_icons, mContext.getString(R.string.world_clock),"World Clock"))
        mainList.add(MainUiModel(R.drawable.countries_info_bg, R.drawable.countries_info_icon, mContext.getString(R.string.countries_info),"Countries Info"))
        mainList.add(MainUiModel(R.drawable.save_address_bg, R.drawable.save_address_icon, mContext.getString(R.string.saved_address),"Saved Address"))
        mainList.add(MainUiModel(R.drawable.gps_navigation_bg, R.drawable.route_icon, mContext.getString(R.string.route_tracker),"Route Tracker"))
        return mainList
    }


    /**
     * Returns 22 landmarks. No Context is needed because the names are hard-coded English.
     */
    fun famousPlacesList(): ArrayList<PlacesModels> {
        var placesList = ArrayList<PlacesModels>()
        // Coordinates are decimal degrees with latitude first. For example, Sydney at -33.8568,
        // 151.2153 is south of the equator and east of Greenwich.
        placesList.add(PlacesModels("Acropolis of Athens", R.drawable.acropolis_of_athens_img,37.9715,23.7262))
        placesList.add(PlacesModels("Big Ben", R.drawable.big_ben, 51.5007, -0.1246))
        placesList.add(PlacesModels("Burj Khalifa", R.drawable.burj_khalifa, 25.1972, 55.2744))
        placesList.add(PlacesModels("Brandenburg Gate", R.drawable.brandenburg, 52.5163, 13.3777))
        placesList.add(PlacesModels("Eiffel Tower", R.drawable.eiffeltower, 48.8584, 2.2945))
        placesList.add(PlacesModels("London Eye", R.drawable.londoneye, 51.5033, -0.1195))
        placesList.add(PlacesModels("Louvre Museum", R.drawable.louvremuseum, 48.8606, 2.3376))
        placesList.add(PlacesModels("Kaaba", R.drawable.kaaba, 21.4225, 39.8262))
        placesList.add(PlacesModels("Mount Fuji", R.drawable.mountfuji, 35.3606, 138.7274))
        placesList.add(PlacesModels("Colosseum", R.drawable.colosseum, 41.8902, 12.4922))
        placesList.add(PlacesModels("Statue of Liberty", R.drawable.statueofliberty, 40.6892, -74.0445))
        placesList.add(PlacesModels("Stonehenge", R.drawable.stonehenge, 51.1789, -1.8262))
        placesList.add(PlacesModels("Machu Picchu", R.drawable.machu, -13.1631, -72.5450))
        placesList.add(PlacesModels("Tower Bridge", R.drawable.towerbridge, 51.5055, -0.0754))
        placesList.add(PlacesModels("Sydney Opera House", R.drawable.sydney, -33.8568, 151.2153))
        placesList.add(PlacesModels("Taj Mahal", R.drawable.tajmahal, 27.1751, 78.0421))
        placesList.add(PlacesModels("Sagrada Familia", R.drawable.sagradafamilia, 41.4040, 2.1744))
        placesList.add(PlacesModels("Christ the Redeemer", R.drawable.christredeemer, -22.9519, -43.2105))
        placesList.add(PlacesModels("Leaning Tower of Pisa", R.drawable.towerpisa, 43.7230, 10.3966))
        placesList.add(PlacesModels("India Gate", R.drawable.indiagate, 28.6129, 77.2295))
        placesList.add(PlacesModels("Great Wall of China", R.drawable.wallofchina, 40.4319, 116.5704))
        placesList.add(PlacesModels("Golden Gate Bridge", R.drawable.goldengate, 37.8199, -122.4783))
        return placesList
    }

    /**
     * Builds 42 category entries with fixed English labels. The declared return type is read-only
     * List, so callers see it without ArrayList's add methods.
     */
    fun nearBylist(): List<NearbyListModel> {
        val nearbyList=ArrayList<NearbyListModel>()
        nearbyList.add(NearbyListModel("Airport",R.drawable.airport_icon))
        nearbyList.add(NearbyListModel("ATM",R.drawable.atm_icon))
        nearbyList.add(NearbyListModel("Bank",R.drawable.bank_icon))
        nearbyList.add(NearbyListModel("Bar",R.drawable.bar_icon))
        nearbyList.add(NearbyListModel("Beauty Salon",R.drawable.beauty_salon_icon))
        nearbyList.add(NearbyListModel("Bookstore",R.drawable.bookstore_icon))
        nearbyList.add(NearbyListModel("Bus Station",R.drawable.bus_station_icon))
        nearbyList.add(NearbyListModel("Cafe",R.drawable.cafe_icon))
        nearbyList.add(NearbyListModel("Car Rental",R.drawable.car_rentaal_icon))
        nearbyList.add(NearbyListModel("Car Wash",R.drawable.carwash_icon))

        nearbyList.add(NearbyListModel("Church",R.drawable.church))
        nearbyList.add(NearbyListModel("Clothes",R.drawable.clothes))
        nearbyList.add(NearbyListModel("Doctor",R.drawable.doctor))
        nearbyList.add(NearbyListModel("Electronic Store",R.drawable.electronic_store))
        nearbyList.add(NearbyListModel("Florist",R.drawable.florist))
        nearbyList.add(NearbyListModel("Food",R.drawable.foods))
        nearbyList.add(NearbyListModel("Gas Station",R.drawable.gasstation))
        nearbyList.add(NearbyListModel("Grocery",R.drawable.grocery))
        nearbyList.add(NearbyListModel("Hindu Temple",R.drawable.hindutemplate))
        nearbyList.add(NearbyListModel("Hospital",R.drawable.hospial))

        nearbyList.add(NearbyListModel("Hotel",R.drawable.hotels))
        nearbyList.add(NearbyListModel("Library",R.drawable.librarys))
        nearbyList.add(NearbyListModel("Liquor Store",R.drawable.liquorestore))
        nearbyList.add(NearbyListModel("Movie Theater",R.drawable.movietheator))
        nearbyList.add(NearbyListModel("Museum",R.drawable.museum))
        nearbyList.add(NearbyListModel("Night Club",R.drawable.nightclub))
        nearbyList.add(NearbyListModel("Park",R.drawable.park))
        nearbyList.add(NearbyListModel("Pharmacy",R.drawable.pharmacy))
        nearbyList.add(NearbyListModel("Pizza",R.drawable.pizza))
        nearbyList.add(NearbyListModel("Police Station",R.drawable.policestations))
        nearbyList.add(NearbyListModel("Post Office",R.drawable.postoffices))
        nearbyList.add(NearbyListModel("Pub",R.drawable.pubs))
        nearbyList.add(NearbyListModel("Restaurant",R.drawable.restaurants))
        nearbyList.add(NearbyListModel("Shopping Mall",R.drawable.shoppingmall))
        nearbyList.add(NearbyListModel("Spa",R.drawable.spas))
        nearbyList.add(NearbyListModel("Stadium",R.drawable.stadiums))
        nearbyList.add(NearbyListModel("Stage",R.drawable.stage))
        nearbyList.add(NearbyListModel("Subway Station",R.drawable.subwaystations))
        nearbyList.add(NearbyListModel("Taxi Stand",R.drawable.taxistands))
        nearbyList.add(NearbyListModel("Train Station",R.drawable.trainstations))
        nearbyList.add(NearbyListModel("Travel Agency",R.drawable.travelagency))
        nearbyList.add(NearbyListModel("Zoo",R.drawable.zoo))
        return nearbyList
    }

    /**
     * Sets all 13 imported flags to false. Calling it again changes nothing, and this object has
     * no call that sets them back to true.
     */
    fun forProUser(){
        app_open_ad = false
        splash_native = false
        splash_interstitial = false
        languages_native = false
        intro_native = false
        main_interstitial = false
        mid_screen_interstitial = false
        camera_back_interstitial = false
        home_native = false
        inner_native = false
        inner_banner = false
        exit_native = false
        rewarded_ad_remove_ads = false
    }
}
