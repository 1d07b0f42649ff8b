// Stand-in for the Naver map SDK (com.naver.maps), which no registry serves; written from the app's calls.
// Draws nothing, so every animation ends at once.
package com.naver.maps.map;

public enum CameraAnimation {
    None, Easing, Fly
}
