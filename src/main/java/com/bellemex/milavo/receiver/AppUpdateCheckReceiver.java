/*
 * Handles the broadcast Android sends to the app after its own package has been replaced by an
 * update. onReceive ignores every other action. It records into a Bundle whether the app is exempt
 * from battery optimizations, then refreshes messaging registration, sends a tracked event
 * carrying the version name and that bundle, and resets the stored main navigation positions. The
 * two try blocks are separate so that a failure while reading the power state still lets the
 * tracking and the resets run. updateFcmToken runs the GCM registration check directly when there
 * is no active user, and otherwise only after a login callback.
 */
package com.bellemex.milavo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;

import com.bellemex.milavo.db.DbUser;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerAuthCallback;
import com.bellemex.milavo.util.CheckApkVersion;
import com.bellemex.milavo.util.ConfigurationUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.contextbase.GcmUtils;
import com.bellemex.milavo.util.enums.MainTab;
import com.bellemex.milavo.util.enums.MyPrefs;

public class AppUpdateCheckReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The null check comes before equals, so an intent with no action returns quietly instead
        // of throwing.
        if (intent.getAction() == null || !intent.getAction().equals(Intent.ACTION_MY_PACKAGE_REPLACED)) {
            return;
        }

        // The bundle stays empty if PowerManager is unavailable or the call throws, and the event
        // is still sent with that empty bundle.
        Bundle bundle = new Bundle();
        try {
            PowerManager powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
            if (powerManager != null) {
                bundle.putBoolean("battery_optimizations", powerManager.isIgnoringBatteryOptimizations(context.getPackageName()));
            }
        } catch (Exception ignored) {
            DLog.logExceptionToCrashlytics(ignored);
        }

        try {
            updateFcmToken();

            TrackingUtils.sendTrackedEvent("Receiver", "PackageReplaced", CheckApkVersion.getVersionName(), bundle);

            if (ConfigurationUtils.isTestMode()) MessageUtils.popupToast("마이클이 버전업 되었습니다! " + bundle);

            // These resets share the try block with updateFcmToken and the tracking call, so an
            // exception in either of those skips them.
            MyPrefs.AppNavigationMainPos.putInt(MainTab.defaultIndex());
            MyPrefs.AppNavigationMainSecondPos.putInt(0);
        } catch (Exception ignored) {
            DLog.logExceptionToCrashlytics(ignored);
        }
    }

    private void updateFcmToken() {
        if (!UserUtils.shared().existActiveUser()) {
            GcmUtils.shared().checkGcmRegistration();
        } else {
            // For an active user, the login uses the stored social provider, and the registration
            // check runs only if the callback's setUser is invoked.
            Server.auth(UserUtils.shared().socialProvider()).login(
                    new ServerAuthCallback() {
                        @Override
                        public void setUser(DbUser user) {
                            GcmUtils.shared().checkGcmRegistration();
                        }
                    });
        }
    }
}
