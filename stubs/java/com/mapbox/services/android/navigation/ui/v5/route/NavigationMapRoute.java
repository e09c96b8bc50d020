// Stand-in for the Mapbox Navigation 0.x NavigationMapRoute: draws each route's geometry as a line layer on the MapboxMap stand-in.
package com.mapbox.services.android.navigation.ui.v5.route;

import android.graphics.Color;

import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.core.constants.Constants;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.utils.PolylineUtils;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.services.android.navigation.v5.navigation.MapboxNavigation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NavigationMapRoute {

    private static final int ROUTE_COLOR = Color.rgb(0x1E, 0x88, 0xE5);
    private static final float ROUTE_WIDTH = 6f;

    private final MapboxMap mapboxMap;
    private final List<DirectionsRoute> routes = new ArrayList<>();
    private final List<Polyline> lines = new ArrayList<>();
    private boolean visible = true;

    public NavigationMapRoute(MapboxNavigation navigation, MapView mapView, MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    public void addRoute(DirectionsRoute directionsRoute) {
        addRoutes(Collections.singletonList(directionsRoute));
    }

    /** Replaces the routes shown; the new ones are drawn visible. */
    public void addRoutes(List<DirectionsRoute> directionsRoutes) {
        removeRoute();
        routes.addAll(directionsRoutes);
        visible = true;
        drawLines();
    }

    public void removeRoute() {
        eraseLines();
        routes.clear();
    }

    public void updateRouteVisibilityTo(boolean isVisible) {
        visible = isVisible;
        eraseLines();
        if (visible) {
            drawLines();
        }
    }

    // The geometry is polyline6, as NavigationRoute asks for it.
    private void drawLines() {
        for (DirectionsRoute route : routes) {
            if (route.geometry() == null) {
                continue;
            }
            // Every route gets the same colour and width, unlike the SDK, which draws alternatives
            // apart from the primary route; routes without geometry are skipped.
            PolylineOptions options = new PolylineOptions().color(ROUTE_COLOR).width(ROUTE_WIDTH);
            for (Point point : PolylineUtils.decode(route.geometry(), Constants.PRECISION_6)) {
                options.add(new LatLng(point.latitude(), point.longitude()));
            }
            lines.add(mapboxMap.addLayerLine(options));
        }
    }

    private void eraseLines() {
        for (Polyline line : lines) {
            mapboxMap.removeLayerLine(line);
        }
        lines.clear();
    }
}
