// Stand-in for the Mapbox building plugin (v9) BuildingPlugin: keeps its visibility and minimum zoom (no buildings are drawn).
package com.mapbox.mapboxsdk.plugins.building;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

public final class BuildingPlugin {

    private boolean visible;
    private float minZoomLevel = 15f;

    public BuildingPlugin(MapView mapView, MapboxMap mapboxMap, Style style) {
    }

    public void setVisibility(boolean visibility) {
        visible = visibility;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setMinZoomLevel(float minZoomLevel) {
        this.minZoomLevel = minZoomLevel;
    }

    public float getMinZoomLevel() {
        return minZoomLevel;
    }
}
