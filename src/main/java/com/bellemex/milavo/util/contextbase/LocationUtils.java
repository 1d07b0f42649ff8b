/*
 * Fetches the device's last known position through the fused location client and hands it to one
 * LocationListener, after checking a user preference, the best enabled provider and fine-location
 * permission. getCurrentLocation gates on isAvailableLocation, then routes a failed check, an
 * empty cache or a failed task through onLocationChanged, which swaps a missing fix for an empty
 * Location so the listener is never handed null. The static side resolves the provider name from
 * LocationManager criteria. When only the passive provider is left, it uses a dialog to ask the
 * user to enable location services or to turn the preference off.
 */
package com.bellemex.milavo.util.contextbase;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.bellemex.milavo.GlobalApplication;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.SuccessFailedCallback;
import com.bellemex.materialdialogs.MaterialDialog;
import com.pixplicity.easyprefs.library.Prefs;

public class LocationUtils {
    /**
     * Created lazily by the first getCurrentLocation call that passes the availability check;
     * stopUpdates does nothing while it is still null.
     */
    private FusedLocationProviderClient fusedLocationProviderClient = null;
    /**
     * Receives every location result; when it is null, onLocationChanged drops results without
     * calling anything.
     */
    private LocationListener locationListener = null;

    public LocationUtils(LocationListener listener) {
        locationListener = listener;
    }

    public void getCurrentLocation() {
        // Even when location is unavailable the listener still gets a callback, carrying an empty
        // Location, so callers always hear back on this path.
        if (isAvailableLocation() == false) {
            onLocationChanged(null);
            return;
        }
        if (fusedLocationProviderClient == null)
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(GlobalApplication.context());
        try {
            OnCompleteListener<Location> locationListener = task -> {
                // getLastLocation can complete with a null result when no fix is cached, which is
                // treated the same as a failed task.
                if (task.isSuccessful() && task.getResult() != null)
                    onLocationChanged(task.getResult());
                else
                    onLocationChanged(null);
            };
            fusedLocationProviderClient.getLastLocation().addOnCompleteListener(locationListener);
        } catch (SecurityException e) {
            DLog.printStackTrace(e);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    public void onLocationChanged(Location location) {
        if (locationListener != null) {
            // A null fix becomes a Location holding only the current provider name, with latitude
            // and longitude left at 0, e.g. "passive" on a device without Play Services.
            if (location == null)
                location = new Location(getLocationProvider());
            locationListener.onLocationChanged(location);
        }
    }

    public void stopUpdates() {
        if (fusedLocationProviderClient != null) {
            LocationCallback locationCallback = new LocationCallback() {};
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        }
    }

    public boolean isAvailableLocation() {
        // All three gates must pass: the stored position_check preference (true unless set
        // otherwise), a non-passive provider, and fine-location permission.
        if (Prefs.getBoolean("position_check", true) == false)
            return false;
        if (isLocationProviderPassive())
            return false;
        if (MilavoUtils.checkPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}) == false)
            return false;
        return true;
    }

    public static boolean isLocationProviderPassive() {
        final String locationProvider = getLocationProvider();
        return locationProvider == null || LocationManager.PASSIVE_PROVIDER.equals(locationProvider);
    }

    /**
     * Returns true only when a non-passive provider exists; otherwise it shows a dialog and
     * returns false. The callback's failed fires only for a null context or the negative button,
     * never on success or the positive button.
     */
    public static boolean setLocationProvider(Context context, SuccessFailedCallback callback) {
        if (context == null) {
            if (callback != null)
                callback.failed();
            return false;
        }

        if (isLocationProviderPassive()) {
            new MilavoDialog.Builder(context)
                    .title("위치 정보 사용 동의")
                    .content("주변 장소 검색을 위해, " +
                            "단말기의 설정에서 \"위치 서비스\" 사용을 허용해야 합니다.\n\n" +
                            "※ \"사용 안함\" 선택시, 정확한 장소를 검색 할 수 없습니다.")
                    .positiveText("설정하기")
                    .negativeText("사용 안함")
                    .callback(new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            ((Activity)context).startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 300);
                        }

                        @Override
                        public void onNegative(MaterialDialog dialog) {
                            // Declining stores the preference as false, so isAvailableLocation
                            // refuses from then on until it is set again, and the new setting is
                            // pushed to the server.
                            Prefs.putBoolean("position_check", false);
                            MilavoUtils.sendUserConfig(this.getClass().getSimpleName());
                            Server.background().setSettings();
                            if (callback != null)
                                callback.failed();
                        }
                    }).show();
            return false;
        }
        return true;
    }

    private static String getLocationProvider() {
        // Starts as passive, so a Play Services check that fails or throws leaves the passive
        // result in place.
        String locationProvider = LocationManager.PASSIVE_PROVIDER;
        try {
            int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(GlobalApplication.context());
            if (code == ConnectionResult.SUCCESS) {
                LocationManager manager = (LocationManager)GlobalApplication.context().getSystemService(Context.LOCATION_SERVICE);
                Criteria criteria = new Criteria();
                // Requests a fine-accuracy provider that allows no cost, among enabled providers
                // only (second argument true); a null answer also falls back to passive below.
                criteria.setAccuracy(Criteria.ACCURACY_FINE);
                criteria.setCostAllowed(false);
                locationProvider = manager.getBestProvider(criteria, true);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        if (locationProvider == null)
            locationProvider = LocationManager.PASSIVE_PROVIDER;
        return locationProvider;
    }
}
