/*
 * Defines the one-shot effects the permission request ViewModel emits: ask the system for location
 * or notification permission, or leave the screen carrying the notification result flags.
 */
package kr.co.mibevik.feature.permissionrequest

sealed interface PermissionRequestSideEffect {
    data object RequestLocationPermission : PermissionRequestSideEffect
    data object RequestNotificationPermission : PermissionRequestSideEffect

    data class NavigateToMain(
        val isNotificationPermissionGranted: Boolean,
        val isNotificationNotAskAgain: Boolean,
        val from: String,
    ) : PermissionRequestSideEffect

    data class NavigateToBack(
        val isNotificationPermissionGranted: Boolean,
        val isNotificationNotAskAgain: Boolean,
    ) : PermissionRequestSideEffect
}
