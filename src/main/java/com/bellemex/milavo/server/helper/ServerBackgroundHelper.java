/*
 * Keeps the app's device registration, notification and consent settings, version info and SMS
 * filter lists in step with the server, using SharedPreferences (via Prefs) and a Realm settings
 * store as local state. Public methods build request data from Prefs, UserUtils and the system,
 * then hand off to private methods that enqueue Retrofit calls through ServerBase and report
 * through onSuccess, onFailed or error. Settings replies are written to Realm and then copied back
 * into the same Prefs keys that setSettings reads, so a round trip keeps both sides matched. The
 * static isUpdatingSettings flag lets only one settings upload run at a time across all instances.
 * After a successful device registration, setSettings and getSmsCheckInfo run in that order.
 */
package com.bellemex.milavo.server.helper;

import android.os.Build;
import android.text.TextUtils;

import com.bellemex.milavo.realm.data.RmSettings;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmSettingsHelper;
import com.bellemex.milavo.server.data.McDeviceInfo;
import com.bellemex.milavo.server.data.McSmsCheckInfo;
import com.bellemex.milavo.server.data.McVersionInfo;
import com.bellemex.milavo.server.helper.base.ServerBase;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceBackground;
import com.bellemex.milavo.util.CheckApkVersion;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.enums.InfoProvision;
import com.bellemex.milavo.util.permission.MilavoPermission;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerBackgroundHelper extends ServerBase {
    /**
     * Retrofit interface for the background endpoints, created once per helper instance and used
     * by every private request method.
     */
    private RetrofitServiceBackground service;

    /**
     * Static, so it is shared by every instance: it is true while a settings upload is in flight.
     * It is cleared on HTTP failure, on network failure, at the end of updateSettingsFromJson, or
     * by the delayed retry in _setSettings.
     */
    public static boolean isUpdatingSettings = false;

    /**
     * Builds the Retrofit service before storing the callback, so each request method can rely on
     * service being set.
     */
    public ServerBackgroundHelper(ServerBackgroundCallback callback) {
        service = RetrofitGenerator.shared().createService(RetrofitServiceBackground.class);
        setCallback(callback);
    }

    @Override
    public ServerBackgroundCallback getCallback() {
        return (ServerBackgroundCallback) super.getCallback();
    }

    /**
     * Narrows the parameter type to ServerBackgroundCallback and returns this, so calls can be
     * chained after construction.
     */
    public ServerBackgroundHelper setCallback(ServerBackgroundCallback callback) {
        super.setCallback(callback);
        return this;
    }

    @Override
    protected boolean noNeedCheckSessionExpired() {
        return true;
    }

    public void getAppVersion() { // 최신 버전 1개 가져오기
        _getAppVersion();
    }

    /**
     * Passes the release version from CheckApkVersion as the request argument; the reply list goes
     * to the callback through onReceivedAppVersionList.
     */
    public void getAppVersions() { // 릴리즈 이후 업데이트 히스토리 갖고오기
        _getAppVersions(CheckApkVersion.getReleaseVersion());
    }

    /**
     * Fetches settings with a separate helper first, then registers the device on this helper.
     * Success and failure of that fetch both lead to _setDevice, so registration is never blocked
     * by the settings call.
     */
    public void setDevice(final String regId) {
        Server.background(new ServerBackgroundCallback() {
            @Override
            public void success(String message) {
                _setDevice(regId);
            }

            @Override
            public void failed(String message) {
                _setDevice(regId);
            }

            // On an auth result the whole sequence starts again, including the settings fetch.
            @Override
            public void auth() {
                setDevice(regId);
            }
        }).getSettings();
    }

    /**
     * Builds the full settings payload from Prefs, system state and Realm on every call, so a
     * delayed retry always sends the current values.
     */
    public void setSettings() {
        JSONObject settings = new JSONObject();

        JsonSafeUtils.accumulateValue(settings, "socialId", UserUtils.shared().socialId());
        JsonSafeUtils.accumulateValue(settings, "deviceId", UserUtils.shared().deviceId());

        // 시스템 푸시 수신 동의 여부
        boolean system_push_enabled = MilavoUtils.isSystemPushEnabled();
        // Every boolean flag is sent as 1 or 0, not as true or false.
        JsonSafeUtils.accumulateValue(settings, "pushNotificationEnabled", system_push_enabled ? 1 : 0);

        // 앱 알림 접근 허용 여부
        boolean app_notification_enabled = MilavoUtils.isContainedInNotificationListeners();
        JsonSafeUtils.accumulateValue(settings, "appNotificationAccessEnabled", app_notification_enabled ? 1 : 0);

        // 소셜 알림 여부
        boolean social_notification = Prefs.getBoolean("push_sns_check", true);
        JsonSafeUtils.accumulateValue(settings, "socialNotificationEnabled", social_notification ? 1 : 0);

        // 유지보수 알림 여부
        boolean maintenance_notification = Prefs.getBoolean("push_check", true);
        JsonSafeUtils.accumulateValue(settings, "maintenanceNotificationEnabled", maintenance_notification ? 1 : 0);

        // 공지 알림 여부
        boolean announcement_notification = Prefs.getBoolean("push_notify_check", true);
        JsonSafeUtils.accumulateValue(settings, "announcementNotificationEnabled", announcement_notification ? 1 : 0);

        // 마케팅 알림 여부
        boolean marketing_notification = Prefs.getBoolean("push_event_check", false);
        JsonSafeUtils.accumulateValue(settings, "marketingNotificationEnabled", marketing_notification ? 1 : 0);

        // 배지 표시 여부
        boolean badge_visible = Prefs.getBoolean("push_badge_check", true);
        JsonSafeUtils.accumulateValue(settings, "badgeVisible", badge_visible ? 1 : 0);

        // 마케팅 알림 수신 날짜/시간 (optional)
        String marketingNotificationEnabledTime = Prefs.getString("push_event_check_time", "");
        // When marketing is on but no enable time is stored, one is made from
        // custom_permission_event, or from the current date if that is empty too. It is formatted
        // in UTC and saved, so later calls reuse it.
        boolean marketing = Prefs.getBoolean("push_event_check", false);
        try {
            if (marketing && TextUtils.isEmpty(marketingNotificationEnabledTime)) {
                String custom_permission_event = Prefs.getString("custom_permission_event", "");
                if (TextUtils.isEmpty(custom_permission_event)) {
                    custom_permission_event = DateUtils.getNowDate();
                    Prefs.putString("custom_permission_event", custom_permission_event);
                }

                DateFormat sdf = DateUtils.utcDateFormat();
                Date date = DateUtils.getDate(custom_permission_event);
                marketingNotificationEnabledTime = sdf.format(date);
                Prefs.putString("push_event_check_time", marketingNotificationEnabledTime);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        // Time fields are optional: they are added only when a non-empty value exists, while the
        // status fields below are always sent.
        if (!TextUtils.isEmpty(marketingNotificationEnabledTime)) {
            JsonSafeUtils.accumulateValue(settings, "marketingNotificationEnabledTime", marketingNotificationEnabledTime);
        }

        // 제 3자 제공 동의 여부
        String thirdPartyInformationProvisionStatus = Prefs.getString(InfoProvision.ThirdParty.getStatusKey(), "");
        // Field names come from InfoProvision, with "Status" or "Time" appended, and match the
        // keys that refreshSettingsPrefs writes back.
        JsonSafeUtils.accumulateValue(settings, InfoProvision.ThirdParty.getFieldName() + "Status", MilavoString.notNull(thirdPartyInformationProvisionStatus));

        // 제 3자 제공 동의 날짜 (optional)
        String thirdPartyInformationProvisionTime = Prefs.getString(InfoProvision.ThirdParty.getTimeKey(), "");
        if (!TextUtils.isEmpty(thirdPartyInformationProvisionTime)) {
            JsonSafeUtils.accumulateValue(settings, InfoProvision.ThirdParty.getFieldName() + "Time", thirdPartyInformationProvisionTime);
        }

        // 개인정보활용 동의 여부
        String personalInformationProvisionStatus = Prefs.getString(InfoProvision.Personal.getStatusKey(), "");
        JsonSafeUtils.accumulateValue(settings, InfoProvision.Personal.getFieldName() + "Status", MilavoString.notNull(personalInformationProvisionStatus));

        // 개인정보활용 동의 날짜 (optional)
        String personalInformationProvisionTime = Prefs.getString(InfoProvision.Personal.getTimeKey(), "");
        if (!TextUtils.isEmpty(personalInformationProvisionTime)) {
            JsonSafeUtils.accumulateValue(settings, InfoProvision.Personal.getFieldName() + "Time", personalInformationProvisionTime);
        }

        // 문자 접근 허용 여부
        boolean sms = Prefs.getBoolean("sms_check", true);
        boolean sms_readable = sms;
        boolean sms_auto_checked = false;
        if (sms) {
            sms_auto_checked = Prefs.getBoolean("sms_auto_check", true);
        }
        JsonSafeUtils.accumulateValue(settings, "smsReadable", sms ? 1 : 0);

        // 스마트폰 알림 허용 여부
        boolean financial_app_readable = MilavoUtils.isCheckedNotificationUse();
        boolean finance_auto_checked = false;
        if (financial_app_readable) {
            finance_auto_checked = Prefs.getBoolean("finance_auto_check", false);
        }
        JsonSafeUtils.accumulateValue(settings, "financialAppReadable", financial_app_readable ? 1 : 0);

        // 자동 입력 여부
        boolean auto_input_provision = false;
        if (sms_auto_checked && sms_readable) {
            auto_input_provision = true;
        }
        if (finance_auto_checked && financial_app_readable) {
            auto_input_provision = true;
        }
        JsonSafeUtils.accumulateValue(settings, "automaticInputEnabled", auto_input_provision ? 1 : 0);

        // 기기 위치 항목 제공 허용 여부
        boolean locationServiceEnabled = false;
        // Location is reported as 1 only when the position_check pref, the location permission and
        // a non-passive location provider all agree.
        boolean location_service_provision = Prefs.getBoolean("position_check", true);
        if (location_service_provision && MilavoPermission.isGrantedLocation() && !MilavoUtils.isLocationProviderPassive()) {
            locationServiceEnabled = true;
        }
        JsonSafeUtils.accumulateValue(settings, "locationServiceEnabled", locationServiceEnabled ? 1 : 0);

        { // optional: serverId
            // serverId is added only when a Realm row exists for the current socialId and
            // deviceId; the helper is closed right after the read.
            RealmSettingsHelper helper = RealmAs.settings();
            RmSettings rmSettings = helper.getSettings(UserUtils.shared().socialId(), UserUtils.shared().deviceId());
            if (rmSettings != null) {
                JsonSafeUtils.accumulateValue(settings, "serverId", rmSettings.getServerId());
            }
            helper.close();
        }
        _setSettings(settings.toString());
    }

    public void getSettings() {
        _getSettings(UserUtils.shared().socialId(), UserUtils.shared().deviceId());
    }

    public void getSmsCheckInfo() {
        _getSmsCheckInfo();
    }

    /**
     * Saves the status with the current time in UTC format, then uploads the whole settings set
     * through a separate helper.
     */
    public void setThirdPartyInfoProvision(String status) {
        Prefs.putString(InfoProvision.ThirdParty.getStatusKey(), status);
        Prefs.putString(InfoProvision.ThirdParty.getTimeKey(), DateUtils.utcDateFormat().format(Calendar.getInstance().getTime()));
        Server.background().setSettings();
    }

    /**
     * Same steps as setThirdPartyInfoProvision, using the Personal InfoProvision keys.
     */
    public void setPersonalInfoProvision(String status) {
        Prefs.putString(InfoProvision.Personal.getStatusKey(), status);
        Prefs.putString(InfoProvision.Personal.getTimeKey(), DateUtils.utcDateFormat().format(Calendar.getInstance().getTime()));
        Server.background().setSettings();
    }

    /**
     * Saves the returned version under app_version only if it is non-empty. onSuccess runs even
     * when the body is null.
     */
    private void _getAppVersion() {
        DLog.d(className(), "AppVersion(app) Request");

        Call<McVersionInfo> call = service.getAppVersion();
        final String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<McVersionInfo>() {
            @Override
            public void onResponse(Call<McVersionInfo> call, Response<McVersionInfo> response) {
                if (!isSuccessful(call, null, response, methodName)) return;
                McVersionInfo versionInfo = response.body();
                if (versionInfo != null) {
                    String version = versionInfo.getVersion();
                    if (!TextUtils.isEmpty(version)) {
                        Prefs.putString("app_version", version);
                    }
                }
                onSuccess("");
            }

            @Override
            public void onFailure(Call<McVersionInfo> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    private void _getAppVersions(String version) {
        DLog.d(className(), "AppVersions() Request");

        Call<List<McVersionInfo>> call = service.getAppVersions(version);
        final String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<List<McVersionInfo>>() {
            @Override
            public void onResponse(Call<List<McVersionInfo>> call, Response<List<McVersionInfo>> response) {
                if (!isSuccessful(call, null, response, methodName)) return;
                onReceivedAppVersionList(response.body());
            }
            @Override
            public void onFailure(Call<List<McVersionInfo>> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    /**
     * Without a socialId no request is made and the callback fails at once.
     */
    private void _setDevice(String regId) {
        if (TextUtils.isEmpty(UserUtils.shared().socialId())) {
            DLog.d(className(), "SetDevice() Failed : socialId is empty");
            onFailed("");
            return;
        }

        final String methodName = methodName();
        Callback<McDeviceInfo> callback = new Callback<McDeviceInfo>() {
            @Override
            public void onResponse(Call<McDeviceInfo> call, Response<McDeviceInfo> response) {
                if (!isSuccessful(call, null, response, methodName)) return;
                McDeviceInfo deviceInfo = response.body();
                // A server id of 0 is not stored; the Prefs key includes the socialId, so each
                // account keeps its own device id.
                if (deviceInfo != null && deviceInfo.getServerId() != 0L) {
                    Prefs.putString("gcm_device_serverid_" + UserUtils.shared().socialId(), deviceInfo.getServerId() + "");
                }
                // The settings upload and the SMS list fetch follow a successful registration, so
                // the server already knows the device when they arrive.
                onSuccess("");
                setSettings();
                getSmsCheckInfo();
            }
            @Override
            public void onFailure(Call<McDeviceInfo> call, Throwable t) {
                error(call, t, methodName);
            }
        };

        String serverId = UserUtils.shared().deviceServerId();
        String appVersion = CheckApkVersion.getVersionName();
        Map<String, String> map = new HashMap<>();
        map.put("socialId", UserUtils.shared().socialId());
        map.put("deviceId", UserUtils.shared().deviceId());
        map.put("deviceToken", regId);
        map.put("os", "Android");
        map.put("osVersion", "" + Build.VERSION.SDK_INT);
        map.put("appVersion", appVersion);
        logRequest(map.toString());
        // An empty or "0" stored server id means the device is not registered yet and uses the
        // create call. Otherwise the id goes both in the path call and in the body map.
        if (TextUtils.isEmpty(serverId) || serverId.equals("0")) {
            Call<McDeviceInfo> call = service.setDevice(map);
            enqueueCheckingNetwork(call, callback);
        } else {
            map.put("serverId", serverId);
            Call<McDeviceInfo> call = service.setDevice(serverId, map);
            enqueueCheckingNetwork(call, callback);
        }
    }

    private void _setSettings(final String params) {
        // While an upload is in flight, this call is dropped and a new one is scheduled 5000 ms
        // later.
        if (isUpdatingSettings) {
            // 진행 중인 요청이 있으면 잠시 후 다시 보낸다
            MilavoUtils.postDelayed(() -> {
                // The flag is cleared before retrying so the retried setSettings can proceed.
                // Because the payload is rebuilt then, the newest Prefs values are sent.
                isUpdatingSettings = false;
                setSettings();
            }, 5000L);
            return;
        }

        isUpdatingSettings = true;
        logRequest(params);

        // The JSON string is turned back into a map so Retrofit can send each field as a separate
        // parameter.
        Map<String, Object> server_params = JsonSafeUtils.mapFromJson(params);
        Call<ResponseBody> call = service.setSettings(server_params);
        final String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // On a failed response the flag must be cleared here, since
                // updateSettingsFromJson, which normally clears it, is not reached.
                if (!isSuccessful(call, server_params, response, methodName)) {
                    isUpdatingSettings = false;
                    return;
                }
                String json = responseString(response.body());
                // The server's reply is stored locally, so local settings end up matching what the
                // server holds after the upload.
                updateSettingsFromJson(json);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                isUpdatingSettings = false;
                error(call, t, methodName);
            }
        });
    }

    /**
     * Uses the same reply handling as the upload path, so fetched settings also flow through Realm
     * into Prefs.
     */
    private void _getSettings(String socialId, String deviceId) {
        Map<String, String> params = new HashMap<>();
        params.put("socialId", socialId);
        params.put("deviceId", deviceId);

        Call<ResponseBody> call = service.getSettings(params);
        final String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, null, response, methodName)) return;
                String json = responseString(response.body());
                updateSettingsFromJson(json);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    private void _getSmsCheckInfo() {
        logRequest("");

        Call<McSmsCheckInfo> call = service.getSmsCheckInfo();
        final String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<McSmsCheckInfo>() {
            @Override
            public void onResponse(Call<McSmsCheckInfo> call, Response<McSmsCheckInfo> response) {
                if (!isSuccessful(call, null, response, methodName)) return;
                // Built-in dot-separated lists serve as defaults if the body is null; the package
                // list defaults to empty.
                String in_package = "";
                String in_payment = "카드.체크.할부.일시불.출금.은행.신한.농협.씨티.우체국";
                String in_whitelist = "주유.휘발유.경유.엘피지.LPG.석유.유류.충전소.셀프.가스충.에스오.에너.gs칼.sk네트.self.알뜰주.현대오일.와이이에스.고속도로주.에쓰-오";
                String in_blacklist = "광고.메가스터.돈가스.도시가스.버스카드.취소.이벤트";
                McSmsCheckInfo smsCheckInfo = response.body();
                if (smsCheckInfo != null) {
                    in_package = smsCheckInfo.getPACKAGE();
                    in_payment = smsCheckInfo.getPAYMENT();
                    in_whitelist = smsCheckInfo.getWHITE();
                    in_blacklist = smsCheckInfo.getBLACK();
                }

                // Spaces are removed and commas become dots, so all lists use one separator.
                // Example: "a, b" becomes "a.b". The package list only has its spaces removed.
                in_package = in_package.replace(" ", "");
                in_payment = in_payment.replace(" ", "");
                in_payment = in_payment.replace(",", ".");
                in_whitelist = in_whitelist.replace(" ", "");
                in_whitelist = in_whitelist.replace(",", ".");
                in_blacklist = in_blacklist.replace(" ", "");
                in_blacklist = in_blacklist.replace(",", ".");

                Prefs.putString("sms_packagelist", in_package);
                Prefs.putString("sms_paymentlist", in_payment);
                Prefs.putString("sms_whitelist", in_whitelist);
                Prefs.putString("sms_blacklist", in_blacklist);
            }

            @Override
            public void onFailure(Call<McSmsCheckInfo> call, Throwable t) {
                // On network failure the same built-in defaults are normalized and stored, so the
                // SMS lists are set on either path before the error is reported.
                String package_list = "";
                String payment_list = "카드.체크.할부.일시불.출금.은행.신한.농협.씨티.우체국".replace(" ", "").replace(",", ".");
                String white_list = "주유.휘발유.경유.엘피지.LPG.석유.유류.충전소.셀프.가스충.에스오.에너.gs칼.sk네트.self.알뜰주.현대오일.와이이에스.고속도로주.에쓰-오".replace(" ", "").replace(",", ".");
                String black_list = "광고.메가스터.돈가스.도시가스.버스카드.취소.이벤트".replace(" ", "").replace(",", ".");

                Prefs.putString("sms_packagelist", package_list);
                Prefs.putString("sms_paymentlist", payment_list);
                Prefs.putString("sms_whitelist", white_list);
                Prefs.putString("sms_blacklist", black_list);

                error(call, t, methodName);
            }
        });
    }

    /**
     * Writes a settings reply into Realm and then refreshes Prefs from it. The success callback
     * runs only after the asynchronous update finishes.
     */
    private void updateSettingsFromJson(final String json) {
        try {
            String tmp_json = json;
            // updateObjects gets an array, so a single object is wrapped. Example: "{...}" becomes
            // "[{...}]".
            if (tmp_json.startsWith("{")) {
                tmp_json = "[" + tmp_json + "]";
            }

            RealmSettingsHelper helper = RealmAs.settings();
            helper.updateObjects(tmp_json, success -> {
                // Prefs are refreshed only if the Realm write succeeded; errors in that refresh
                // are logged so the cleanup below still runs.
                if (success) {
                    try {
                        refreshSettingsPrefs(helper);
                    } catch (Exception e) {
                        DLog.printStackTrace(e);
                    }
                }

                // Flag reset, helper close and onSuccess happen whether or not the write
                // succeeded.
                isUpdatingSettings = false;
                helper.close();
                onSuccess("");
            });
        } catch (Exception e) {
            // Any exception before the update callback clears the flag and reports failure, so
            // later uploads are not blocked.
            DLog.printStackTrace(e);
            isUpdatingSettings = false;
            onFailed("");
        }
    }

    /**
     * Copies the stored Realm settings for the current user and device back into Prefs, under the
     * keys that setSettings reads.
     */
    private void refreshSettingsPrefs(RealmSettingsHelper helper) {
        RmSettings settings = helper.getSettings(UserUtils.shared().socialId(), UserUtils.shared().deviceId());
        // A missing or invalid Realm object leaves every pref unchanged.
        if (settings == null || !settings.isValid()) return;

        // 소셜 알림 여부
        boolean social_enabled = settings.isSocialNotificationEnabled();
        Prefs.putBoolean("push_sns_check", social_enabled);

        // 유지보수 알림 여부
        boolean maintenance_enabled = settings.isMaintenanceNotificationEnabled();
        Prefs.putBoolean("push_check", maintenance_enabled);

        // 공지 알림 여부
        boolean notify_enabled = settings.isAnnouncementNotificationEnabled();
        Prefs.putBoolean("push_notify_check", notify_enabled);

        // 배지 표시 여부
        boolean badge_visible = settings.isBadgeVisible();
        Prefs.putBoolean("push_badge_check", badge_visible);

        // 마케팅 알림 여부
        boolean marketing_enabled = settings.isMarketingNotificationEnabled();
        Prefs.putBoolean("push_event_check", marketing_enabled);

        // 마케팅 알림 수신 날짜/시간 (optional)
        if (marketing_enabled) {
            String marketingTime = settings.getMarketingNotificationEnabledTime();
            String push_event_check_time = "";
            String custom_permission_event = "";
            if (!TextUtils.isEmpty(marketingTime)) {
                long marketingTimeL = ParseUtils.parseLong(marketingTime);
                Date date = new Date(marketingTimeL);
                DateFormat sdf = DateUtils.utcDateFormat();
                push_event_check_time = sdf.format(date);

                sdf = DateUtils.dateFormat("yyyy.MM.dd");
                custom_permission_event = sdf.format(date);
            } else {
                DateFormat sdf = DateUtils.utcDateFormat();
                push_event_check_time = sdf.format(Calendar.getInstance().getTime());

                custom_permission_event = DateUtils.getNowDate();
            }
            Prefs.putString("push_event_check_time", push_event_check_time);
            Prefs.putString("custom_permission_event", custom_permission_event);
        } else {
            // Clears custom_permission_event when marketing is off, so turning it on again later
            // makes setSettings build a new date. push_event_check_time is left as it is.
            Prefs.putString("custom_permission_event", "");
        }

        // 제 3자 제공 동의 여부
        String thirdPartyStatus = settings.getThirdPartyInformationProvisionStatus();
        Prefs.putString(InfoProvision.ThirdParty.getStatusKey(), thirdPartyStatus);

        // 제 3자 제공 동의 날짜 (optional)
        String thirdPartyStatusTime_ = settings.getThirdPartyInformationProvisionTime();
        // Consent times are written back only when the server sends them, so an existing local
        // time is kept otherwise.
        if (!TextUtils.isEmpty(thirdPartyStatusTime_)) {
            long thirdPartyStatusTime = ParseUtils.parseLong(thirdPartyStatusTime_);
            Date date = new Date(thirdPartyStatusTime);
            DateFormat sdf = DateUtils.utcDateFormat();
            String push_event_check_time = sdf.format(date);
            Prefs.putString(InfoProvision.ThirdParty.getTimeKey(), push_event_check_time);
        }

        // 개인정보활용 동의 여부
        String personalStatus = settings.getPersonalInformationProvisionStatus();
        Prefs.putString(InfoProvision.Personal.getStatusKey(), personalStatus);

        // 개인정보활용 동의 날짜 (optional)
        String personalTime_ = settings.getPersonalInformationProvisionTime();
        if (!TextUtils.isEmpty(personalTime_)) {
            long personalTime = ParseUtils.parseLong(personalTime_);
            Date date = new Date(personalTime);
            DateFormat sdf = DateUtils.utcDateFormat();
            String push_event_check_time = sdf.format(date);
            Prefs.putString(InfoProvision.Personal.getTimeKey(), push_event_check_time);
        }
    }

    /**
     * Hands the list to the callback once and then detaches it. Any later reply finds mCallback
     * null and is ignored.
     */
    private void onReceivedAppVersionList(List<McVersionInfo> list) {
        if (mCallback == null) return;

        ServerBackgroundCallback callback = getCallback();
        callback.setAppVersionList(list);
        setCallback(null);
    }

    @Override
    public void shutdown() {
        super.shutdown();
    }
}
