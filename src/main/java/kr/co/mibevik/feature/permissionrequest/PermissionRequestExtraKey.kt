/*
 * Holds the intent extra key names used by the permission request feature.
 */
package kr.co.mibevik.feature.permissionrequest

object PermissionRequestExtraKey {
    const val EXTRA_NEXT_SCREEN = "EXTRA_NEXT_SCREEN"
    const val EXTRA_NEED_LOCATION_PERMISSION_REQUEST = "EXTRA_NEED_LOCATION_PERMISSION_REQUEST"
}
