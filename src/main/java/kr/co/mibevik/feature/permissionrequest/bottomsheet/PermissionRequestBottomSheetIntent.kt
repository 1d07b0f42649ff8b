/*
 * Lists the events the permission sheet's screen can report: the screen being shown, each system
 * permission popup being shown, grant, deny or cancel outcomes for location and notification, and
 * a bottom bar click. Each is a payload-free data object, so handlers match on the type alone.
 */
package kr.co.mibevik.feature.permissionrequest.bottomsheet

sealed interface PermissionRequestBottomSheetIntent {
    data object ScreenShow : PermissionRequestBottomSheetIntent
    data object LocationPermissionPopupShow : PermissionRequestBottomSheetIntent
    data object NotificationPermissionPopupShow : PermissionRequestBottomSheetIntent
    data object LocationPermissionGrant : PermissionRequestBottomSheetIntent
    data object NotificationPermissionGrant : PermissionRequestBottomSheetIntent
    data object NotificationPermissionDeny : PermissionRequestBottomSheetIntent
    data object LocationPermissionDeny : PermissionRequestBottomSheetIntent
    data object NotificationPermissionCancel : PermissionRequestBottomSheetIntent
    data object LocationPermissionCancel : PermissionRequestBottomSheetIntent
    data object BottomBarClick : PermissionRequestBottomSheetIntent
}
