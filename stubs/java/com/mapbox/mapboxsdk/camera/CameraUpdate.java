// Stand-in for the Mapbox Maps SDK v9 CameraUpdate: gives the camera position it leads to from a map's current one.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface CameraUpdate {

    CameraPosition getCameraPosition(MapboxMap mapboxMap);
}
