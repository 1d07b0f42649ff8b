/*
 * Asks the user for runtime permissions from Compose and, for location, turns the outcome into a
 * last-known position. PermissionLauncherForLocation hosts the array PermissionLauncher, stores
 * its Boolean in state, and an effect keyed on that state reads the fused provider's last location
 * once a result exists. Both PermissionLauncher overloads check current grants with
 * checkPermission first and start the system request only when something is missing.
 */
package kr.co.mibevik.core.common.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kr.co.mibevik.core.model.location.Location

@Composable
fun PermissionLauncherForLocation(
    isRestartPermissionLauncher: Boolean = false,
    onCurrentLocation: (Location?) -> Unit
) {
    val context = LocalContext.current
    val client = remember { LocationServices.getFusedLocationProviderClient(context) }
    // Null means no answer yet; the effect below waits on it, so the location is never read before
    // the request has finished.
    var isLocationPermissionResult: Boolean? by remember { mutableStateOf(null) }
    PermissionLauncher(
        permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ),
        onResult = {
            isLocationPermissionResult = it
        }
    )
    LaunchedEffect(
        isLocationPermissionResult,
        isRestartPermissionLauncher
    ) {
        // No permission result yet
        if (isLocationPermissionResult == null) {
            return@LaunchedEffect
        }
        // A denial reports null at once unless isRestartPermissionLauncher is true; then the code
        // falls through to the read, where a refused permission ends in the SecurityException
        // branch.
        if (
            isLocationPermissionResult != true &&
            isRestartPermissionLauncher.not()
        ) {
            onCurrentLocation(null)
            return@LaunchedEffect
        }
        launch(Dispatchers.IO) {
            try {
                // lastLocation can be null, so the Location passed on may hold null latitude and
                // longitude rather than being null itself.
                val lastLocation = client.lastLocation.await()
                onCurrentLocation(
                    Location(
                        latitude = lastLocation?.latitude,
                        longitude = lastLocation?.longitude
                    )
                )
            } catch (e: SecurityException) {
                onCurrentLocation(null)
            }
        }
    }
}

@Composable
fun PermissionLauncher(permissions: Array<String>, onResult: (Boolean) -> Unit) {
    val context = LocalContext.current
    // This is checked once, when the composable is first composed, because remember keeps that
    // first value.
    var isPermissionGrant: Boolean by remember { mutableStateOf(context.checkPermission(permissions)) }
    val contract = ActivityResultContracts.RequestMultiplePermissions()
    val launcher = rememberLauncherForActivityResult(contract) {
        onResult(
            it.all { (_, isGranted) ->
                isGranted
            }
        )
    }
    LaunchedEffect(Unit) {
        if (isPermissionGrant) {
            onResult(true)
        } else {
            launcher.launch(permissions)
        }
    }
}

@Composable
fun PermissionLauncher(permissions: String, onResult: (Boolean) -> Unit) {
    val context = LocalContext.current
    var isPermissionGrant: Boolean by remember { mutableStateOf(context.checkPermission(arrayOf(permissions))) }
    val contract = ActivityResultContracts.RequestPermission()
    val launcher = rememberLauncherForActivityResult(contract) {
        onResult(it)
    }
    LaunchedEffect(Unit) {
        if (isPermissionGrant) {
            onResult(true)
        } else {
            launcher.launch(permissions)
        }
    }
}

fun Context.checkPermission(permissions: Array<String>): Boolean {
    permissions.forEach {
        // The loop stops at the first permission that is not granted, and an empty array returns
        // true.
        if (checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED) return false
    }
    return true
}
