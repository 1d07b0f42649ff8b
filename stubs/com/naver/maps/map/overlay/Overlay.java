// Stand-in for the Naver map SDK (com.naver.maps), which no registry serves; written from the app's calls.
// Something placed on a NaverMap: setting its map adds it to that map's overlays, null takes it off.
package com.naver.maps.map.overlay;

import com.naver.maps.map.NaverMap;

public abstract class Overlay {

    public interface OnClickListener {
        boolean onClick(Overlay overlay);
    }

    private NaverMap map;
    private Object tag;
    private int zIndex;
    private boolean visible = true;
    private OnClickListener onClickListener;

    public NaverMap getMap() {
        return map;
    }

    public void setMap(NaverMap map) {
        if (this.map == map) return;
        NaverMap old = this.map;
        this.map = map;
        if (old != null) old.getOverlays().remove(this);
        if (map != null) map.getOverlays().add(this);
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    /** Calls the click listener as a tap on the overlay would; true when the listener took the click. */
    public boolean performClick() {
        return onClickListener != null && onClickListener.onClick(this);
    }
}
