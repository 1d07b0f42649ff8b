package com.bellemex.milavo;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's stand-in for Google Play services' fused location, which the host's device does not have (a device's
 * system service, not rebuilt): the fused location client answers the device's own GPS fix, the last known location
 * of its LocationManager, which StartHost sets. Requests for updates and the other calls complete with nothing. The
 * device's location settings are on: a check of them succeeds. Play services are there as far as the app asks
 * (GoogleApiAvailability, PlayServices below), since this stands in for their location: the app takes their absence
 * for a device whose location is off.
 */
@Implements(LocationServices.class)
public class ShadowLocationServices {
    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getLastLocation":
                        case "getCurrentLocation":
                            Location fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            return Tasks.forResult(fix);
                        default:
                            return completed(proxy, method, args, "device location");
                    }
                });
    }

    /** What a client answers to a call that gives nothing: an Object method as itself, a task completed with nothing. */
    private static Object completed(Object proxy, Method method, Object[] args, String name) {
        switch (method.getName()) {
            case "hashCode":
                return System.identityHashCode(proxy);
            case "equals":
                return proxy == args[0];
            case "toString":
                return name;
            default:
                return method.getReturnType() == com.google.android.gms.tasks.Task.class ? Tasks.forResult(null) : null;
        }
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return getFusedLocationProviderClient((Context) activity);
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Context context) {
        return (SettingsClient) Proxy.newProxyInstance(SettingsClient.class.getClassLoader(), new Class<?>[] {SettingsClient.class},
                (proxy, method, args) -> completed(proxy, method, args, "location settings"));
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Activity activity) {
        return getSettingsClient((Context) activity);
    }

    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }
}
