// Stand-in for the Mapbox Maps SDK v9 MapView: a plain FrameLayout in one placeholder colour (no map is drawn) that hands out its MapboxMap.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    // Plain land colour shown in place of the map.
    static final int PLACEHOLDER_COLOR = 0xFFDDE6D5;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MapboxMap mapboxMap;
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(PLACEHOLDER_COLOR);
        }
    }

    /**
     * As with the real view, the map is handed over later on the main thread, never inside this
     * call (callers set up their fields after calling it).
     */
    public void getMapAsync(final OnMapReadyCallback callback) {
        mainHandler.post(() -> {
            if (!destroyed) {
                callback.onMapReady(getMapboxMap());
            }
        });
    }

    MapboxMap getMapboxMap() {
        if (mapboxMap == null) {
            mapboxMap = new MapboxMap(this);
        }
        return mapboxMap;
    }

    // Lifecycle calls: nothing is rendered, so there is nothing to start or stop.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
