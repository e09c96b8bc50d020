// Stand-in for the Mapbox Maps SDK v9 CameraMode: camera tracking mode constants of the LocationComponent.
package com.mapbox.mapboxsdk.location.modes;

public final class CameraMode {

    public static final int NONE = 8;
    public static final int TRACKING = 24;

    private CameraMode() {
    }
}
