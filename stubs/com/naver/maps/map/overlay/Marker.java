// Stand-in for the Naver map SDK (com.naver.maps), which no registry serves; written from the app's calls.
// A marker's position, icon (the default image until one is set) and captions, kept as set; nothing is drawn.
package com.naver.maps.map.overlay;

import android.graphics.Bitmap;

import com.naver.maps.geometry.LatLng;

public final class Marker extends Overlay {
    /** The SDK's default marker image, here a plain placeholder (one green pixel): a marker has it until an icon is set. */
    public static final OverlayImage DEFAULT_ICON = OverlayImage.fromBitmap(Bitmap.createBitmap(new int[]{0xFF03C75A}, 1, 1, Bitmap.Config.ARGB_8888));
    private LatLng position;
    private OverlayImage icon = DEFAULT_ICON;
    private boolean forceShowIcon;
    private boolean forceShowCaption;
    private boolean hideCollidedSymbols;
    private boolean hideCollidedCaptions;
    private String captionText = "";
    private int captionColor;
    private float captionTextSize;
    private String subCaptionText = "";
    private int subCaptionColor;
    private float subCaptionTextSize;

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public OverlayImage getIcon() { return icon; }
    public void setIcon(OverlayImage icon) { this.icon = icon; }
    public boolean isForceShowIcon() { return forceShowIcon; }
    public void setForceShowIcon(boolean forceShowIcon) { this.forceShowIcon = forceShowIcon; }
    public boolean isForceShowCaption() { return forceShowCaption; }
    public void setForceShowCaption(boolean forceShowCaption) { this.forceShowCaption = forceShowCaption; }
    public boolean isHideCollidedSymbols() { return hideCollidedSymbols; }
    public void setHideCollidedSymbols(boolean hide) { this.hideCollidedSymbols = hide; }
    public boolean isHideCollidedCaptions() { return hideCollidedCaptions; }
    public void setHideCollidedCaptions(boolean hide) { this.hideCollidedCaptions = hide; }
    public String getCaptionText() { return captionText; }
    public void setCaptionText(String captionText) { this.captionText = captionText; }
    public int getCaptionColor() { return captionColor; }
    public void setCaptionColor(int captionColor) { this.captionColor = captionColor; }
    public float getCaptionTextSize() { return captionTextSize; }
    public void setCaptionTextSize(float captionTextSize) { this.captionTextSize = captionTextSize; }
    public String getSubCaptionText() { return subCaptionText; }
    public void setSubCaptionText(String subCaptionText) { this.subCaptionText = subCaptionText; }
    public int getSubCaptionColor() { return subCaptionColor; }
    public void setSubCaptionColor(int subCaptionColor) { this.subCaptionColor = subCaptionColor; }
    public float getSubCaptionTextSize() { return subCaptionTextSize; }
    public void setSubCaptionTextSize(float subCaptionTextSize) { this.subCaptionTextSize = subCaptionTextSize; }
}
