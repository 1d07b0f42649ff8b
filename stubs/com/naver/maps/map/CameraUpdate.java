// Stand-in for the Naver map SDK (com.naver.maps), which no registry serves; written from the app's calls.
// A camera move that NaverMap.moveCamera applies: a new target, zoom, or a box to fit with padding.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;

public final class CameraUpdate {
    public static final int REASON_DEVELOPER = 0;
    public static final int REASON_GESTURE = -1;

    public interface FinishCallback {
        void onCameraUpdateFinish();
    }

    final LatLng target;
    final Double zoom;
    final LatLngBounds bounds;
    final int[] padding;
    CameraAnimation animation = CameraAnimation.None;
    FinishCallback finishCallback;

    private CameraUpdate(LatLng target, Double zoom, LatLngBounds bounds, int[] padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    public static CameraUpdate scrollTo(LatLng target) {
        return new CameraUpdate(target, null, null, null);
    }

    public static CameraUpdate zoomTo(double zoom) {
        return new CameraUpdate(null, zoom, null, null);
    }

    public static CameraUpdate scrollAndZoomTo(LatLng target, double zoom) {
        return new CameraUpdate(target, zoom, null, null);
    }

    public static CameraUpdate fitBounds(LatLngBounds bounds, int left, int top, int right, int bottom) {
        return new CameraUpdate(null, null, bounds, new int[]{left, top, right, bottom});
    }

    public CameraUpdate animate(CameraAnimation animation) {
        this.animation = animation;
        return this;
    }

    public CameraUpdate finishCallback(FinishCallback callback) {
        this.finishCallback = callback;
        return this;
    }
}
