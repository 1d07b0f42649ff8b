/*
 * Fragment-result key under which the bottom sheet reports its closing.
 */
package kr.co.mibevik.feature.permissionrequest.bottomsheet

object PermissionRequestBottomSheetResultKey {
    const val REQUEST_KEY = "PERMISSION_REQUEST_BOTTOM_SHEET_REQUEST_KEY"
}
