// Stand-in for the Mapbox Maps SDK v9 MapboxMap: keeps camera, style, annotations, click listeners and the location component in memory.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.Polygon;
import com.mapbox.mapboxsdk.annotations.PolygonOptions;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;

import java.util.ArrayList;
import java.util.List;

public final class MapboxMap {

    // Snapshot size when the view has not been laid out.
    private static final int DEFAULT_SNAPSHOT_SIZE = 256;

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    // Lines drawn as style layers (the NavigationMapRoute stand-in): not annotations, so clear() keeps them.
    private final List<Polyline> layerLines = new ArrayList<>();
    private final List<OnMapClickListener> mapClickListeners = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 0.0, 0.0, 0.0);
    private Style style;
    private LocationComponent locationComponent;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setCameraPosition(CameraPosition cameraPosition) {
        moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.getCameraPosition(this);
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    // Nothing is drawn, so the camera goes straight to where the animation would end.
    public void animateCamera(CameraUpdate update, int durationMs) {
        moveCamera(update);
    }

    public void setStyle(String uri) {
        setStyle(uri, null);
    }

    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        setStyle(new Style.Builder().fromUri(uri), callback);
    }

    public void setStyle(Style.Builder builder) {
        setStyle(builder, null);
    }

    // No tiles are fetched: the style counts as loaded at once.
    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        style = new Style(builder.getUri());
        if (callback != null) {
            callback.onStyleLoaded(style);
        }
    }

    public Style getStyle() {
        return style;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions markerOptions) {
        Marker marker = new Marker(markerOptions);
        markers.add(marker);
        return marker;
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public Polyline addPolyline(PolylineOptions polylineOptions) {
        Polyline polyline = new Polyline(polylineOptions);
        polylines.add(polyline);
        return polyline;
    }

    /** Annotation lines, then the lines drawn as layers (addLayerLine). */
    public List<Polyline> getPolylines() {
        List<Polyline> all = new ArrayList<>(polylines);
        all.addAll(layerLines);
        return all;
    }

    public Polygon addPolygon(PolygonOptions polygonOptions) {
        Polygon polygon = new Polygon(polygonOptions);
        polygons.add(polygon);
        return polygon;
    }

    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    public void clear() {
        removeAnnotations();
    }

    public void removeAnnotations() {
        markers.clear();
        polylines.clear();
        polygons.clear();
    }

    /** Stand-in only: a line drawn as a style layer, as the navigation route line is. */
    public Polyline addLayerLine(PolylineOptions polylineOptions) {
        Polyline polyline = new Polyline(polylineOptions);
        layerLines.add(polyline);
        return polyline;
    }

    /** Stand-in only: removes a line added with addLayerLine. */
    public void removeLayerLine(Polyline polyline) {
        layerLines.remove(polyline);
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.add(listener);
    }

    public void removeOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.remove(listener);
    }

    /**
     * Stand-in only: a tap on the map at this point, as a touch would deliver it. Listeners are
     * called in order until one handles it; returns whether one did.
     */
    public boolean performMapClick(LatLng point) {
        for (OnMapClickListener listener : new ArrayList<>(mapClickListeners)) {
            if (listener.onMapClick(point)) {
                return true;
            }
        }
        return false;
    }

    public LocationComponent getLocationComponent() {
        if (locationComponent == null) {
            locationComponent = new LocationComponent();
        }
        return locationComponent;
    }

    /** A plain bitmap in the map placeholder colour, of the map view's size. */
    public void snapshot(SnapshotReadyCallback callback) {
        int width = mapView.getWidth() > 0 ? mapView.getWidth() : DEFAULT_SNAPSHOT_SIZE;
        int height = mapView.getHeight() > 0 ? mapView.getHeight() : DEFAULT_SNAPSHOT_SIZE;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(MapView.PLACEHOLDER_COLOR);
        callback.onSnapshotReady(bitmap);
    }

    public interface OnMapClickListener {

        boolean onMapClick(LatLng point);
    }

    public interface SnapshotReadyCallback {

        void onSnapshotReady(Bitmap snapshot);
    }
}
