/*
 * Hosts a Naver MapView inside an activity: it forwards activity lifecycle calls to the view,
 * registers itself as the map's camera, click, overlay-click and location listener, and relays
 * each event to an optional listener set through the HELPER setters. The caller must run init with
 * the view's id once the layout is inflated; init triggers getMapAsync, and only after onMapReady
 * stores mNaverMap do most camera and marker methods act instead of returning early.
 * currentLocation is written by both location callbacks and read by the centering methods.
 * mMarkers holds the markers placed through drawMarkers and addMarkers, and the fit-bounds methods
 * read it through markersForFitBounds.
 */
package com.bellemex.milavo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;
import com.naver.maps.map.CameraAnimation;
import com.naver.maps.map.CameraUpdate;
import com.naver.maps.map.LocationTrackingMode;
import com.naver.maps.map.MapView;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.OnMapReadyCallback;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.Overlay;
import com.naver.maps.map.overlay.OverlayImage;
import com.naver.maps.map.util.FusedLocationSource;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.extension.NaverMapExtKt;
import com.bellemex.milavo.util.permission.MilavoPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * The class implements the map callbacks itself so that onMapReady can register this on the map;
 * each callback then delegates to the matching optional field, so callers can swap listeners
 * without touching the map.
 */
public class TrackedMapFragmentActivity extends TrackedActivity
        implements OnMapReadyCallback,
        NaverMap.OnCameraChangeListener, NaverMap.OnCameraIdleListener,
        NaverMap.OnMapClickListener, NaverMap.OnMapLongClickListener,
        Overlay.OnClickListener,
        NaverMap.OnLocationChangeListener {

    /**
     * Markers placed on the map through addMarkers; drawMarkers detaches and clears them before
     * adding a new set, and onDestroy recycles their icon bitmaps.
     */
    public ArrayList<Marker> mMarkers = new ArrayList<>();
    /**
     * After calculateMarkersForFitBounds this points at the same list object as mMarkers, not a
     * copy, so a change to one list shows in the other.
     */
    public ArrayList<Marker> markersForFitBounds = new ArrayList<>();
    /**
     * ZOOM_LEVEL 13 is the zoom used by setMapCenter(position, animated) and by the no-marker
     * branch of setMapCenterBound.
     */
    public static final int ZOOM_IN_LEVEL = 15, ZOOM_LEVEL = 13;
    private MapView mMapView;
    protected NaverMap mNaverMap;
    /**
     * Null until the first location callback; the centering methods that need it return without
     * moving the camera while it is null.
     */
    private Location currentLocation;

    private FusedLocationSource locationSource;
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1000;
    /**
     * Optional delegates; while one is null its event is dropped, and onClick reports the overlay
     * click as not handled.
     */
    private OnMapReadyCallback onMapReadyCallback;
    private NaverMap.OnCameraChangeListener onCameraChangeListener;
    private NaverMap.OnCameraIdleListener onCameraIdleListener;
    private NaverMap.OnMapClickListener onMapClickListener;
    private NaverMap.OnMapLongClickListener onMapLongClickListener;
    private Overlay.OnClickListener onOverlayClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GlobalApplication)getApplication()).initNaverMapSdk();
        // The request code 1000 lets onRequestPermissionsResult tell this source's permission
        // results apart from others.
        locationSource = new FusedLocationSource(this, LOCATION_PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // When the location source recognises and consumes the result it returns true and the
        // superclass is skipped; results for any other request code fall through.
        if (locationSource != null) {
            if (locationSource.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                return;
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onStart() {
        super.onStart();
        // mMapView stays null until init finds the view, so each lifecycle forward is guarded and
        // calls made before init are not passed on.
        if (mMapView != null)
            mMapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null)
            mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null)
            mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null)
            mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mMapView != null)
            mMapView.onLowMemory();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mMapView != null)
            mMapView.onStop();
    }

    @Override
    public void onDestroy() {
        // Icon bitmaps are recycled before the activity and the MapView are torn down.
        if(mMarkers != null) {
            for(Marker marker : mMarkers) {
                Bitmap bitmap = marker.getIcon().getBitmap(context());
                if(bitmap != null) {
                    bitmap.recycle();
                }
            }
        }

        if(markersForFitBounds != null) {
            for(Marker marker : markersForFitBounds) {
                Bitmap bitmap = marker.getIcon().getBitmap(context());
                if(bitmap != null) {
                    bitmap.recycle();
                }
            }
        }

        // Here super.onDestroy runs before the MapView's own onDestroy, the reverse of the marker
        // cleanup above, which must come first.
        super.onDestroy();
        if (mMapView != null)
            mMapView.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        // A null fix is ignored; otherwise the fix is copied so later changes to the caller's
        // object do not alter the stored position, and the overlay is moved at once.
        if (location == null) return;
        currentLocation = new Location(location);
        setLocationOverlayPosition();
    }

    @Override
    public void onMapReady(NaverMap naverMap) {
        // Storing the map first is what switches the guarded camera and marker methods from no-ops
        // to real moves. Camera listeners are added, while click listeners are set, replacing any
        // earlier ones.
        mNaverMap = naverMap;
        NaverMapExtKt.initialize(naverMap);
        mNaverMap.addOnCameraChangeListener(this);
        mNaverMap.addOnCameraIdleListener(this);
        mNaverMap.setOnMapClickListener(this);
        mNaverMap.setOnMapLongClickListener(this);

        // Tracking and the overlay are set up before the external callback runs, so that callback
        // already sees the location source attached.
        setLocationTracking();
        setLocationOverlayPosition();

        if(onMapReadyCallback != null) {
            onMapReadyCallback.onMapReady(naverMap);
        }
    }

    /**
     * The lint check is suppressed because the permission is tested through
     * MilavoPermission.isGrantedLocation; without it no location source or listener is attached,
     * and NoFollow shows the location without moving the camera.
     */
    @SuppressLint("MissingPermission")
    protected void setLocationTracking() {
        if(MilavoPermission.isGrantedLocation()) {
            if (locationSource != null) {
                mNaverMap.setLocationSource(locationSource);
            }
            mNaverMap.addOnLocationChangeListener(this);
            mNaverMap.setLocationTrackingMode(LocationTrackingMode.NoFollow);
        }
    }

    /**
     * An id of 0 selects R.id.mapView. Returns false with nothing else done when the view is
     * missing; on success the map arrives later through onMapReady.
     */
    public boolean init(int id, Bundle savedInstanceState) {
        mMapView = findViewById(id == 0 ? R.id.mapView : id);
        if(mMapView ==  null) return false;

        mMapView.onCreate(savedInstanceState);
        mMapView.setClickable(true);
        mMapView.setEnabled(true);
        mMapView.setFocusable(true);
        mMapView.setFocusableInTouchMode(true);
        // The view is made clickable, focusable and focused so it takes touch input as soon as it
        // is shown.
        mMapView.requestFocus();
        mMapView.getMapAsync(this);

        return true;
    }

    public MapView getMapView() { return mMapView; }

    /**
     * Integer modes for callers to compare against; LIST is -1 and the others count up from 0.
     */
    public static class PlaceMapMode {

        public static final int LIST = -1;
        public static final int NORMAL = 0;
        public static final int EXPANDED = 1;
        public static final int SELECTED = 2;
    }

    /**
     * Does nothing until both the map and a fix exist. Each call resets the icon to
     * markerMyLocation, moves the overlay and shows it; any exception is logged to Crashlytics
     * instead of being thrown.
     */
    public void setLocationOverlayPosition() {
        if (mNaverMap == null || currentLocation == null) return;

        try {
            mNaverMap.getLocationOverlay().setIcon(PlaceUtils.markerMyLocation());
            mNaverMap.getLocationOverlay().setPosition(
                    new com.naver.maps.geometry.LatLng(
                            currentLocation.getLatitude(),
                            currentLocation.getLongitude()
                    )
            );
            mNaverMap.getLocationOverlay().setVisible(true);
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }
    }

    /**
     * Translation only shifts where the view is drawn; its layout bounds stay unchanged.
     */
    public void setMapTop(int top) {
        if (mMapView == null) return;

        mMapView.setTranslationY(top);
    }

    public void setMapHeight(int height) {
        if (mMapView == null) return;

        DimensionUtils.setLayoutHeight(mMapView, height);
    }

    /**
     * Scrolls to the last fix and keeps the current zoom; any exception is swallowed without
     * logging.
     */
    public void setNowLocation() {
        try {
            if(mNaverMap != null && currentLocation != null) {
                double lat = currentLocation.getLatitude();
                double lon = currentLocation.getLongitude();
                CameraUpdate cameraUpdate = CameraUpdate
                        .scrollTo(new com.naver.maps.geometry.LatLng(lat, lon))
                        .animate(CameraAnimation.Easing);

                if(mNaverMap != null)
                    mNaverMap.moveCamera(cameraUpdate);
            }
        } catch (Exception exception) {

        }
    }

    /**
     * Positions rejected by MilavoUtils.isValidLocation are ignored, and the camera flies to the
     * given zoom.
     */
    public void setMapCenter(com.naver.maps.geometry.LatLng position, int zoom) {
        if(mNaverMap == null || !MilavoUtils.isValidLocation(position)) return;

        CameraUpdate cameraUpdate = CameraUpdate
                .scrollAndZoomTo(position, zoom)
                .animate(CameraAnimation.Fly);
        mNaverMap.moveCamera(cameraUpdate);
    }

    /**
     * Same as the zoom overload but always uses ZOOM_LEVEL 13; with animated false the camera
     * jumps without an animation.
     */
    public void setMapCenter(com.naver.maps.geometry.LatLng position, boolean animated) {
        if(mNaverMap == null || !MilavoUtils.isValidLocation(position)) return;

        CameraUpdate cameraUpdate;
        if (animated) {
            cameraUpdate = CameraUpdate
                    .scrollAndZoomTo(position, ZOOM_LEVEL)
                    .animate(CameraAnimation.Fly);
        } else {
            cameraUpdate = CameraUpdate
                    .scrollAndZoomTo(position, ZOOM_LEVEL);
        }
        mNaverMap.moveCamera(cameraUpdate);
    }

    /**
     * With markers present the box covers the position (when valid) and every marker; with none it
     * centres on a non-null position at zoom 13, and a null position with no markers does nothing.
     */
    public void setMapCenterBound(com.naver.maps.geometry.LatLng position) {
        if(mNaverMap == null) return;

        if(!ObjectUtils.isEmpty(mMarkers)) {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

            if(MilavoUtils.isValidLocation(position)) {
                boundsBuilder.include(position);
            }

            calculateMarkersForFitBounds();
            for(Marker marker : markersForFitBounds) {
                boundsBuilder.include(marker.getPosition());
            }

            try {
                // southWest와 northEast를 바깥쪽으로 300m씩 넓혀서 영역에 포함
                LatLngBounds currentBounds = boundsBuilder.build();
                com.naver.maps.geometry.LatLng southWest = currentBounds.getSouthWest();
                com.naver.maps.geometry.LatLng northEast = currentBounds.getNorthEast();
                // offset takes metres north and east, so a lone marker that gives a zero-size box
                // becomes a square about 600 m wide and fitBounds still gets an area to zoom to.
                boundsBuilder.include(southWest.offset(-300, -300));
                boundsBuilder.include(northEast.offset(300, 300));

                // Padding is 24 dp on the left and right and 96 dp on the top and bottom, keeping
                // markers clear of the screen edges.
                CameraUpdate cameraUpdate = CameraUpdate
                        .fitBounds(
                                boundsBuilder.build(),
                                DimensionUtils.dp2px(24),
                                DimensionUtils.dp2px(96),
                                DimensionUtils.dp2px(24),
                                DimensionUtils.dp2px(96)
                        )
                        .animate(CameraAnimation.Easing);
                mNaverMap.moveCamera(cameraUpdate);
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        } else if(position != null) {
            setMapCenter(position, ZOOM_LEVEL);
        }
    }

    /**
     * Fits the camera to the box whose corners are northEast and southWest.
     */
    public void zoomToBoundsE6(com.naver.maps.geometry.LatLng northEast, com.naver.maps.geometry.LatLng southWest) {
        if(mNaverMap == null) return;

        // Zero padding lets the box reach the view edges; LatLngBounds takes the south-west corner
        // first.
        mNaverMap.moveCamera(CameraUpdate.fitBounds(new LatLngBounds(southWest, northEast), 0, 0, 0, 0));
    }

    /**
     * The place's coordinates are parsed outside the try, so a malformed or null gps_lat or
     * gps_lng throws to the caller.
     */
    public void setLocationCenterWithMakers(PlaceListItem placeListItem) {
        if(mNaverMap == null || currentLocation == null) return;

        double latitude = Double.parseDouble(placeListItem.gps_lat);
        double longitude = Double.parseDouble(placeListItem.gps_lng);

        com.naver.maps.geometry.LatLng clickedPlaceLatlng = new com.naver.maps.geometry.LatLng(latitude, longitude);
        com.naver.maps.geometry.LatLng currentLatlng = new com.naver.maps.geometry.LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

        if(MilavoUtils.isValidLocation(currentLatlng)) {
            boundsBuilder.include(currentLatlng);
            boundsBuilder.include(clickedPlaceLatlng);
            // Adding the place's mirror image through the current location makes the current
            // location the centre of that part of the box; the markers added below can still widen
            // it.
            boundsBuilder.include(calculateSymmetricPosition(clickedPlaceLatlng, currentLatlng));
        }

        calculateMarkersForFitBounds();
        for(Marker marker : markersForFitBounds) {
            boundsBuilder.include(marker.getPosition());
        }

        try {
            // Padding is 100 dp on the left, top and right and 50 dp at the bottom.
            CameraUpdate cameraUpdate = CameraUpdate
                    .fitBounds(
                            boundsBuilder.build(),
                            DimensionUtils.dp2px(100),
                            DimensionUtils.dp2px(100),
                            DimensionUtils.dp2px(100),
                            DimensionUtils.dp2px(50)
                    )
                    .animate(CameraAnimation.Easing);
            mNaverMap.moveCamera(cameraUpdate);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Same framing as setLocationCenterWithMakers but ignores the markers and uses a dimension
     * resource for the bottom padding.
     */
    public void setMapCenterWithLocation(PlaceListItem placeListItem) {
        if(mNaverMap == null || currentLocation == null) return;

        double latitude = Double.parseDouble(placeListItem.gps_lat);
        double longitude = Double.parseDouble(placeListItem.gps_lng);

        com.naver.maps.geometry.LatLng clickedPlaceLatlng = new com.naver.maps.geometry.LatLng(latitude, longitude);
        com.naver.maps.geometry.LatLng currentLatlng = new com.naver.maps.geometry.LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

        if(MilavoUtils.isValidLocation(currentLatlng)) {
            boundsBuilder.include(currentLatlng);
            boundsBuilder.include(clickedPlaceLatlng);
            boundsBuilder.include(calculateSymmetricPosition(clickedPlaceLatlng, currentLatlng));
        }

        // If the current location is invalid nothing is added to the builder, and whatever build
        // or fitBounds throws is logged here instead.
        try {
            CameraUpdate cameraUpdate = CameraUpdate
                    .fitBounds(
                            boundsBuilder.build(),
                            DimensionUtils.dp2px(100),
                            DimensionUtils.dp2px(150),
                            DimensionUtils.dp2px(100),
                            DimensionUtils.px(R.dimen.station_location_button_margin_bottom)
                    )
                    .animate(CameraAnimation.Easing);
            mNaverMap.moveCamera(cameraUpdate);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    // point reflection of anchor through T
    public com.naver.maps.geometry.LatLng calculateSymmetricPosition(com.naver.maps.geometry.LatLng anchor, com.naver.maps.geometry.LatLng T) {
        // Example: anchor (37.50, 127.00) and T (37.52, 127.03) give a difference of (0.02, 0.03)
        // and a result of (37.54, 127.06), so T is the midpoint. The maths works on raw degrees
        // with no wrapping at the antimeridian.
        double latDiff = T.latitude - anchor.latitude;
        double lonDiff = T.longitude - anchor.longitude;
        double U_lat = T.latitude + latDiff;
        double U_lon = T.longitude + lonDiff;
        return new com.naver.maps.geometry.LatLng(U_lat, U_lon);
    }


    /**
     * Before the map is ready this falls back to the last known fix from the best provider,
     * disabled providers included; it returns null when there is no fix or the location permission
     * is denied.
     */
    public com.naver.maps.geometry.LatLng getMapCenter() {
        if(mNaverMap == null) {
            try {
                LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                Criteria criteria = new Criteria();
                String provider = lm.getBestProvider(criteria, false);
                Location location = lm.getLastKnownLocation(provider);
                if (location == null) return null;
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();

                return new LatLng(latitude, longitude);
            } catch(SecurityException ex) {
                DLog.printStackTrace(ex);
            }
            return null;
        }

        // Once the map is ready the camera target is returned, not the device's location.
        return mNaverMap.getCameraPosition().target.toLatLng();
    }

    public void setZoomLevel(int level) {
        if(mNaverMap == null) return;

        CameraUpdate cameraUpdate = CameraUpdate
                .zoomTo(level)
                .animate(CameraAnimation.Easing);
        mNaverMap.moveCamera(cameraUpdate);
    }

    /**
     * Each old marker is detached and its icon bitmap recycled before the list is cleared, so the
     * new set fully replaces the old one.
     */
    public void drawMarkers(List<Marker> markers) {
        if(mNaverMap == null) return;

        if(mMarkers == null) {
            mMarkers = new ArrayList<>();
        }

        for (Marker marker : mMarkers) {
            marker.setMap(null);
            OverlayImage overlayImage = marker.getIcon();
            if (overlayImage != null && overlayImage.getBitmap(context()) != null) {
                overlayImage.getBitmap(context()).recycle();
            }
        }

        mMarkers.clear();
        addMarkers(markers);
    }

    /**
     * Markers are appended, not replaced, and each gets this as its click listener so taps reach
     * onOverlayClickListener. Markers passed before the map is ready are dropped.
     */
    public void addMarkers(List<Marker> markers) {
        if(mNaverMap == null || mMarkers == null) return;

        for (Marker marker : markers) {
            marker.setOnClickListener(this);
            marker.setMap(mNaverMap);
            mMarkers.add(marker);
        }
    }

    /**
     * Reattaches markers without adding them to mMarkers or setting a click listener.
     */
    public void redrawMarker(List<Marker> markers) {
        if(mNaverMap == null) return;

        for (Marker marker : markers) {
            marker.setMap(mNaverMap);
        }
    }

    /**
     * Tags are compared with equals, so only String tags can match; performClick runs the first
     * matching marker's listener. A null tag throws.
     */
    public void selectMarker(String tag) {
        for (Marker marker : mMarkers) {
            if (tag.equals(marker.getTag())) {
                marker.performClick();
                break;
            }
        }
    }

    /**
     * Assigns the reference only; see markersForFitBounds.
     */
    public void calculateMarkersForFitBounds() {
        markersForFitBounds = mMarkers;
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        if(mNaverMap == null) return;

        mNaverMap.setContentPadding(left, top, right, bottom, true);
    }

    /**
     * Linear scan that unboxes each tag to a long, so every tag must be a Long; returns null when
     * no marker matches.
     */
    public Marker getMarkerByServerId(long placeId) {
        for (Marker m : mMarkers) {
            if ((long) m.getTag() == placeId)
                return m;
        }
        return null;
    }

    /**
     * Not guarded: while mNaverMap is null, setMap(null) removes the markers from the map instead
     * of showing them.
     */
    public void showAllMarkers() {
        for (Marker m : mMarkers) {
            m.setMap(mNaverMap);
        }
    }

    // HELPER
    public void setOnMapReadyCallback(OnMapReadyCallback onMapReadyCallback) {
        // The callback fires only once, from onMapReady, so it must be set before the map becomes
        // ready.
        this.onMapReadyCallback = onMapReadyCallback;
    }

    public void setOnCameraChangeListener(NaverMap.OnCameraChangeListener onCameraChangeListener) {
        this.onCameraChangeListener = onCameraChangeListener;
    }

    public void setOnCameraIdleListener(NaverMap.OnCameraIdleListener onCameraIdleListener) {
        this.onCameraIdleListener = onCameraIdleListener;
    }

    public void setOnMapClickListener(NaverMap.OnMapClickListener onMapClickListener) {
        this.onMapClickListener = onMapClickListener;
    }

    public void setOnMapLongClickListener(NaverMap.OnMapLongClickListener onMapLongClickListener) {
        this.onMapLongClickListener = onMapLongClickListener;
    }

    public void setOnOverlayClickListener(Overlay.OnClickListener onOverlayClickListener) {
        this.onOverlayClickListener = onOverlayClickListener;
    }

    /**
     * Each map callback below just forwards to its delegate when one is set.
     */
    @Override
    public void onCameraChange(int reason, boolean animated) {
        if(onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(reason, animated);
        }
    }

    @Override
    public void onCameraIdle() {
        if(onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }

    @Override
    public void onMapClick(PointF pointF, LatLng latLng) {
        if(onMapClickListener != null) {
            onMapClickListener.onMapClick(pointF, latLng);
        }
    }

    @Override
    public void onMapLongClick(PointF pointF, LatLng latLng) {
        if(onMapLongClickListener != null) {
            onMapLongClickListener.onMapLongClick(pointF, latLng);
        }
    }

    @Override
    public boolean onClick(Overlay overlay) {
        // The delegate's return value decides whether the click counts as handled; without a
        // delegate false is returned.
        if(onOverlayClickListener != null) {
            return onOverlayClickListener.onClick(overlay);
        }

        return false;
    }

    @Override
    public void onLocationChange(Location location) {
        // Unlike onLocationChanged this only stores a copy and leaves the overlay where it is.
        currentLocation = new Location(location);
    }
}
