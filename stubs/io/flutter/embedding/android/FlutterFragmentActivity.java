// Stand-in for the Flutter embedding (io.flutter), which no registry serves; written from the app's calls.
// The Flutter engine is not rebuilt: no Dart code runs, so nothing answers on the channels.
// An empty activity where the Flutter view would be; withCachedEngine builds the intent that starts it
// with the id of a cached engine.
package io.flutter.embedding.android;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public class FlutterFragmentActivity extends FragmentActivity {
    public static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";

    public static CachedEngineIntentBuilder withCachedEngine(String cachedEngineId) {
        return new CachedEngineIntentBuilder(FlutterFragmentActivity.class, cachedEngineId);
    }

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterFragmentActivity> activityClass;
        private final String cachedEngineId;

        protected CachedEngineIntentBuilder(Class<? extends FlutterFragmentActivity> activityClass, String cachedEngineId) {
            this.activityClass = activityClass;
            this.cachedEngineId = cachedEngineId;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass).putExtra(EXTRA_CACHED_ENGINE_ID, cachedEngineId);
        }
    }
}
