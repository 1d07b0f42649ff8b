// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no registry serves;
// written from the app's calls. It holds the defaults set in-process and converts them in the getters.
// The config server is what only the service holds: a fetch asks the backend stand-in, which the
// setting "milavo.server" points at, for its seed "remoteConfig" (an object of parameter names and
// values; an object or list value is kept as its JSON text). Activation puts the fetched values over
// the defaults. Without that setting, or without the seed, a fetch brings nothing new and the
// defaults stay in force.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> values = new TreeMap<>();
    private final Map<String, String> active = new TreeMap<>();
    private Map<String, String> fetched;
    private final Executor fetcher = Executors.newSingleThreadExecutor();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Values are kept as text (String.valueOf) and converted when read. */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        values.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** The seed's values, read from the backend stand-in; null when there is none to ask or no seed. */
    private static Map<String, String> fetchSeed() throws Exception {
        String server = System.getProperty("milavo.server");
        if (server == null) return null;
        HttpURLConnection c = (HttpURLConnection) new URL(server + "/remoteConfig").openConnection();
        try {
            if (c.getResponseCode() == 404) return null;
            JsonElement seed = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8));
            Map<String, String> out = new TreeMap<>();
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                out.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
            return out;
        } finally {
            c.disconnect();
        }
    }

    /** True when fetched values were waiting and are now in force. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) return Tasks.forResult(false);
        active.clear();
        active.putAll(fetched);
        fetched = null;
        return Tasks.forResult(true);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(fetcher, () -> {
            Map<String, String> seed = fetchSeed();
            synchronized (this) {
                if (seed != null) fetched = seed;
            }
            return activate().getResult();
        });
    }

    public synchronized String getString(String key) {
        String value = active.containsKey(key) ? active.get(key) : values.get(key);
        return value != null ? value : "";
    }

    public boolean getBoolean(String key) {
        String value = getString(key).trim();
        return value.equalsIgnoreCase("true") || value.equals("1") || value.equalsIgnoreCase("yes")
                || value.equalsIgnoreCase("y") || value.equalsIgnoreCase("on");
    }

    /** Every key that has a value, mapped to its text. */
    public synchronized Map<String, String> getAll() {
        Map<String, String> all = new TreeMap<>(values);
        all.putAll(active);
        return all;
    }
}
