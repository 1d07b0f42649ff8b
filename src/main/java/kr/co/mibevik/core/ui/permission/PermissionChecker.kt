/*
 * Reports whether the app holds the notification and location runtime permissions. Every call
 * reads the current grant state through the injected application context, and nothing is cached,
 * so results follow changes the user makes in settings.
 */
package kr.co.mibevik.core.ui.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PermissionChecker @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * POST_NOTIFICATIONS is only a runtime permission from API 33 (TIRAMISU), so earlier versions
     * report it as granted.
     */
    fun isNotificationPermissionGranted(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isGranted(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            true
        }

    /**
     * The non-short-circuit `or` runs both checks and returns true if either fine or coarse
     * location is granted.
     */
    fun isLocationPermissionGranted(): Boolean =
        isFindLocationGranted() or isCoarseLocationGranted()

    fun isFindLocationGranted(): Boolean =
        isGranted(Manifest.permission.ACCESS_FINE_LOCATION)

    fun isCoarseLocationGranted(): Boolean =
        isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Any result other than PERMISSION_GRANTED, including denied, counts as false.
     */
    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
