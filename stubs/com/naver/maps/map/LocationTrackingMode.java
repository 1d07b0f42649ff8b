// Stand-in for the Naver map SDK (com.naver.maps), which no registry serves; written from the app's calls.
package com.naver.maps.map;

public enum LocationTrackingMode {
    None, NoFollow
}
