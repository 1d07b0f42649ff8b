// Stand-in for the Naver map SDK (com.naver.maps), which no registry serves; written from the app's calls.
// The map's one overlay for the user's location: its icon and position, kept as set.
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;

public final class LocationOverlay extends Overlay {
    private LatLng position;
    private OverlayImage icon;

    public LocationOverlay() {
        setVisible(false);
    }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public OverlayImage getIcon() { return icon; }
    public void setIcon(OverlayImage icon) { this.icon = icon; }
}
