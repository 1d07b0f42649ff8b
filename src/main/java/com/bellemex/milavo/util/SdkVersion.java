/*
 * Checks the running API level against version codes inherited from Build.VERSION_CODES; both
 * range bounds are inclusive.
 */
package com.bellemex.milavo.util;

import android.os.Build;

public class SdkVersion extends Build.VERSION_CODES {
    public static boolean available(int versionCode) {
        return Build.VERSION.SDK_INT >= versionCode;
    }

    public static boolean isBetween(int from, int to) {
        return Build.VERSION.SDK_INT >= from && Build.VERSION.SDK_INT <= to;
    }
}
