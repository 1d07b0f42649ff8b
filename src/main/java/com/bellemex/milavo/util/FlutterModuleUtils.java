/*
 * Creates and caches Flutter engines, one per key of the form contextName/ROUTE, each opened at
 * its route and joined to five method channels: a general one passed to the caller's handler, and
 * four that answer Dart requests for server API calls, preference reads and writes, user and
 * device info, and tracking. setFlutterEngine must run before runFlutterModule, which sends
 * initial data and opens an activity on the cached engine; removeFlutterEngine destroys it and
 * detaches its handlers. The channel maps and FlutterEngineCache share one key. requestAddress
 * leaves a pending action that setResult later posts to the main thread, and trackedBase is shared
 * by every engine's handlers.
 */
package com.bellemex.milavo.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.LocationListener;
import com.bellemex.milavo.GlobalApplication;
import com.bellemex.milavo.TrackedBase;
import com.bellemex.milavo.activity.common.FlutterBaseActivity;
import com.bellemex.milavo.activity.common.PhoneNumberAuthorizationFragment;
import com.bellemex.milavo.activity.service.ServiceRegionActivity;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbUser;
import com.bellemex.milavo.server.data.McAddress;
import com.bellemex.milavo.server.data.McErrorResponse;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.base.ServerBaseCallback;
import com.bellemex.milavo.util.enums.FlutterModuleRoute;
import com.bellemex.milavo.util.permission.PermissionListener;
import com.pixplicity.easyprefs.library.Prefs;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;

import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;
import net.milavo.android.util.LocationUtils;

public class FlutterModuleUtils {
    private static FlutterModuleUtils instance;

    /**
     * Lazily creates the shared instance on the first call; later calls return that same object.
     */
    public static FlutterModuleUtils shared() {
        if (instance == null) instance = new FlutterModuleUtils();
        return instance;
    }

    /**
     * Each map is keyed by the same "contextName/ROUTE" string the engine is cached under in
     * FlutterEngineCache, so one key finds an engine and its channel of each kind.
     */
    HashMap<String, MethodChannel> methodChannels = new HashMap<>();
    HashMap<String, MethodChannel> apiChannels = new HashMap<>();
    HashMap<String, MethodChannel> prefsChannels = new HashMap<>();
    HashMap<String, MethodChannel> userInfoChannels = new HashMap<>();
    HashMap<String, MethodChannel> trackingChannels = new HashMap<>();
    /**
     * Pending callback set by requestAddress and run by setResult; resultData holds the Intent
     * handed to setResult, which that callback reads.
     */
    Runnable resultAction = null;
    Intent resultData = null;

    /**
     * Builds the key from the context name and route, e.g. context "main" with a route whose
     * name() is "HOME" gives key "main/HOME" and initial route "/HOME".
     */
    public synchronized void setFlutterEngine(Context context, MethodChannel.MethodCallHandler handler, String contextName, FlutterModuleRoute name) {
        String key = String.join("/", contextName, name.name());
        // An already cached key returns early, so a repeat call builds no second engine and the
        // channels stay bound to the handler given on the first call.
        if (FlutterEngineCache.getInstance().get(key) != null) return;

        FlutterEngine engine = new FlutterEngine(context);
        // The initial route is set before the Dart entrypoint is executed, because the app reads
        // it when it starts.
        engine.getNavigationChannel().setInitialRoute("/" + name.name());
        engine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        FlutterEngineCache.getInstance().put(key, engine);

        // Each channel is put in its map before its set*Handler call, since those methods look the
        // channel up by key and return quietly when it is absent.
        methodChannels.put(key, new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "milavo/method"));
        setMethodCall(key, handler);

        apiChannels.put(key, new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "milavo/api"));
        setApiHandler(key);

        prefsChannels.put(key, new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "milavo/prefs"));
        setPrefsHandler(key);

        userInfoChannels.put(key, new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "milavo/userinfo"));
        setUserInfoHandler(key);

        trackingChannels.put(key, new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "milavo/tracking"));
        setTrackingHandler(key);

        // Replaced on each newly created engine, so later tracking, address and permission calls
        // from any engine use the context passed for the most recent one.
        trackedBase = new TrackedBase(context);
    }

    /**
     * With no outer handler, only app-scheme calls on the general method channel are acted on;
     * other calls there get no reply.
     */
    public void setFlutterEngine(Context context, String contextName, FlutterModuleRoute name) {
        setFlutterEngine(context, null, contextName, name);
    }

    /**
     * Creates engines in argument order; routes already cached for this context are skipped by the
     * early return.
     */
    public void setFlutterEngines(Context context, MethodChannel.MethodCallHandler handler, String contextName, FlutterModuleRoute... names) {
        for (FlutterModuleRoute name : names) setFlutterEngine(context, handler, contextName, name);
    }

    public void setFlutterEngines(Context context, String contextName, FlutterModuleRoute... names) {
        setFlutterEngines(context, null, contextName, names);
    }

    public void removeFlutterEngine(String contextName, FlutterModuleRoute name) {
        String key = String.join("/", contextName, name.name());
        removeFlutterEngine(key);
    }

    public void removeFlutterEngines(String contextName, FlutterModuleRoute... names) {
        for (FlutterModuleRoute name : names) removeFlutterEngine(contextName, name);
    }

    /**
     * The trailing slash keeps a context such as "main" from matching keys of "mainX".
     */
    public synchronized void removeAllFlutterEngines(String contextName) {
        // Iterates over a copy of the key set because removeFlutterEngine removes entries from
        // methodChannels, and changing a HashMap during iteration over its live key set throws
        // ConcurrentModificationException.
        for (String key : methodChannels.keySet().toArray(new String[0])) {
            if (key.startsWith(contextName + "/")) {
                removeFlutterEngine(key);
            }
        }
    }

    /**
     * Does nothing when no engine is cached under the key; otherwise the engine is destroyed and
     * uncached, then each channel is removed from its map with its handler cleared, and an
     * exception at any step is logged and skips the steps after it.
     */
    public synchronized void removeFlutterEngine(String key) {
        FlutterEngine engine = FlutterEngineCache.getInstance().get(key);
        if (engine == null) return;

        try {
            engine.destroy();
            FlutterEngineCache.getInstance().remove(key);


            MethodChannel methodChannel = methodChannels.remove(key);
            if (methodChannel != null) {
                methodChannel.setMethodCallHandler(null);
            }

            MethodChannel apiChannel = apiChannels.remove(key);
            if (apiChannel != null) {
                apiChannel.setMethodCallHandler(null);
            }

            MethodChannel prefsChannel = prefsChannels.remove(key);
            if (prefsChannel != null) {
                prefsChannel.setMethodCallHandler(null);
            }

            MethodChannel userInfoChannel = userInfoChannels.remove(key);
            if (userInfoChannel != null) {
                userInfoChannel.setMethodCallHandler(null);
            }

            MethodChannel trackingChannel = trackingChannels.remove(key);
            if (trackingChannel != null) {
                trackingChannel.setMethodCallHandler(null);
            }
        } catch (Exception ex) {
            DLog.logExceptionToCrashlytics(ex);
        }
    }

    public void runFlutterModule(Activity activity, String contextName, FlutterModuleRoute name) {
        runFlutterModule(activity, contextName, name, null);
    }

    /**
     * Returns without starting anything when setFlutterEngine has not created an engine for this
     * context and route.
     */
    public void runFlutterModule(Activity activity, String contextName, FlutterModuleRoute name, Intent data) {
        String key = String.join("/", contextName, name.name());
        FlutterEngine engine = FlutterEngineCache.getInstance().get(key);
        if (engine == null) return;

        // Sends the Intent's extras as JSON only when there is at least one; null data, missing
        // extras or an empty bundle send "{}", and this happens before the activity opens.
        invokeMethod(key, "initialData", data != null && data.getExtras() != null && !data.getExtras().isEmpty() ? JsonSafeUtils.toJson(data) : "{}");
        // Request code 602 is what the calling activity sees in onActivityResult when the Flutter
        // screen finishes.
        activity.startActivityForResult(FlutterBaseActivity.withCachedEngine(key).build(activity), 602);
    }

    public void setMethodCall(String key, MethodChannel.MethodCallHandler handler) {
        MethodChannel methodChannel = methodChannels.get(key);
        if (methodChannel == null) return;

        // An app-scheme URL as method name is launched and the call is left unanswered; any other
        // call goes to the caller's handler, or gets no reply when that handler is null.
        methodChannel.setMethodCallHandler((call, result) -> {
            if (HttpUtils.isAppScheme(call.method)) {
                LaunchUtils.launchUrl(MilavoUtils.currentContext(), "", call.method, "", null);
                return;
            }

            if (handler != null) handler.onMethodCall(call, result);
        });
    }

    /**
     * Ignored when no channel exists for the key; the call is fire-and-forget with no reply
     * callback.
     */
    public void invokeMethod(String key, String method, Object arguments) {
        MethodChannel methodChannel = methodChannels.get(key);
        if (methodChannel == null) return;

        methodChannel.invokeMethod(method, arguments);
    }

    /**
     * The action is posted to the main thread. It is cleared at once, so another setResult does not
     * run it again.
     */
    public void setResult(Intent data) {
        // resultData is stored before the action is posted, so the action reads this Intent when
        // it runs; a null here makes the address action fall back to an empty Intent.
        resultData = data;
        Runnable action = resultAction;
        resultAction = null;
        if (action != null) {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    private void setApiHandler(String key) {
        MethodChannel methodChannel = apiChannels.get(key);
        if (methodChannel == null) return;

        // Call names look like "METHOD/server/region/path?query" with the body as a String
        // argument, e.g. "GET/main/kr/items?page=2" gives method "GET", server "main",
        // regionAndPath "kr/items" and query "page=2"; fewer than three path segments answer null,
        // and a non-String argument sends an empty body.
        methodChannel.setMethodCallHandler((call, result) -> {
            String[] regionBaseApi = call.method.split("\\?");
            String path = regionBaseApi[0];
            String query = regionBaseApi.length > 1 ? regionBaseApi[1] : "";
            String body = call.arguments instanceof String ? (String) call.arguments : "";

            String[] methodServer = path.split("/");
            if (methodServer.length < 3) {
                result.success(null);
                return;
            }

            String method = methodServer[0];
            String server = methodServer[1];
            // String.replace strips every occurrence of the "method/server/" prefix from the path,
            // not only the leading one.
            String regionAndPath = path.replace(MilavoString.format("%s/%s/", method, server), "");
            requestApi(method, server, regionAndPath, query, body, result);
        });
    }


    private void setPrefsHandler(String key) {
        MethodChannel methodChannel = prefsChannels.get(key);
        if (methodChannel == null) return;

        // Call names are "action/type/name", e.g. "set/int/count" with argument 5 stores 5 under
        // "count" and echoes 5; any other segment count answers null, and an exception from
        // requestPrefs is logged and answered null.
        methodChannel.setMethodCallHandler((call, result) -> {
            String[] actionTypeName = call.method.split("/");
            if (actionTypeName.length != 3) {
                result.success(null);
                return;
            }

            String action = actionTypeName[0];
            String type = actionTypeName[1];
            String name = actionTypeName[2];
            try {
                requestPrefs(action, type, name, call.arguments, result);
            } catch (Exception e) {
                DLog.printStackTrace(e);
                result.success(null);
            }
        });
    }

    private void setUserInfoHandler(String key) {
        MethodChannel methodChannel = userInfoChannels.get(key);
        if (methodChannel == null) return;

        // The call name selects the item directly, and any exception from the lookup, such as a
        // failed argument cast, is logged and answered with null.
        methodChannel.setMethodCallHandler((call, result) -> {
            try {
                requestUserInfo(call.method, call.arguments, result);
            } catch (Exception e) {
                DLog.printStackTrace(e);
                result.success(null);
            }
        });
    }

    private void setTrackingHandler(String key) {
        MethodChannel methodChannel = trackingChannels.get(key);
        if (methodChannel == null) return;

        // Names look like "screen/Home" or "event/a/b/c"; a name without a slash, or with only a
        // trailing one, splits into fewer than two parts and is answered null.
        methodChannel.setMethodCallHandler((call, result) -> {
            String[] contextActionName = call.method.split("/");
            if (contextActionName.length < 2) {
                result.success(null);
                return;
            }

            String context = contextActionName[0];
            // Keeps everything after the first slash, so "event/a/b/c" gives context "event" and
            // name "a/b/c" (substring from index 5 + 1).
            String name = call.method.substring(context.length() + 1);
            try {
                requestTracking(context, name, call.arguments, result);
            } catch (Exception e) {
                DLog.printStackTrace(e);
                result.success(null);
            }
        });
    }

    /**
     * Every outcome answers with a String: the raw response on success, or a JSON object of
     * status, error and message on failure.
     */
    private void requestApi(final String method, final String server, final String regionAndPath, final String query, final String body, MethodChannel.Result result) {
        Server.common(new ServerBaseCallback() {
            @Override
            public void success(String response) {
                result.success(response);
            }

            @Override
            public void failed(String response) {
                // The parsed message is also passed to getError, and status is turned into a
                // String by concatenation before it is put in the Intent.
                String message = McErrorResponse.getErrorMessage(response);
                Intent errorResult = new Intent()
                        .putExtra("status", "" + McErrorResponse.getStatus(response))
                        .putExtra("error", McErrorResponse.getError(response, message))
                        .putExtra("message", message);
                result.success(JsonSafeUtils.toJson(errorResult));
            }

            // Issues the same request again with the same reply object, so the Dart call stays
            // pending until a later attempt reports success or failure.
            @Override
            public void auth() {
                requestApi(method, server, regionAndPath, query, body, result);
            }
        }).request(method, server, regionAndPath, query, body);
    }

    private void requestPrefs(String action, String type, String name, Object data, MethodChannel.Result result) {
        // Unknown actions and unknown types both answer null without touching the preferences.
        switch (action) {
            case "get" -> {
                switch (type) {
                    case "string" -> result.success(Prefs.getString(name));
                    case "int" -> result.success(Prefs.getInt(name));
                    case "bool" -> result.success(Prefs.getBoolean(name));
                    case "double" -> result.success(Prefs.getDouble(name));
                    case "float" -> result.success(Prefs.getFloat(name));
                    default -> result.success(null);
                }
            }
            // Each cast but float's requires the boxed argument type to match; a mismatch throws
            // and the handler answers null.
            case "set" -> {
                switch (type) {
                    case "string" -> {
                        String v = (String) data;
                        Prefs.putString(name, v);
                        result.success(v);
                    }
                    case "int" -> {
                        int v = (int) data;
                        Prefs.putInt(name, v);
                        result.success(v);
                    }
                    case "bool" -> {
                        boolean v = (boolean) data;
                        Prefs.putBoolean(name, v);
                        result.success(v);
                    }
                    case "double" -> {
                        double v = (double) data;
                        Prefs.putDouble(name, v);
                        result.success(v);
                    }
                    case "float" -> {
                        // Float alone accepts any Number, since a Dart double reaches Java as a
                        // Double, which a direct cast to float would reject.
                        float v = ((Number) data).floatValue();
                        Prefs.putFloat(name, v);
                        result.success(v);
                    }
                    default -> result.success(null);
                }
            }
            default -> result.success(null);
        }
    }

    private void requestUserInfo(String name, Object data, MethodChannel.Result result) {
        switch (name) {
            // When sid is 0 or less, the call is answered with null.
            case "user" -> {
                DbUser user = UserUtils.shared().user();
                if (user.sid > 0) result.success(user.toJsonString());
                else result.success(null);
            }
            case "macar" -> {
                DbMacar macar = MacarUtils.shared().macar();
                if (macar.sid > 0) result.success(macar.toJsonString());
                else result.success(null);
            }
            case "location" -> requestLocation(result);
            case "address" -> requestAddress(result);
            // Both cast the argument to String; a non-String argument throws here and the channel
            // handler answers null.
            case "phoneNumber" -> requestPhoneNumber((String) data, result);
            case "permission" -> requestPermission((String) data, result);
            default -> result.success(null);
        }
    }

    private void requestTracking(String context, String name, Object data, MethodChannel.Result result) {
        switch (context) {
            // Screen names are sent as given, and any argument is ignored for screens.
            case "screen" -> trackedBase.sendTrackedScreen(name, null);
            case "event" -> {
                // An event name must split into exactly three parts, e.g. "home/tap/banner"; any
                // other count sends nothing but the call is still answered.
                String[] contextValueLabel = name.split("/");
                Bundle bundle = null;
                // Only a String argument is parsed as a JSON string map into event parameters;
                // otherwise the event is sent with a null bundle.
                if (data != null && data instanceof String) {
                    bundle = TrackingUtils.bundleFromStringMap(new Bundle(), JsonSafeUtils.stringMapFromJson((String) data));
                }
                if (contextValueLabel.length == 3) {
                    TrackingUtils.sendTrackedEvent(contextValueLabel[0], contextValueLabel[1], contextValueLabel[2], bundle);
                }
            }
        }
        // Reached for every context, known or not, so each tracking call that does not throw
        // answers null.
        result.success(null);
    }

    /**
     * Holds the TrackedBase built from the context of the most recently created engine; screen
     * tracking, the location permission request and the region screen launch all go through it.
     */
    TrackedBase trackedBase;

    /**
     * Answers with JSON of availability, latitude and longitude once LocationUtils reports a fix;
     * until the listener fires, the Dart call stays pending.
     */
    void requestLocation(MethodChannel.Result result) {
        Prefs.putBoolean("firstly_last_location_updated", false);

        LocationListener listener = location -> {
            Intent resultData = new Intent()
                    .putExtra("available", MilavoUtils.isAvailableLocation())
                    .putExtra("latitude", location.getLatitude())
                    .putExtra("longitude", location.getLongitude());
            result.success(JsonSafeUtils.toJson(resultData));
        };
        new LocationUtils(listener).getCurrentLocation();
    }

    /**
     * Works in two steps over shared state: a location fix opens ServiceRegionActivity with that
     * position, and a later setResult supplies its reply Intent and runs resultAction, which
     * answers Dart with coordinates and, when present, the address fields.
     */
    void requestAddress(MethodChannel.Result result) {
        // Clears earlier data so a previous reply is not read as this one; a newer requestAddress
        // replaces resultAction, and the earlier Dart call then gets no answer.
        resultData = null;
        resultAction = () -> {
            if (resultData == null) resultData = new Intent();

            // Missing extras default to 0.0, so a null or empty result Intent answers latitude 0.0
            // and longitude 0.0 with no address fields.
            double latitude = resultData.getDoubleExtra("Latitude", 0.0);
            double longitude = resultData.getDoubleExtra("Longitude", 0.0);
            Intent addressResult = new Intent()
                    .putExtra("latitude", latitude)
                    .putExtra("longitude", longitude);

            // State, city and address are added only when the reply carries an "Address"
            // parcelable.
            McAddress address = resultData.getParcelableExtra("Address");
            if (address != null) {
                addressResult
                        .putExtra("state", address.getState())
                        .putExtra("city", address.getCity())
                        .putExtra("address", address.getAddress());
            }

            result.success(JsonSafeUtils.toJson(addressResult));
        };

        LocationListener listener = location -> {
            Intent data = new Intent()
                    .putExtra("Latitude", location.getLatitude())
                    .putExtra("Longitude", location.getLongitude());
            // The fix is passed under the capitalised "Latitude" and "Longitude" keys, the same
            // keys resultAction later reads from the reply.
            ActivityUtils.start(ServiceRegionActivity.class, trackedBase.context(), data);
        };
        new LocationUtils(listener).getCurrentLocation();
    }

    void requestPhoneNumber(String title, MethodChannel.Result result) {
        // When no fragment activity is available nothing is shown and the call is never answered,
        // so the Dart side keeps waiting.
        if (GlobalApplication.context().getFragmentActivity() != null) {
            PhoneNumberAuthorizationFragment.showSelf(GlobalApplication.context().getFragmentActivity(), "", title, (String phoneNumber) -> {
                Intent resultData = new Intent().putExtra("phoneNumber", phoneNumber);
                result.success(JsonSafeUtils.toJson(resultData));
            });
        }
    }

    /**
     * Answers with JSON of the name and granted, which starts as false; only "location" is
     * actually checked, and any other name reports false at once.
     */
    void requestPermission(String name, MethodChannel.Result result) {
        Intent resultData = new Intent()
                .putExtra("name", name)
                .putExtra("granted", false);
        try {
            // A null name throws in the switch and is caught below, answering with granted still
            // false.
            switch (name) {
                case "location" -> {
                    resultData.putExtra("granted", MilavoUtils.isAvailableLocation());
                    if (MilavoUtils.isAvailableLocation()) {
                        result.success(JsonSafeUtils.toJson(resultData));
                        return;
                    }
                    // When location is not available yet, a permission request is made through
                    // trackedBase with a user-facing rationale, and the reply comes later from the
                    // listener.
                    trackedBase.getCurrentLocation("현재 위치의 장소 정보를 가져오기 위한 권한이 필요합니다.", new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            // resultData is the same Intent built above, so granted is set to true
                            // before it is serialised; on denial it still holds the false value.
                            resultData.putExtra("granted", true);
                            result.success(JsonSafeUtils.toJson(resultData));
                        }

                        @Override
                        public void onPermissionDenied(ArrayList<String> deniedPermissionList) {
                            result.success(JsonSafeUtils.toJson(resultData));
                        }
                    });
                }
                default -> result.success(JsonSafeUtils.toJson(resultData));
            }

        } catch (Exception e) {
            DLog.printStackTrace(e);
            // Answers with resultData as it stands, which holds false unless granted was already
            // updated.
            result.success(JsonSafeUtils.toJson(resultData));
        }
    }
}
