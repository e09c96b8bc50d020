// Stand-in for the Mapbox Maps SDK v9 RenderMode: render mode constants of the LocationComponent.
package com.mapbox.mapboxsdk.location.modes;

public final class RenderMode {

    public static final int COMPASS = 4;
    public static final int NORMAL = 18;

    private RenderMode() {
    }
}
