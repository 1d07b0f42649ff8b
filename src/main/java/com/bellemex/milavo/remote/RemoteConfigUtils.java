/*
 * Copies Firebase Remote Config values into Prefs as strings, so the typed getters below read
 * local preferences, not Firebase. init sets the fetch interval, starts fetchAndActivate, and then
 * copies the currently active values at once, before the asynchronous fetch finishes. When the
 * fetch completes, the listener copies the values again and notifies the callback. getInstance
 * builds a new object on each call, so the cached Firebase handle and the callback belong only to
 * the object that init was called on.
 */
package com.bellemex.milavo.remote;

import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.bellemex.milavo.util.ConfigurationUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class RemoteConfigUtils {

    /**
     * Returns a new object on every call rather than a shared one, so keep the instance you called
     * init on.
     */
    public static RemoteConfigUtils getInstance() {
        return new RemoteConfigUtils();
    }

    FirebaseRemoteConfig remoteConfig = null;
    RemoteConfigCallback callback;

    public void init(RemoteConfigCallback callback){
        this.callback = callback;

        // The minimum fetch interval is 12 hours, which is 43,200 seconds. In test mode it drops
        // to 10 seconds. Within that window Firebase may serve cached values instead of
        // refetching.
        long updateDuaration = TimeUnit.HOURS.toSeconds(12);
        if (ConfigurationUtils.isTestMode()) {
            updateDuaration = 10;
        }
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(updateDuaration).build();
        getRemoteConfig().setConfigSettingsAsync(configSettings);
        getRemoteConfig().fetchAndActivate()
            .addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    getRemoteConfig().activate();

                    // After a successful fetch, every active key is written again as its string
                    // value, overwriting the earlier copies in Prefs.
                    Set<String> keys = getRemoteConfig().getAll().keySet();
                    for (String key : keys) {
                        Prefs.putString(key, getRemoteConfig().getString(key));
                    }
                }
                // The callback runs whether or not the fetch succeeded, so the receiver cannot
                // assume the values are fresh.
                if (callback != null) {
                    callback.success(getRemoteConfig());
                }
            });

        // This runs before the listener fires and copies whatever values are active now, so the
        // getters have data even if the fetch is slow or fails.
        Set<String> keys = getRemoteConfig().getAll().keySet();
        for (String key : keys) {
            Prefs.putString(key, getRemoteConfig().getString(key));
        }
    }

    FirebaseRemoteConfig getRemoteConfig() {
        if (remoteConfig == null) {
            remoteConfig = FirebaseRemoteConfig.getInstance();
        }
        return remoteConfig;
    }

    public interface RemoteConfigCallback {
        void success(FirebaseRemoteConfig remoteConfig);
    }

    /**
     * The value is the JSON string stored by init. A missing or empty key gives null instead of
     * being parsed.
     */
    public <T> List<T> getConfigList(String key, TypeReference<List<T>> type) {
        String value = Prefs.getString(key, "");
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return JsonSafeUtils.readValue(value, type);
    }

    public <T> T getConfig(String key, TypeReference<T> type) {
        String value = Prefs.getString(key, "");
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return JsonSafeUtils.readValue(value, type);
    }
    /**
     * A missing or empty value gives defaultValue. Otherwise Boolean.parseBoolean applies, so only
     * "true", in any letter case, gives true; for example "1" gives false.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        String value = Prefs.getString(key, "");
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        return Boolean.parseBoolean(value);
    }
}
