// Stand-in for the Mapbox Maps SDK v9 OnMapReadyCallback: receives the MapboxMap from MapView.getMapAsync.
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {

    void onMapReady(MapboxMap mapboxMap);
}
