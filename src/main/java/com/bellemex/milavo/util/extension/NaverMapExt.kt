/*
 * Sets up a map's fixed appearance and limits, and places a pin at a given point. initialize sets
 * the map type, zoom range, pannable bounds and turns off on-screen controls and gestures.
 * addMarker centers the camera and attaches a new marker on every call without removing earlier
 * ones, so repeated calls leave several pins on the map.
 */
package com.bellemex.milavo.util.extension

import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds
import com.naver.maps.map.CameraAnimation
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.OverlayImage
import com.bellemex.milavo.R

fun NaverMap.initialize() {
    mapType = NaverMap.MapType.Basic
    setLayerGroupEnabled(NaverMap.LAYER_GROUP_BUILDING, true)
    setLayerGroupEnabled(NaverMap.LAYER_GROUP_TRANSIT, true)
    minZoom = 6.0
    maxZoom = 19.0
    lightness = 0.3f
    // extent limits how far the camera can pan; the first point is the southwest corner and the
    // second the northeast corner.
    extent = LatLngBounds(
        LatLng(33.1000000, 124.6000000), LatLng(
            38.6123000, 131.8700000
        )
    )
    uiSettings.apply {
        isZoomControlEnabled = false
        isLocationButtonEnabled = false
        isRotateGesturesEnabled = false
        isTiltGesturesEnabled = false
        isScaleBarEnabled = false
    }
}

fun NaverMap.addMarker(latitude: Double, longitude: Double, isNew: Boolean) {
    val latLng = LatLng(latitude, longitude)
    // Jumps straight to zoom 15 on the point with no animation, so the pin is already centered
    // when it appears.
    moveCamera(CameraUpdate.scrollAndZoomTo(latLng, 15.0).animate(CameraAnimation.None))
    Marker().apply {
        position = latLng
        icon = if (isNew) {
            OverlayImage.fromResource(R.drawable.ic_map_pin_selected_new)
        } else {
            OverlayImage.fromResource(R.drawable.ic_map_pin_selected)
        }
        // Base-map symbols and captions that collide with this pin are hidden.
        isHideCollidedSymbols = true
        isHideCollidedCaptions = true
        map = this@addMarker
    }

}
