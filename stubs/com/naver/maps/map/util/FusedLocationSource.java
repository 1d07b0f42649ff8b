// Stand-in for the Naver map SDK (com.naver.maps), which no registry serves; written from the app's calls.
// No device location is read here: the source answers that it did not handle a permission result.
package com.naver.maps.map.util;

import android.app.Activity;

public class FusedLocationSource {
    public FusedLocationSource(Activity activity, int permissionRequestCode) {
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return false;
    }
}
