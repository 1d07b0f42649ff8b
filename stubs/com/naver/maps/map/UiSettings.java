// Stand-in for the Naver map SDK (com.naver.maps), which no registry serves; written from the app's calls.
// The map's control settings, kept as set; nothing is drawn.
package com.naver.maps.map;

public final class UiSettings {
    private boolean zoomControlEnabled = true;
    private boolean locationButtonEnabled;
    private boolean rotateGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private boolean scaleBarEnabled = true;
    private int logoGravity;

    UiSettings() {
    }

    public boolean isZoomControlEnabled() { return zoomControlEnabled; }
    public void setZoomControlEnabled(boolean enabled) { zoomControlEnabled = enabled; }
    public boolean isLocationButtonEnabled() { return locationButtonEnabled; }
    public void setLocationButtonEnabled(boolean enabled) { locationButtonEnabled = enabled; }
    public boolean isRotateGesturesEnabled() { return rotateGesturesEnabled; }
    public void setRotateGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; }
    public boolean isTiltGesturesEnabled() { return tiltGesturesEnabled; }
    public void setTiltGesturesEnabled(boolean enabled) { tiltGesturesEnabled = enabled; }
    public boolean isScaleBarEnabled() { return scaleBarEnabled; }
    public void setScaleBarEnabled(boolean enabled) { scaleBarEnabled = enabled; }
    /** Every gesture at once, as the map's gesture settings above. */
    public void setAllGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; tiltGesturesEnabled = enabled; }
    public int getLogoGravity() { return logoGravity; }
    public void setLogoGravity(int gravity) { logoGravity = gravity; }
}
