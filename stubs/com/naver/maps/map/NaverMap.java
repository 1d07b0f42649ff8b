// Stand-in for the Naver map SDK (com.naver.maps), which no registry serves; written from the app's calls.
// The map model behind a MapView: it keeps the camera, settings, overlays and listeners, applies
// camera updates (clamped to the zoom range and extent) and calls the camera listeners back. It draws
// no tiles and takes no gestures.
package com.naver.maps.map;

import android.graphics.PointF;
import android.location.Location;
import android.view.View;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;
import com.naver.maps.map.overlay.LocationOverlay;
import com.naver.maps.map.overlay.Overlay;
import com.naver.maps.map.util.FusedLocationSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps one map's state (settings, overlays, listeners and the camera) as plain fields; moveCamera
 * is the only call here that changes the camera, and it runs synchronously: it works out the new
 * target and zoom, clamps them to the zoom range and extent, then calls the change listeners, the
 * idle listeners and the update's finish callback, in that order.
 */
public final class NaverMap {
    public static final int REASON_GESTURE = CameraUpdate.REASON_GESTURE;
    public static final String LAYER_GROUP_BUILDING = "building";
    public static final String LAYER_GROUP_TRANSIT = "transit";

    /** World width in pixels at zoom 0; each zoom level doubles it. */
    private static final double TILE_SIZE = 256.0;

    public enum MapType {
        Basic
    }

    public interface OnCameraChangeListener {
        void onCameraChange(int reason, boolean animated);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(PointF point, LatLng coord);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(PointF point, LatLng coord);
    }

    public interface OnLocationChangeListener {
        void onLocationChange(Location location);
    }

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final LocationOverlay locationOverlay = new LocationOverlay();
    private final Set<Overlay> overlays = new LinkedHashSet<>();
    private final Set<String> enabledLayerGroups = new HashSet<>();
    private final List<OnCameraChangeListener> cameraChangeListeners = new ArrayList<>();
    private final List<OnCameraIdleListener> cameraIdleListeners = new ArrayList<>();
    private final List<OnLocationChangeListener> locationChangeListeners = new ArrayList<>();
    private OnMapClickListener onMapClickListener;
    private OnMapLongClickListener onMapLongClickListener;
    private FusedLocationSource locationSource;
    private LocationTrackingMode locationTrackingMode = LocationTrackingMode.None;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(37.5666102, 126.9783881), 14.0);
    private MapType mapType = MapType.Basic;
    private double minZoom = 0.0;
    private double maxZoom = 21.0;
    private float lightness;
    private LatLngBounds extent;
    private final int[] contentPadding = new int[4];

    NaverMap(View view) {
        this.view = view;
    }

    public MapType getMapType() { return mapType; }
    public void setMapType(MapType mapType) { this.mapType = mapType; }
    public void setLayerGroupEnabled(String group, boolean enabled) {
        if (enabled) enabledLayerGroups.add(group); else enabledLayerGroups.remove(group);
    }
    public double getMinZoom() { return minZoom; }
    public void setMinZoom(double minZoom) { this.minZoom = minZoom; }
    public double getMaxZoom() { return maxZoom; }
    public void setMaxZoom(double maxZoom) { this.maxZoom = maxZoom; }
    public float getLightness() { return lightness; }
    public void setLightness(float lightness) { this.lightness = lightness; }
    public LatLngBounds getExtent() { return extent; }
    public void setExtent(LatLngBounds extent) { this.extent = extent; }
    public UiSettings getUiSettings() { return uiSettings; }
    public LocationOverlay getLocationOverlay() { return locationOverlay; }
    public CameraPosition getCameraPosition() { return cameraPosition; }

    /** The overlays whose map is this one, in the order they were added. */
    public Set<Overlay> getOverlays() { return overlays; }

    public void setContentPadding(int left, int top, int right, int bottom) {
        setContentPadding(left, top, right, bottom, false);
    }

    public void setContentPadding(int left, int top, int right, int bottom, boolean keepCameraPosition) {
        contentPadding[0] = left;
        contentPadding[1] = top;
        contentPadding[2] = right;
        contentPadding[3] = bottom;
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) { cameraChangeListeners.add(listener); }
    public void addOnCameraIdleListener(OnCameraIdleListener listener) { cameraIdleListeners.add(listener); }
    public void addOnLocationChangeListener(OnLocationChangeListener listener) { locationChangeListeners.add(listener); }
    /**
     * Neither click listener is ever called in this stub, as no taps are taken, whereas the SDK
     * calls them when the map is tapped or long-pressed.
     */
    public void setOnMapClickListener(OnMapClickListener listener) { onMapClickListener = listener; }
    public void setOnMapLongClickListener(OnMapLongClickListener listener) { onMapLongClickListener = listener; }
    /**
     * The source and tracking mode are only stored here, so no listener added with
     * addOnLocationChangeListener is ever called, unlike the SDK, which reports location changes
     * while tracking is on.
     */
    public void setLocationSource(FusedLocationSource source) { locationSource = source; }
    public void setLocationTrackingMode(LocationTrackingMode mode) { locationTrackingMode = mode; }

    /** Moves the camera at once (nothing is animated), then calls change, idle and finish back. */
    public void moveCamera(CameraUpdate update) {
        LatLng target = cameraPosition.target;
        double zoom = cameraPosition.zoom;
        if (update.bounds != null) {
            LatLng sw = update.bounds.getSouthWest(), ne = update.bounds.getNorthEast();
            target = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
            zoom = fittingZoom(update.bounds, update.padding, zoom);
        }
        if (update.target != null) target = update.target;
        if (update.zoom != null) zoom = update.zoom;
        zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
        if (extent != null) {
            LatLng sw = extent.getSouthWest(), ne = extent.getNorthEast();
            target = new LatLng(Math.max(sw.latitude, Math.min(ne.latitude, target.latitude)),
                    Math.max(sw.longitude, Math.min(ne.longitude, target.longitude)));
        }
        cameraPosition = new CameraPosition(target, zoom);
        boolean animated = update.animation != CameraAnimation.None;
        for (OnCameraChangeListener listener : new ArrayList<>(cameraChangeListeners)) {
            listener.onCameraChange(CameraUpdate.REASON_DEVELOPER, animated);
        }
        for (OnCameraIdleListener listener : new ArrayList<>(cameraIdleListeners)) {
            listener.onCameraIdle();
        }
        if (update.finishCallback != null) update.finishCallback.onCameraUpdateFinish();
    }

    /** The largest zoom at which the bounds fit the view less the padding (Web Mercator); the zoom stays when the view has no size yet. */
    private double fittingZoom(LatLngBounds bounds, int[] padding, double current) {
        int width = view.getWidth() - padding[0] - padding[2] - contentPadding[0] - contentPadding[2];
        int height = view.getHeight() - padding[1] - padding[3] - contentPadding[1] - contentPadding[3];
        if (width <= 0 || height <= 0) return current;
        LatLng sw = bounds.getSouthWest(), ne = bounds.getNorthEast();
        double xSpan = (ne.longitude - sw.longitude) / 360.0;
        double ySpan = Math.abs(mercatorY(ne.latitude) - mercatorY(sw.latitude));
        double zoomX = xSpan > 0 ? log2(width / (xSpan * TILE_SIZE)) : maxZoom;
        double zoomY = ySpan > 0 ? log2(height / (ySpan * TILE_SIZE)) : maxZoom;
        return Math.min(zoomX, zoomY);
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
