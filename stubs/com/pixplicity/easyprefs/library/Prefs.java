// Stand-in for the EasyPrefs library (com.pixplicity.easyprefs.library.Prefs), which no registry serves
// in a version with Builder and ordered string sets. Written from the app's calls: static getters and
// setters over one SharedPreferences file that Builder names, and string sets that keep their order.
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class Prefs {

    private static SharedPreferences preferences;

    private Prefs() {
    }

    private static SharedPreferences prefs() {
        if (preferences == null) {
            throw new IllegalStateException("Prefs is not set up: call new Prefs.Builder()...build() first");
        }
        return preferences;
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static float getFloat(String key) {
        return getFloat(key, 0f);
    }

    public static float getFloat(String key, float defValue) {
        return prefs().getFloat(key, defValue);
    }

    public static void putFloat(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
    }

    /** Doubles are kept as the long that holds their bits, so no precision is lost. */
    public static double getDouble(String key) {
        return getDouble(key, 0.0);
    }

    public static double getDouble(String key, double defValue) {
        if (!prefs().contains(key)) {
            return defValue;
        }
        return Double.longBitsToDouble(prefs().getLong(key, Double.doubleToLongBits(defValue)));
    }

    public static void putDouble(String key, double value) {
        prefs().edit().putLong(key, Double.doubleToLongBits(value)).apply();
    }

    public static Set<String> getStringSet(String key, Set<String> defValue) {
        Set<String> stored = prefs().getStringSet(key, null);
        return stored == null ? defValue : new HashSet<>(stored);
    }

    public static void putStringSet(String key, Set<String> value) {
        prefs().edit().putStringSet(key, value == null ? null : new HashSet<>(value)).apply();
    }

    /** An ordered set is kept as a JSON array in a string, so it comes back in the order it was put. */
    public static Set<String> getOrderedStringSet(String key, Set<String> defValue) {
        // Unlike EasyPrefs, which spreads an ordered set over a count entry and one entry per item
        // under keys derived from this one, this stub keeps the whole set as one JSON string under
        // the key itself; a string that is not such an array gives defValue.
        String stored = prefs().getString(key, null);
        if (stored == null) {
            return defValue;
        }
        LinkedHashSet<String> set = new LinkedHashSet<>();
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                set.add(array.getString(i));
            }
        } catch (JSONException e) {
            return defValue;
        }
        return set;
    }

    public static void putOrderedStringSet(String key, Set<String> value) {
        JSONArray array = new JSONArray();
        for (String item : value) {
            array.put(item);
        }
        prefs().edit().putString(key, array.toString()).apply();
    }

    public static Map<String, ?> getAll() {
        return prefs().getAll();
    }

    public static boolean contains(String key) {
        return prefs().contains(key);
    }

    public static SharedPreferences.Editor remove(String key) {
        // Only the key itself is dropped, which here also drops an ordered set, whereas EasyPrefs
        // also removes the per-item entries of an ordered set.
        SharedPreferences.Editor editor = prefs().edit().remove(key);
        editor.apply();
        return editor;
    }

    public static SharedPreferences.Editor clear() {
        SharedPreferences.Editor editor = prefs().edit().clear();
        editor.apply();
        return editor;
    }

    public static final class Builder {
        private Context context;
        private int mode = ContextWrapper.MODE_PRIVATE;
        private String prefsName;
        private boolean useDefaultSharedPreference;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setPrefsName(String prefsName) {
            this.prefsName = prefsName;
            return this;
        }

        public Builder setUseDefaultSharedPreference(boolean useDefaultSharedPreference) {
            this.useDefaultSharedPreference = useDefaultSharedPreference;
            return this;
        }

        public void build() {
            if (context == null) {
                throw new IllegalStateException("Prefs.Builder needs a context");
            }
            if (useDefaultSharedPreference) {
                preferences = PreferenceManager.getDefaultSharedPreferences(context);
            } else {
                String name = prefsName != null ? prefsName : context.getPackageName();
                preferences = context.getSharedPreferences(name, mode);
            }
        }
    }
}
