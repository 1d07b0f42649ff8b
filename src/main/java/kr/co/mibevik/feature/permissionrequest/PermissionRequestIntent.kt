/*
 * Lists the user actions and popup events the permission screen reports, as singleton objects so a
 * when over them can be exhaustive.
 */
package kr.co.mibevik.feature.permissionrequest

sealed interface PermissionRequestIntent {
	data object ScreenShow : PermissionRequestIntent

	data object LocationPermissionGrant : PermissionRequestIntent
	data object LocationPermissionDeny  : PermissionRequestIntent
	data object LocationPermissionCancel : PermissionRequestIntent

	data object NotificationPermissionGrant : PermissionRequestIntent
	/**
	 * Kept apart from a plain denial so a permanent refusal can be handled separately.
	 */
	data object NotificationPermissionNotAskAgainDeny : PermissionRequestIntent
	data object NotificationPermissionPopupShow : PermissionRequestIntent
	data object NotificationPermissionDeny  : PermissionRequestIntent
	data object NotificationPermissionCancel : PermissionRequestIntent

	data object BottomBarClick : PermissionRequestIntent
	data object LocationPermissionPopupShow : PermissionRequestIntent
}
