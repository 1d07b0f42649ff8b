/*
 * Sends analytics events and screen views to Firebase Analytics and, outside debug mode, also to
 * AppsFlyer and the Facebook app-events logger. Screen helpers turn Activity or Fragment class
 * names into short screen names and then go through sendTrackedEvent, which is the one path where
 * event names are built, parameters are logged for debugging, and the event is sent to each
 * service in a fixed order. Purchase events use their own path, turning one generic bundle into
 * each service's purchase format. User properties for Firebase are rebuilt from the current user,
 * car, diary store and preferences each time a screen view is sent. The class also holds shared
 * static tracker instances for each feature and small helpers that build parameter bundles from
 * maps.
 */
package com.bellemex.milavo.util;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmDiaryHelper;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.permission.MilavoPermission;
import com.bellemex.milavo.util.tracking.TrackingAction;
import com.bellemex.milavo.util.tracking.TrackingAdvertisement;
import com.bellemex.milavo.util.tracking.TrackingApp;
import com.bellemex.milavo.util.tracking.TrackingAutoInput;
import com.bellemex.milavo.util.tracking.TrackingCheckIn;
import com.bellemex.milavo.util.tracking.TrackingCommerce;
import com.bellemex.milavo.util.tracking.TrackingCommon;
import com.bellemex.milavo.util.tracking.TrackingConnectedCar;
import com.bellemex.milavo.util.tracking.TrackingDeepLink;
import com.bellemex.milavo.util.tracking.TrackingDiaryInput;
import com.bellemex.milavo.util.tracking.TrackingEmailRegistration;
import com.bellemex.milavo.util.tracking.TrackingEstimate;
import com.bellemex.milavo.util.tracking.TrackingFirstFlow;
import com.bellemex.milavo.util.tracking.TrackingHome;
import com.bellemex.milavo.util.tracking.TrackingInsurance;
import com.bellemex.milavo.util.tracking.TrackingInterconnect;
import com.bellemex.milavo.util.tracking.TrackingLogin;
import com.bellemex.milavo.util.tracking.TrackingMaintenance;
import com.bellemex.milavo.util.tracking.TrackingMarketing;
import com.bellemex.milavo.util.tracking.TrackingNotification;
import com.bellemex.milavo.util.tracking.TrackingNotificationGuide;
import com.bellemex.milavo.util.tracking.TrackingPopup;
import com.bellemex.milavo.util.tracking.TrackingProduct;
import com.bellemex.milavo.util.tracking.TrackingPush;
import com.bellemex.milavo.util.tracking.TrackingPushFcm;
import com.bellemex.milavo.util.tracking.TrackingReminderSelect;
import com.bellemex.milavo.util.tracking.TrackingReport;
import com.bellemex.milavo.util.tracking.TrackingService;
import com.bellemex.milavo.util.tracking.TrackingSuggestion;
import com.bellemex.milavo.util.tracking.TrackingTimeout;
import com.bellemex.milavo.util.tracking.TrackingTire;
import com.pixplicity.easyprefs.library.Prefs;

import dagger.hilt.android.EntryPointAccessors;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import kr.co.mibevik.core.logging.MibevikFloatLogger;
import kr.co.mibevik.core.logging.di.entrypoint.LoggerProviderEntryPoint;

/**
 * Every member is static, so the tracker fields are created once when the class loads and shared
 * by all callers. The helpers keep a lazily created Firebase instance between calls.
 */
public class TrackingUtils {
    /**
     * Indexed by a car's fuel type code. Index 0 is GASOLINE_PREMIUM and index 4 is EV.
     * getValidFuelTypeName and setAnalyticsUserPropertiesForMacar both read it, but they treat
     * out-of-range codes differently.
     */
    public static final String[] fuelTypeName = {"GASOLINE_PREMIUM", "GASOLINE_REGULAR", "DIESEL", "LPG", "EV"};

    private static final String[] careItemIcons = {"oil_set"};

    /**
     * Each entry becomes one purchase_ user property, so with the single entry here the property
     * is purchase_oil_set.
     */
    public static final String[] productGroupSections = {careItemIcons[0]};

    /**
     * Created on first use by sendTrackedEvent(category, action, label, bundle) and by
     * sendPurchaseEvent, then reused by both. The other paths get their own instance when they are
     * passed null.
     */
    private static FirebaseAnalytics sFirebaseAnalytics;

    // 가입절차
    public static TrackingFirstFlow FirstFlow = new TrackingFirstFlow();

    // 보험
    public static TrackingInsurance Insurance = new TrackingInsurance();

    // 광고
    public static TrackingAdvertisement Advertisement = new TrackingAdvertisement();

    // 이메일 가입
    public static TrackingEmailRegistration EmailRegistration = new TrackingEmailRegistration();

    // 로그인
    public static TrackingLogin Login = new TrackingLogin();

    // Timeout
    public static TrackingTimeout Timeout = new TrackingTimeout();

    // AutoInput
    public static TrackingAutoInput AutoInput = new TrackingAutoInput();

    // Push
    public static TrackingPush Push = new TrackingPush();

    // Push FCM
    public static TrackingPushFcm PushFCM = new TrackingPushFcm();

    // DiaryInput
    public static TrackingDiaryInput DiaryInput = new TrackingDiaryInput();

    // Interconnect
    public static TrackingInterconnect Interconnect = new TrackingInterconnect();

    // DeferredDeepLink
    public static TrackingDeepLink DeferredDeepLink = new TrackingDeepLink();

    // Popup
    public static TrackingPopup Popup = new TrackingPopup();

    // MyCar
    public static TrackingAction MyCar = new TrackingAction("MyCar");

    // Place
    public static TrackingAction Place = new TrackingAction("Place");

    // PlaceReview
    public static TrackingAction PlaceReview = new TrackingAction("PlaceReview");

    // CarReview
    public static TrackingAction CarReview = new TrackingAction("CarReview");

    // From
    public static TrackingAction From = new TrackingAction("From");

    // Service
    public static TrackingService Service = new TrackingService();

    // Product
    public static TrackingProduct Product = new TrackingProduct();

    // Estimate
    public static TrackingEstimate Estimate = new TrackingEstimate();

    // ConnectedCar
    public static TrackingConnectedCar ConnectedCar = new TrackingConnectedCar();


    public static TrackingMarketing Marketing = new TrackingMarketing();

    public static TrackingNotification Notification = new TrackingNotification();

    public static TrackingTire Tire = new TrackingTire();

    public static TrackingHome Home = new TrackingHome();
    public static TrackingHome ServiceTab = new TrackingHome("Service");

    public static TrackingReport Report = new TrackingReport(); // 레포트 (정비이력)

    public static TrackingMaintenance Maintenance = new TrackingMaintenance();

    // Common
    public static TrackingCommon Common = new TrackingCommon();

    // App
    public static TrackingApp App = new TrackingApp();

    // CheckIn
    public static TrackingCheckIn CheckIn = new TrackingCheckIn();

    // Commerce
    public static TrackingCommerce Commerce = new TrackingCommerce();

    // NotificationGuide
    public static TrackingNotificationGuide NotificationGuide = new TrackingNotificationGuide();

    // ReminderSelect
    public static TrackingReminderSelect ReminderSelect = new TrackingReminderSelect();

    // Suggestion
    public static TrackingSuggestion Suggestion = new TrackingSuggestion();

    // Share
    public static TrackingAction Share = new TrackingAction("Share");

    /**
     * A stored 0 means no bucket has been chosen yet. The draw happens only once per key and is
     * saved in Prefs, so the same user keeps the same bucket across launches. size must be
     * positive, because Random.nextInt throws otherwise.
     */
    private static void init(String key, int size) {
        if (Prefs.getInt(key, 0) == 0) {
            int number = new Random().nextInt(size) + 1;
            Prefs.putInt(key, number);
        }
    }

    /**
     * Returns a bucket from 1 to size. For example, size 3 gives 1, 2 or 3. The default of 1 is
     * never used, because init has always stored a value just before this read.
     */
    public static int getTestNumber(String key, int size) {
        init(key, size);
        return Prefs.getInt(key, 1);
    }

    /**
     * Clamps out-of-range codes to the nearest valid one instead of failing. For example, -1 gives
     * GASOLINE_PREMIUM, 7 gives EV, and 2 gives DIESEL.
     */
    public static String getValidFuelTypeName(int fuelType) {
        return fuelTypeName[Math.max(0, Math.min(fuelType, fuelTypeName.length - 1))];
    }

    /**
     * Splits an item id into two leading segments and a remainder. Slashes count as separators
     * only when finding the first two segments. itemId must contain at least one separator, or
     * split[1] throws.
     */
    public static String[] getTrackingEvent(String itemId) {
        String[] event = new String[]{"", "", ""};

        String[] split = itemId.replace("/", ":").split(":");
        event[0] = split[0];
        event[1] = split[1];
        // The remainder is cut from the original itemId by removing each leading segment followed
        // by a colon. For example, "a:b:c:d" splits into a, b, c, d and leaves "c:d" as event[2].
        event[2] = itemId.replace(split[0] + ":", "").replace(split[1] + ":", "");

        return event;
    }

    public static void sendTrackedScreen(FirebaseAnalytics analytics, String screenName, Object source) {
        // 일부 화면은 제외함
        if (TextUtils.isEmpty(screenName)) {
            return;
        }

        // These three screens are never reported, either here or in sendTrackedScreenEntry.
        if (screenName.equals("CheckLoginActivity") || screenName.equals("DiaryInputActivity") || screenName.equals("MycarEditActivity")) {
            return;
        }

        String screenName2 = convertScreenName(screenName);

        if (ConfigurationUtils.isDebugMode()) {
            DLog.d("TrackingUtils", MilavoString.format("screen_event : %s (%s)", screenName2, screenName));
        }

        if (analytics == null) {
            // Falls back to an instance from the current context when the caller passes none.
            analytics = FirebaseAnalytics.getInstance(MilavoUtils.currentContext());
        }

        // User properties are refreshed before every screen view, so the screen event carries the
        // latest user and car data.
        setAnalyticsUserProperties(analytics);

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName2);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName);
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);

        // Screen 정보는 Current 이벤트로도 전송
        params = new Bundle();
        String fromScreenName = getPreviousScreenName(source);
        if (!TextUtils.isEmpty(fromScreenName)) {
            params.putString("from", fromScreenName);
        }
        // Unlike sendTrackedScreenEntry, this runs in debug mode too. It reaches Firebase, and
        // sendTrackedEvent stops only before AppsFlyer and Facebook.
        sendTrackedEvent("Current", "View", screenName2, params);
    }

    /**
     * Sends a Screen_Entry event with the previous screen as "from". It skips the Firebase
     * screen_view and the user property refresh that sendTrackedScreen does.
     */
    public static void sendTrackedScreenEntry(String screenName, Object source) {
        if (TextUtils.isEmpty(screenName)) {
            return;
        }

        // 일부 화면은 제외함
        if (screenName.equals("CheckLoginActivity") || screenName.equals("DiaryInputActivity") || screenName.equals("MycarEditActivity")) {
            return;
        }

        String screenName2 = convertScreenName(screenName);

        Bundle params = new Bundle();
        String fromScreenName = getPreviousScreenName(source);
        if (!TextUtils.isEmpty(fromScreenName)) {
            params.putString("from", fromScreenName);
        }

        if (ConfigurationUtils.isDebugMode()) { // 디버그 모드에서는 로그만 남김
            DLog.d("TrackingUtils", MilavoString.format("screen_entry : %s (%s), from = %s", screenName2, screenName, fromScreenName));
            // Returns before any service is called, so debug builds record no screen entry at all.
            return;
        }

        sendTrackedEvent("Screen", "Entry", screenName2, params);
    }

    /**
     * Accepts a ComponentName, a String, or anything else. Null and other types give an empty
     * string.
     */
    public static String getPreviousScreenName(Object source) {
        String screenName;

        if (source instanceof ComponentName) {
            ComponentName cn = (ComponentName) source;
            String[] split = cn.getClassName().split("\\.");
            // Keeps only the simple class name, which convertScreenName then shortens. For
            // example, com.x.MainActivity becomes MainActivity and then Main.
            screenName = split[split.length - 1];

        } else if (source instanceof String) {
            screenName = (String) source;

        } else {
            screenName = "";
        }

        return convertScreenName(screenName);
    }

    /**
     * This is the path that reaches every service. Firebase is sent first, under a lowercased
     * category_action name. Outside debug mode, AppsFlyer and then Facebook follow. That order
     * matters, because sendEventToFacebook removes keys from this same bundle, and AppsFlyer must
     * copy it first.
     */
    public static void sendTrackedEvent(FirebaseAnalytics analytics, AppEventsLogger logger, String category, String action, Bundle bundle) {
        if (ConfigurationUtils.isDebugMode()) {
            StringBuilder sb = new StringBuilder();
            for (String key : bundle.keySet()) {
                sb.append("{");
                sb.append(key);
                sb.append(":");
                sb.append(bundle.get(key));
                sb.append("},");
            }
            int eventSize = bundle.keySet().size();
            // Flags events with more than 25 parameters with a toast, in addition to the log line.
            if (eventSize > 25) {
                MessageUtils.showToast("\uc774\ubca4\ud2b8 \ub9e4\uac1c\ubcc0\uc218 25\uac1c \ucd08\uacfc! -> " + eventSize);
            }
            DLog.d("TrackingUtils", MilavoString.format("full_event : %s_%s (%d) -> %s",
                    category.toLowerCase(), action.toLowerCase(), eventSize, sb.toString())
            );
        }

        // Built once here and reused for Firebase, the test log and AppsFlyer. For example,
        // category Home with action Click gives home_click.
        String eventName = (category + "_" + action).toLowerCase();
        try {
            if (analytics == null) {
                analytics = FirebaseAnalytics.getInstance(MilavoUtils.currentContext());
            }

            if (bundle != null) {
                if (category.equals(FirstFlow.CATEGORY)) {
                    // Only events in FirstFlow's category get the user's social id added as
                    // "auth". It is added before any service is called, so AppsFlyer receives it
                    // as well.
                    bundle.putString("auth", UserUtils.shared().socialId());
                }
            }

            analytics.logEvent(eventName, bundle);

            // 테스트 모드에서 이벤트 정보를 플로팅창에 표시
            if (ConfigurationUtils.isTestMode()) {
                if(bundle != null){
                    int bundleParameterSize = bundle.keySet().size();
                    if(bundleParameterSize > 25) {
                        MessageUtils.showToast("\uc774\ubca4\ud2b8 \ub9e4\uac1c\ubcc0\uc218 25\uac1c \ucd08\uacfc! -> " + bundleParameterSize);
                    }

                    DLog.d("TrackingUtils", "[Event parameters] " + eventName + " : " + bundleParameterSize);
                }

                // The float logger comes through a Hilt entry point and may be null when no
                // context is available. In that case the floating display is skipped.
                MibevikFloatLogger floatLogger = getMibevikFloatLogger();
                if (floatLogger != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("eventTag:").append("\n");
                    sb.append("- ").append(eventName).append("\n\n");
                    sb.append("eventParams:").append("\n");
                    if (bundle != null) {
                        for (String key : bundle.keySet()) {
                            Object value = bundle.get(key);
                            sb.append("- ").append(key)
                                    .append("(").append(value != null ? value.getClass().getSimpleName() : "null").append(")")
                                    .append(" : ").append(value)
                                    .append("\n");
                        }
                    }
                    floatLogger.i(sb.toString().trim());
                }
            }
        } catch (Exception e) {
            // A failure while sending to Firebase or writing the test display is only logged. The
            // AppsFlyer and Facebook calls below still run.
            DLog.printStackTrace(e);
        }

        // 디버그 모드에서는 외부 전송 생략
        if (ConfigurationUtils.isDebugMode()) {
            return;
        }

        sendEventToAppsFlyer(eventName, bundle);
        sendEventToFacebook(logger, category, action, bundle);
    }

    /**
     * Returns null when there is no current context. EntryPointAccessors needs an application
     * context, so the current context is reduced to its application.
     */
    private static MibevikFloatLogger getMibevikFloatLogger() {
        Context context = MilavoUtils.currentContext();
        if (context != null) {
            LoggerProviderEntryPoint entryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), LoggerProviderEntryPoint.class);

            if (entryPoint != null) {
                return entryPoint.mibevikFloatLogger();
            }
        }
        return null;
    }

    /**
     * Creates a bundle when none is given and always writes the label, so a "label" key the caller
     * put in the bundle is overwritten. A fresh Facebook logger is made for each call.
     */
    public static void sendTrackedEvent(String category, String action, String label, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("label", label);

        if (sFirebaseAnalytics == null) {
            sFirebaseAnalytics = FirebaseAnalytics.getInstance(MilavoUtils.currentContext());
        }

        sendTrackedEvent(sFirebaseAnalytics, AppEventsLogger.newLogger(MilavoUtils.currentContext()), category, action, bundle);
    }

    /**
     * Shortcut for events that have no extra parameters.
     */
    public static void sendTrackedEvent(String category, String action, String label) {
        sendTrackedEvent(category, action, label, null);
    }

    /**
     * ary[0] is not read. Category, action and label are taken from indexes 1 to 3, and shorter
     * arrays are ignored.
     */
    public static void sendTrackedEventByMilavoScript(String[] ary, String scriptId) {
        if (ary == null || ary.length < 4) {
            return;
        }
        String category = ary[1];
        String action = ary[2];
        String label = ary[3];

        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(scriptId)) {
            for (String pair : scriptId.split("&")) { // ex "ga_all=a_b_view&ac=123&ec=375&da=2404"
                String[] item = pair.split("=");
                // Only pairs with exactly one "=" and a non-empty value are kept. For example,
                // "ac=123" is kept, while "ac=" and "a=b=c" are dropped, because split drops
                // trailing empty parts.
                if (item.length == 2) {
                    bundle.putString(item[0], item[1]);
                }
            }
        }

        sendTrackedEvent(category, action, label, bundle);
    }

    /**
     * Expects the keys placeName, category, name, itemId, serverId and currency as strings, and
     * price as a long. A missing price is read as 0. Debug builds send nothing.
     */
    public static void sendPurchaseEvent(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        if (ConfigurationUtils.isDebugMode()) {
            return;
        }

        // 파이어 베이스 구매 로깅 시작
        try {
            Bundle item = new Bundle();
            item.putString(FirebaseAnalytics.Param.ITEM_BRAND, bundle.getString("placeName"));
            item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, bundle.getString("category"));
            item.putString(FirebaseAnalytics.Param.ITEM_NAME, bundle.getString("name"));
            item.putString(FirebaseAnalytics.Param.ITEM_ID, bundle.getString("itemId"));

            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.CURRENCY, bundle.getString("currency"));
            params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, bundle.getString("serverId"));
            // The long price is widened to a double, because Firebase's purchase value is a double
            // parameter.
            params.putDouble(FirebaseAnalytics.Param.VALUE, bundle.getLong("price"));
            params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[]{item});

            if (sFirebaseAnalytics == null) {
                sFirebaseAnalytics = FirebaseAnalytics.getInstance(MilavoUtils.currentContext());
            }
            sFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params);

        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        if (ConfigurationUtils.isDebugMode()) {
            return;
        }

        // Appsflyer 구매 로깅 시작
        sendPurchaseEventToAppsFlyer(bundle);

        // FaceBook 구매 로깅 시작
        sendPurchaseEventToFacebook(AppEventsLogger.newLogger(MilavoUtils.currentContext()), bundle);
    }

    /**
     * Rebuilds every Firebase user property from the current state. AppsFlyer's customer id is set
     * even when analytics is null. Users with no positive server id get an empty id.
     */
    public static void setAnalyticsUserProperties(FirebaseAnalytics analytics) {
        String sid = "";
        if (UserUtils.shared().user().sid > 0) {
            sid = String.valueOf(UserUtils.shared().user().sid);
        }

        AppsFlyerLib.getInstance().setCustomerUserId(sid);

        if (analytics == null) {
            return;
        }

        // AppsFlyerId
        if (!MyPrefs.AfAppsflyerId.getString().isEmpty()) {
            analytics.setUserProperty("af_appsflyer_id", MyPrefs.AfAppsflyerId.getString());
        }
        // AfChannel
        if (!MyPrefs.AfChannel.getString().isEmpty()) {
            analytics.setUserProperty("af_channel", MyPrefs.AfChannel.getString());
        }
        // AfMediaSource
        if (!MyPrefs.AfMediaSource.getString().isEmpty()) {
            analytics.setUserProperty("af_media_source", MyPrefs.AfMediaSource.getString());
        }
        // AfInstallTime
        if (!MyPrefs.AfInstallTime.getString().isEmpty()) {
            analytics.setUserProperty("af_install_time", MyPrefs.AfInstallTime.getString());
        }
        analytics.setUserId(sid);
        analytics.setUserProperty("opt_in", "1");

        analytics.setUserProperty("socialId", UserUtils.shared().socialId());
        analytics.setUserProperty("device_id", UserUtils.shared().deviceId());

        analytics.setUserProperty("user_type", UserUtils.shared().socialProvider());
        analytics.setUserProperty("user_gender", String.valueOf(UserUtils.shared().sex()));
        analytics.setUserProperty("user_age", String.valueOf(UserUtils.shared().age()));

        analytics.setUserProperty("user_created", UserUtils.shared().user().createTime);
        setAnalyticsUserPropertiesForMacar(analytics);

        // Data
        analytics.setUserProperty("data_last_mileage", String.valueOf(Math.min(Math.round(DiaryUtils.shared().getLastDistance()), 9999999L)));
        // The diary store is opened only to count diaries and is closed right after the count.
        RealmDiaryHelper realm = RealmAs.diary();
        analytics.setUserProperty("data_count_diary", String.valueOf(realm.getAllDiariesCount()));
        analytics.setUserProperty("data_count_engineoil", Prefs.getBoolean("data_count_engineoil", false) ? "1" : "0");
        realm.close();

        for (String section : productGroupSections) {
            // Reads the purchase count saved for each product section, defaulting to 0 when none
            // is stored.
            final int purchaseCount = MyPrefs.TrackingPurchase.getInt(section, 0);
            analytics.setUserProperty("purchase_" + section, String.valueOf(purchaseCount));
        }

        analytics.setUserProperty("push_checked_event", Prefs.getBoolean("push_event_check", false) ? "1" : "0");
        analytics.setUserProperty("location_enabled", !MilavoPermission.isGrantedLocation() ? "0" : "1");
    }

    /**
     * analytics must not be null. When no car is set, every car property is cleared to an empty
     * string, so values from a previous car do not remain.
     */
    public static void setAnalyticsUserPropertiesForMacar(FirebaseAnalytics analytics) {
        DbMacar macar = MacarUtils.shared().macar();
        analytics.setUserProperty("car_brand", macar != null ? macar.company : "");
        analytics.setUserProperty("car_model", macar != null ? macar.name : "");
        analytics.setUserProperty("car_trim", macar != null ? macar.grade : "");
        analytics.setUserProperty("car_number", macar != null ? macar.number : "");
        // The tire value goes through MilavoString.notNull with "-" as its fallback.
        analytics.setUserProperty("car_tire", macar != null ? MilavoString.notNull(macar.tireSize(), "-") : "");
        // Unlike getValidFuelTypeName, an out-of-range fuel code gives an empty value here instead
        // of the nearest name.
        analytics.setUserProperty("fuel_type", macar != null && macar.staple >= 0 && macar.staple < fuelTypeName.length ? fuelTypeName[macar.staple] : "");
        analytics.setUserProperty("macarServerId", macar != null ? String.valueOf(macar.sid) : "");
        analytics.setUserProperty("car_regist_date", macar != null && !TextUtils.isEmpty(macar.firstRegistDate) ? macar.firstRegistDate : "");
    }

    /**
     * Skips any event name containing "_debug". Every parameter is copied as is into the map
     * AppsFlyer takes, and any exception, such as from a null bundle, is logged.
     */
    private static void sendEventToAppsFlyer(String eventName, Bundle bundle) {
        if (eventName == null || eventName.contains("_debug")) {
            return;
        }

        try {
            Map<String, Object> map = new HashMap<>();
            for (String key : bundle.keySet()) {
                map.put(key, bundle.get(key));
            }
            AppsFlyerLib.getInstance().logEvent(MilavoUtils.currentContext(), eventName, map);

        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Events in the Timeout, ActivityFlow, Push and From categories, and any category starting
     * with LoginError, are not sent to Facebook.
     */
    private static void sendEventToFacebook(AppEventsLogger logger, String category, String action, Bundle bundle) {
        if (category == null) {
            return;
        }
        if (category.equals("Timeout") || category.equals("ActivityFlow") || category.equals("Push") || category.equals("From") || category.startsWith("LoginError")) {
            return;
        }

        try {
            // These removals change the caller's bundle in place. That is why AppsFlyer is called
            // before this method.
            bundle.remove("analytics_key");
            bundle.remove("ga_all");
            bundle.remove("socialId");
            bundle.remove("email");
            bundle.remove("auth");

            // Only the lowercased event name is sent. No parameters go to Facebook.
            logger.logEvent((category + "_" + action).toLowerCase());

        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    private static void sendPurchaseEventToAppsFlyer(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        try {
            // Appsflyer 구매 로깅 시작
            Map<String, Object> map = new HashMap<>();
            // Each purchase is reported as a quantity of one, with the long price as revenue.
            map.put(AFInAppEventParameterName.QUANTITY, 1);
            map.put(AFInAppEventParameterName.CONTENT_TYPE, bundle.getString("category"));
            map.put(AFInAppEventParameterName.CONTENT, bundle.getString("name"));
            map.put(AFInAppEventParameterName.CONTENT_ID, bundle.getString("itemId"));
            map.put(AFInAppEventParameterName.REVENUE, bundle.getLong("price"));
            map.put(AFInAppEventParameterName.CURRENCY, bundle.getString("currency"));
            AppsFlyerLib.getInstance().logEvent(MilavoUtils.currentContext(), AFInAppEventType.PURCHASE, map);

        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    private static void sendPurchaseEventToFacebook(AppEventsLogger logger, Bundle bundle) {
        if (bundle == null) {
            return;
        }

        try {
            BigDecimal price = new BigDecimal(bundle.getLong("price"));
            // Currency.getInstance throws for a missing or non-ISO currency code. The exception is
            // caught, so no Facebook purchase is logged in that case.
            Currency currency = Currency.getInstance(bundle.getString("currency"));
            Bundle param = new Bundle();
            param.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, 1);
            param.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, bundle.getString("category"));
            param.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, bundle.getString("itemId"));
            param.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, bundle.getString("currency"));
            logger.logPurchase(price, currency, param);

        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Removes one trailing Activity or Fragment. For example, MainActivity gives Main,
     * HomeFragment gives Home, and Activity alone gives an empty string. screenName must not be
     * null.
     */
    public static String convertScreenName(String screenName) {
        if (screenName.endsWith("Activity")) {
            return screenName.substring(0, screenName.length() - "Activity".length());

        } else if (screenName.endsWith("Fragment")) {
            return screenName.substring(0, screenName.length() - "Fragment".length());
        }
        return screenName;
    }

    /**
     * Joins the arguments with underscores and lowercases the result. It needs at least two
     * arguments and returns an empty string otherwise. An empty first argument leaves a leading
     * underscore: ("", "Car", "View") gives "_car_view", while ("A", "B") gives "a_b".
     */
    public static String makeGaAllValue(String... args) {
        if (args != null && args.length > 1) {
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(args[0])) {
                sb.append(args[0]);
            }
            for (int i = 1; i < args.length; i++) {
                sb.append("_").append(args[i]);
            }
            return sb.toString().toLowerCase();
        }
        return "";
    }

    /**
     * A null or empty value gives an empty map rather than an entry, so the result can be passed
     * straight to bundleFromObjectMap.
     */
    public static HashMap<String, Object> createExtraInfo(String key, String value) {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
        return map;
    }

    /**
     * Copies only String, Double, Float and Integer values. Long, Boolean and null values are
     * dropped without notice. For example, {a:"x", b:5L} puts only a. The given bundle is filled
     * and returned, and it must not be null.
     */
    public static Bundle bundleFromObjectMap(Bundle bundle, Map<String, Object> extraInfo) {
        if (extraInfo != null) {
            for (String key : extraInfo.keySet()) {
                Object obj = extraInfo.get(key);
                if (obj instanceof String) {
                    bundle.putString(key, (String) obj);
                } else if (obj instanceof Double) {
                    bundle.putDouble(key, (Double) obj);
                } else if (obj instanceof Float) {
                    bundle.putFloat(key, (Float) obj);
                } else if (obj instanceof Integer) {
                    bundle.putInt(key, (Integer) obj);
                }
            }
        }
        return bundle;
    }

    /** Puts each entry of the string map into the bundle as a string. */
    public static Bundle bundleFromStringMap(Bundle bundle, Map<String, String> extraInfo) {
        // A null map leaves the bundle as it is. Null values are stored as null strings.
        if (extraInfo != null) {
            for (String key : extraInfo.keySet()) {
                bundle.putString(key, extraInfo.get(key));
            }
        }
        return bundle;
    }
}
