/*
 * Registers this device for Firebase push messages and reports the token to the app's server and
 * to AppsFlyer. checkGcmRegistration is the entry point: after a short delay it reuses a stored
 * device token if one exists and was saved under the current app version code, and otherwise asks
 * FirebaseMessaging for a token asynchronously. The lone shared instance keeps the latest token in
 * regId, which both the synchronous path and the Firebase completion listener write before calling
 * sendRegIdToServer. Registration steps are reported through TrackingUtils.Timeout events.
 */
package com.bellemex.milavo.util.contextbase;

import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessaging;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerBackgroundCallback;
import com.bellemex.milavo.util.CheckApkVersion;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.pixplicity.easyprefs.library.Prefs;

public class GcmUtils {
    private static GcmUtils instance = null;

    private String regId = "";

    /**
     * Builds the instance on the first call and returns that same object afterwards.
     */
    public static GcmUtils shared() {
        if (instance == null) {
            instance = new GcmUtils();
        }
        return instance;
    }

    public void checkGcmRegistration() {
        TrackingUtils.Timeout.eventDeviceRegistration("CheckGcm");
        // The two branches end the same way: a valid stored token is sent here at once, while a
        // missing one is sent later by the Firebase listener that checkPlayServices starts.
        MilavoUtils.postDelayed(() -> {
            if (checkPlayServices()) {
                regId = UserUtils.shared().deviceToken();
                sendRegIdToServer();
            }
        }, 100);
    }

    /**
     * Despite its name, this only checks for a usable stored token; it returns true when one
     * exists, and when none does it starts an asynchronous fetch and returns false.
     */
    private boolean checkPlayServices() {
        regId = getRegId();
        if (regId.isEmpty()) {
            TrackingUtils.Timeout.eventDeviceRegistration("GcmTry");
            registerGcm();
            return false;
        }

        return true;
    }

    /**
     * Returns an empty string when the user has no device token or when the version code stored
     * with it differs from the running build, so that a new fetch is triggered.
     */
    private String getRegId() {
        String deviceToken = UserUtils.shared().deviceToken();
        if (deviceToken.isEmpty()) {
            return "";
        }

        DLog.d(className(), "getRegId() : " + deviceToken);
        // A token stored by an older app version is discarded
        if (Prefs.getInt("gcm_version", Integer.MIN_VALUE) != CheckApkVersion.getVersionCode()) {
            Prefs.putString("gcm_reg_id", "");
            return "";
        }

        return deviceToken;
    }

    private void registerGcm() {
        FirebaseMessaging
                .getInstance()
                .getToken()
                .addOnCompleteListener(task -> {
                    // A failed task or a null token ends the attempt here; nothing is stored and
                    // nothing is sent.
                    if (!task.isSuccessful() || task.getResult() == null) {
                        DLog.logExceptionToCrashlytics(task.getException());
                        TrackingUtils.Timeout.eventDeviceRegistration("GcmFail");
                        return;
                    }

                    regId = task.getResult();
                    DLog.d(className(), "instanceIdResult token : " + regId);

                    try {
                        DLog.d(className(), "registerGcm() regId : " + regId);
                        DLog.d(className(), "DeviceRegistration(\"GcmSuccess\") : " + regId);

                        // The token and the current version code are stored together, which is the
                        // pair that getRegId later compares.
                        Prefs.putString("gcm_reg_id", regId);
                        Prefs.putInt("gcm_version", CheckApkVersion.getVersionCode());

                        sendRegIdToServer();
                    } catch (Exception e) {
                        DLog.printStackTrace(e);
                        DLog.d(className(), "registerGcm() Error : " + e.getMessage());
                        TrackingUtils.Timeout.eventDeviceRegistration("GcmFail");
                    }
                });
    }

    private void sendRegIdToServer() {
        // Covers both null and empty, so the Firebase path and the stored-token path can call this
        // without checking first.
        if (TextUtils.isEmpty(regId)) {
            return;
        }

        sendRegistrationToServer(regId);
    }

    private String className() {
        return getClass().getSimpleName();
    }

    public void sendRegistrationToServer(String token) {
        // AppsFlyer Support For Uninstall Tracking
        AppsFlyerLib.getInstance().updateServerUninstallToken(MilavoUtils.currentContext(), token);

        if (!UserUtils.shared().existActiveUser()) {
            return;
        }

        ServerBackgroundCallback callback = new ServerBackgroundCallback() {
            @Override
            public void success(String response) {
                DLog.d(GcmUtils.this.className(), "DeviceRegistration(\"ServerSuccess\") : " + response);
            }

            @Override
            public void failed(String error) {
                TrackingUtils.Timeout.eventDeviceRegistration("ServerFail");
            }

            @Override
            public void auth() {
                // An auth callback starts the whole registration over with the same token,
                // including the AppsFlyer update.
                GcmUtils.this.sendRegistrationToServer(token);
            }
        };

        TrackingUtils.Timeout.eventDeviceRegistration("ServerTry");
        Server.background(callback).setDevice(token);
    }
}
