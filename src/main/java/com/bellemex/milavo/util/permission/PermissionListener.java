/*
 * Callback pair for the outcome of a runtime permission request.
 */
package com.bellemex.milavo.util.permission;

import java.util.ArrayList;

public interface PermissionListener {
    void onPermissionGranted();
    void onPermissionDenied(ArrayList<String> arDeniedPermissions);
}
