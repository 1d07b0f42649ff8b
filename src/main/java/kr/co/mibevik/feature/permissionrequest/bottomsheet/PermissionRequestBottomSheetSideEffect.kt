/*
 * One-shot effects for the sheet's screen: ask for location permission, ask for notification
 * permission, or go back.
 */
package kr.co.mibevik.feature.permissionrequest.bottomsheet

sealed interface PermissionRequestBottomSheetSideEffect {
    data object RequestLocationPermission : PermissionRequestBottomSheetSideEffect
    data object RequestNotificationPermission : PermissionRequestBottomSheetSideEffect
    data object NavigateToBack : PermissionRequestBottomSheetSideEffect
}
