/*
 * Fetches a device location through the fused location provider and hands it to the constructor's
 * listener, substituting an empty Location on most failure paths. getCurrentLocation optionally
 * asks for location permission, then calls getRecentLocation, which uses the cached last location
 * or falls back to requestCurrentLocation. requestCurrentLocation retries a fresh fix at lower
 * priorities before giving up. isAvailableLocationService checks the location settings when the
 * provider is passive and may open a resolution dialog instead of fetching. The permissionListener
 * field is overwritten on every getCurrentLocation call and read later by the asynchronous
 * permission callbacks.
 */
package net.milavo.android.util

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.provider.Settings
import android.text.TextUtils
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.CancellationTokenSource
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.util.ConfigurationUtils
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.McConstant
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.permission.MilavoPermission
import com.bellemex.milavo.util.permission.PermissionListener
import com.pixplicity.easyprefs.library.Prefs
import java.util.ArrayList

/**
 * Results go only to locationListener; when it is null, each location or empty substitute is
 * dropped and only logged.
 */
class LocationUtils(private val locationListener: LocationListener?) {
    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(GlobalApplication.context())
    /**
     * Bound to whichever context is current at construction, unlike the fused client, which uses
     * the application context.
     */
    private val settingClient: SettingsClient =
        LocationServices.getSettingsClient(MilavoUtils.currentContext())
    private var permissionListener: PermissionListener? = null

    companion object {
        const val TAG = "LocationUtils"
    }

    /**
     * Passes true with an empty message, so it fetches without prompting, or reports an empty
     * location and returns false when location is unavailable.
     */
    fun getCurrentLocation(): Boolean {
        return getCurrentLocation(true, "", null)
    }

    /**
     * Passes false, so the availability shortcut is skipped; a non-empty message makes the
     * permission prompt appear.
     */
    fun getCurrentLocation(message: String, permissionCallback: PermissionListener?): Boolean {
        return getCurrentLocation(false, message, permissionCallback)
    }

    fun getCurrentLocation(
        ignoreCheckingPermission: Boolean,
        message: String,
        permissionCallback: PermissionListener?
    ): Boolean {
        this.permissionListener = permissionCallback
        if (ignoreCheckingPermission && !MilavoUtils.isAvailableLocation()) {
            onLocationChanged(null)
            return false
        }
        // The returned value is the permission state before any prompt, so a grant made in the
        // prompt is not reflected in the return value.
        val saved = MilavoPermission.isGrantedLocation()
        if (TextUtils.isEmpty(message)) {
            getRecentLocation()
            return saved
        }
        MilavoPermission.checkPermissionLocation(
            message,
            object : PermissionListener {
                // Captures the pre-prompt state so setSettings runs only on a change: granted
                // after not granted, or denied after granted.
                private val previous = saved
                override fun onPermissionGranted() {
                    if (!previous) {
                        Server.background().setSettings()
                    }
                    permissionListener?.onPermissionGranted()
                    // When this returns false, the settings task fetches on its own success, so
                    // getRecentLocation is not called twice.
                    if (isAvailableLocationService()) {
                        getRecentLocation()
                    }
                }

                override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {
                    if (previous) {
                        Server.background().setSettings()
                    }
                    permissionListener?.onPermissionDenied(deniedPermissions)
                    onLocationChanged(null)
                }
            })
        return saved
    }

    fun isAvailableLocationService(): Boolean {
        // A non-passive provider needs no settings check, so the caller fetches directly.
        if (!MilavoUtils.isLocationProviderPassive()) {
            return true
        }
        val activity = MilavoUtils.getActivityContext()
        if (activity !is Activity) {
            return true
        }
        // This request is built only for the settings check; no location is requested with it.
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 0)
            .setWaitForAccurateLocation(true).build()
        val builder = LocationSettingsRequest.Builder().addLocationRequest(request)
        val task = settingClient.checkLocationSettings(builder.build())
        // The Activity-scoped listeners are removed when that activity stops, so a stopped
        // activity receives no result.
        task.addOnSuccessListener(activity) { getRecentLocation() }
        task.addOnFailureListener(activity) { ex ->
            val statusCode = (ex as ApiException).statusCode
            if (statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                // After 500 ms the activity is looked up again because the original may be gone.
                // The outcome of the dialog arrives through the activity's result with
                // GPS_REQUEST, and no location is reported here.
                MilavoUtils.postDelayed({
                    val activity = MilavoUtils.getActivityContext()
                    if (activity is Activity) {
                        try {
                            val resolvable = ex as ResolvableApiException
                            resolvable.startResolutionForResult(activity, McConstant.RequestCode.GPS_REQUEST)
                        } catch (ignore: IntentSender.SendIntentException) {
                            DLog.logExceptionToCrashlytics(ignore)
                            activity.startActivityForResult(
                                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                                McConstant.RequestCode.LOCATION_PROVIDER
                            )
                        }
                    } else {
                        onLocationChanged(null)
                    }
                }, 500)
            } else {
                onLocationChanged(null)
            }
            DLog.d(TAG, "isAvailableLocationService() $statusCode")
        }
        // Always false, because the settings task takes over fetching asynchronously.
        return false
    }

    fun getRecentLocation() {
        MilavoUtils.checkLocationEnable()
        try {
            // The flag holds whether the last fetch produced a non-null location. When it is unset
            // or false, the cached lastLocation is skipped and a fresh fix is requested.
            val firstly = !Prefs.getBoolean("firstly_last_location_updated", false)
            if (firstly && MilavoUtils.isAvailableLocation()) {
                try {
                    requestCurrentLocation()
                } catch (ex: Exception) {
                    DLog.logExceptionToCrashlytics(ex)
                    onLocationChanged(null)
                }
                return
            }
            val task = fusedLocationClient.lastLocation
            task.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // A null cached location clears the flag, so the next call goes straight to a
                    // fresh request.
                    Prefs.putBoolean("firstly_last_location_updated", task.result != null)
                    if (task.result != null) {
                        onLocationChanged(task.result)
                        return@addOnCompleteListener
                    }
                }
                // Reached when the task failed or returned no cached location.
                requestCurrentLocation()
            }
        } catch (e: Exception) {
            DLog.logExceptionToCrashlytics(e)
            onLocationChanged(null)
        }
    }

    // Falls back from high accuracy to balanced, then to low power before giving up
    private fun requestCurrentLocation(priority: Int = Priority.PRIORITY_HIGH_ACCURACY) {
        MilavoUtils.checkLocationEnable()
        if (!MilavoUtils.isAvailableLocation()) {
            onLocationChanged(null)
            return
        }
        try {
            val currentLocation = fusedLocationClient.getCurrentLocation(
                priority, CancellationTokenSource().token
            )
            currentLocation.addOnCompleteListener { task ->
                try {
                    if (task.isSuccessful) {
                        Prefs.putBoolean("firstly_last_location_updated", task.result != null)
                        if (task.result != null) {
                            // Logs only when a fallback priority succeeded, which marks how often
                            // high accuracy alone fails.
                            if (priority != Priority.PRIORITY_HIGH_ACCURACY) {
                                showDebugLog("SuccessLocation$priority")
                            }
                            onLocationChanged(task.result)
                            return@addOnCompleteListener
                        }
                        // A successful task with a null result is logged, then handled like a
                        // failure by the retry chain below.
                        DLog.logExceptionToCrashlytics(Exception("NoLocation$priority"))
                    }
                    task.exception?.also { exception ->
                        DLog.logExceptionToCrashlytics(exception)
                    }
                    // Example: HIGH_ACCURACY fails, then BALANCED_POWER_ACCURACY is tried, then
                    // LOW_POWER. If LOW_POWER also fails, task.result throws because the task
                    // failed, the catch below reports an empty location, and a null success is
                    // substituted in onLocationChanged.
                    when (priority) {
                        Priority.PRIORITY_HIGH_ACCURACY -> {
                            showDebugLog("RetryLocationBalanced")
                            requestCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
                        }
                        Priority.PRIORITY_BALANCED_POWER_ACCURACY -> {
                            showDebugLog("RetryLocationLowPower")
                            requestCurrentLocation(Priority.PRIORITY_LOW_POWER)
                        }
                        Priority.PRIORITY_LOW_POWER -> {
                            showDebugLog("RetryLocationFail")
                            onLocationChanged(task.result)
                        }
                        else -> {
                            // This class only ever passes the three priorities above, so this
                            // branch just logs.
                            showDebugLog("RetryLocation$priority")
                        }
                    }
                } catch (e: Exception) {
                    DLog.logExceptionToCrashlytics(e)
                    onLocationChanged(null)
                }
            }
        } catch (e: Exception) {
            DLog.logExceptionToCrashlytics(e)
            onLocationChanged(null)
        }
    }

    /**
     * A null location is replaced by a Location carrying only the provider name. The log prints
     * the original argument, so substitutes appear as null.
     */
    private fun onLocationChanged(location: Location?) {
        var loc = location
        if (loc == null) {
            loc = Location(MilavoUtils.getLocationProvider())
        }
        locationListener?.onLocationChanged(loc)
        DLog.d(TAG, "onLocationChanged() " + location?.toString())
    }

    /**
     * Each call records a synthetic exception to Crashlytics, and the toast appears only in test
     * mode.
     */
    private fun showDebugLog(exceptionMessage: String) {
        DLog.logExceptionToCrashlytics(Exception(exceptionMessage))
        if (ConfigurationUtils.isTestMode()) {
            MessageUtils.showToast(
                "[테스트] 위치 요청을 재시도합니다!\n"
                        + "(" + exceptionMessage + ")"
            )
        }
    }
}
