// Stand-in for the Naver map SDK (com.naver.maps), which no registry serves; written from the app's calls.
// Where the camera of a NaverMap points and how far it is zoomed.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;

public final class CameraPosition {
    public final LatLng target;
    public final double zoom;

    public CameraPosition(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
