/*
 * Lets the user mark corners on a Mapbox map and shows the geodesic area they enclose. Each tap
 * appends to pointsArea, then drawArea redraws every annotation from that list and showArea
 * recomputes the text, so both read the same list. showArea gets square metres from Turf over a
 * closed ring and scales them by the spinner position. It stores the result in areaText, which the
 * share button sends as is. The MapView receives each activity lifecycle call, and the delete
 * button clears the list and the map together.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.ads.AdaptiveBanner
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityAreaMeasureBinding
import com.dratara.navigation.routefinder.map.weather.locationutils.GPSLocationTracker
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.annotations.PolygonOptions
import com.mapbox.mapboxsdk.annotations.PolylineOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.turf.TurfMeasurement

/**
 * Each map tap adds a corner; the polygon's area is shown in the unit picked in unitSpinner.
 */
class AreaMeasureActivity : AdaptiveBanner(), OnMapReadyCallback {
    private lateinit var bindingArea: ActivityAreaMeasureBinding
    /**
     * Assigned only in onMapReady, so code that can run earlier, such as the delete button, checks
     * isInitialized first.
     */
    private lateinit var mapBoxArea: MapboxMap
    private lateinit var gpsLocationTracker: GPSLocationTracker
    /**
     * Corners in tap order; that order fixes the polygon's edges, so the same points tapped in
     * another order can give another shape and area.
     */
    private val pointsArea = ArrayList<LatLng>()
    private var areaText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox must be initialised before the layout holding the MapView is inflated.
        Mapbox.getInstance(this, "YOUR_MAPBOX_ACCESS_TOKEN")
        bindingArea = ActivityAreaMeasureBinding.inflate(layoutInflater)
        setContentView(bindingArea.root)
        super.onCreate(savedInstanceState)

        // The inner_banner flag decides between loading the adaptive banner and hiding its
        // container.
        if (CommonData.inner_banner) admobLoadBanner(false) else bindingArea.abmobBanner.bannerRoot.visibility = View.GONE

        bindingArea.mapView.onCreate(savedInstanceState)
        bindingArea.mapView.getMapAsync(this)

        gpsLocationTracker = GPSLocationTracker(this)

        // Order of R.array.area_units matches convertArea.
        val unitAdapter = ArrayAdapter.createFromResource(
            this,
            R.array.area_units,
            android.R.layout.simple_spinner_item
        )
        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        bindingArea.unitSpinner.adapter = unitAdapter
        bindingArea.unitSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                showArea()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Fills the result before the map is ready, showing 0.00 with the selected unit name since
        // there are no corners yet.
        showArea()

        bindingArea.backBtn.setOnClickListener {
            finish()
        }

        bindingArea.deleteBtn.setOnClickListener {
            pointsArea.clear()
            if (::mapBoxArea.isInitialized) {
                mapBoxArea.clear()
            }
            showArea()
        }

        bindingArea.shareBtn.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Area : $areaText")
            startActivity(Intent.createChooser(shareIntent, "Share via"))
        }
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        mapBoxArea = mapboxMap
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") {
            if (gpsLocationTracker.canGetLocation()) {
                gpsLocationTracker.location?.let {
                    val cameraPosition = CameraPosition.Builder()
                        .zoom(16.0)
                        .target(LatLng(it.latitude, it.longitude))
                        .build()
                    mapBoxArea.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 3000)
                }
            }
            mapBoxArea.uiSettings.isCompassEnabled = false
            // Registered inside the style callback, so taps before the style loads add no corner;
            // returning true marks the click as handled.
            mapBoxArea.addOnMapClickListener { point ->
                pointsArea.add(point)
                drawArea()
                showArea()
                return@addOnMapClickListener true
            }
        }
    }

    /**
     * Redraws a marker per corner, the outline, and the filled polygon once it has 3 corners.
     */
    private fun drawArea() {
        // Clears every annotation and redraws from pointsArea, so after each call the map matches
        // the list.
        mapBoxArea.clear()
        for (point in pointsArea) {
            mapBoxArea.addMarker(MarkerOptions().position(point))
        }
        // Two corners draw an open line; from three on, the first corner is appended so the
        // outline closes, e.g. A, B, C is drawn A, B, C, A.
        if (pointsArea.size > 1) {
            val outline = ArrayList(pointsArea)
            if (pointsArea.size > 2) {
                outline.add(pointsArea[0])
            }
            mapBoxArea.addPolyline(PolylineOptions().addAll(outline).color(Color.BLUE).width(3f))
        }
        if (pointsArea.size > 2) {
            mapBoxArea.addPolygon(PolygonOptions().addAll(pointsArea).fillColor(Color.argb(80, 0, 0, 255)))
        }
    }

    /**
     * Area in square metres; fewer than 3 corners gives 0.
     */
    private fun areaInSquareMeters(): Double {
        if (pointsArea.size < 3) {
            return 0.0
        }
        // GeoJSON wants longitude first and a closed ring.
        val ring = ArrayList<Point>()
        for (point in pointsArea) {
            ring.add(Point.fromLngLat(point.longitude, point.latitude))
        }
        // A triangle A, B, C becomes the ring A, B, C, A, four positions.
        ring.add(ring[0])
        return TurfMeasurement.area(Polygon.fromLngLats(listOf<List<Point>>(ring)))
    }

    /**
     * unit is the spinner position; position 0 and any other value fall through to square metres.
     * Example: 20,000 m² at position 5 gives 2.00 hectares, at position 4 about 4.94 acres.
     */
    private fun convertArea(squareMeters: Double, unit: Int): Double {
        return when (unit) {
            1 -> squareMeters / 1e6 // Square Kilometers
            2 -> squareMeters * 10.7639104 // Square Feet
            3 -> squareMeters / 2589988.110336 // Square Miles
            4 -> squareMeters / 4046.8564224 // Acres
            5 -> squareMeters / 1e4 // Hectares
            else -> squareMeters // Square Meters
        }
    }

    private fun showArea() {
        // With no selection the position is -1, which converts as square metres, and the null item
        // gives an empty unit name.
        val unit = bindingArea.unitSpinner.selectedItemPosition
        val unitName = bindingArea.unitSpinner.selectedItem?.toString() ?: ""
        val area = convertArea(areaInSquareMeters(), unit)
        // String.format uses the default locale, so 1234.567 shows as 1234.57 or with a comma as
        // decimal separator.
        areaText = String.format("%.2f", area) + " " + unitName
        bindingArea.resultText.text = areaText
    }

    override fun onStart() {
        super.onStart()
        bindingArea.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        bindingArea.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        bindingArea.mapView.onPause()
    }

    override fun onStop() {
        bindingArea.mapView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        bindingArea.mapView.onDestroy()
        // Ends the tracker's location updates along with the MapView.
        gpsLocationTracker.removeLocationUpdate()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        bindingArea.mapView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        bindingArea.mapView.onSaveInstanceState(outState)
    }
}
