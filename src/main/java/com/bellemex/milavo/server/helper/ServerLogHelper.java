/*
 * Sends client logs to the log server. Named log kinds are built into JSON by MilavoUtils and
 * posted to "<logUrl>/<kind>_android", push logs go to a path given by the caller, and app
 * lifecycle changes go to "/app_lifecycle". The other senders return silently when the network is
 * unavailable. The lifecycle sender instead stores the payload in an ordered string set in Prefs
 * and resends the stored entries with the next status change. Results reach the ServerLogCallback
 * through onSuccess and onFailed, and the session-expiry check is switched off for these requests.
 */
package com.bellemex.milavo.server.helper;

import android.text.TextUtils;

import com.google.firebase.messaging.RemoteMessage;
import com.bellemex.milavo.db.DbNotify;
import com.bellemex.milavo.server.helper.base.ServerBase;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceLog;
import com.bellemex.milavo.util.ConfigurationUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.pixplicity.easyprefs.library.Prefs;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * 여러가지 로그를 서버에 전송한다.
 */
public class ServerLogHelper extends ServerBase {

    /**
     * Preference key for the set of unsent lifecycle payloads, shared by sendAppStatusLog and
     * saveSendFailedLogs.
     */
    final String KEY_APP_STATUS_LOG = "app_status_saved_log_requests";

    /**
     * Used by sendPushLog and _setMilavoLog; the other senders create a Gson-based service for
     * each call.
     */
    private RetrofitServiceLog service;

    public ServerLogHelper(ServerLogCallback callback) {
        service = RetrofitGenerator.shared().createService(RetrofitServiceLog.class);
        setCallback(callback);
    }

    @Override
    public ServerLogCallback getCallback() {
        return (ServerLogCallback) super.getCallback();
    }

    public ServerLogHelper setCallback(ServerLogCallback callback) {
        super.setCallback(callback);
        return this;
    }

    /**
     * Each of these wrappers passes a fixed log kind to _setMilavoLog, which picks the matching
     * JSON builder and endpoint.
     */
    public void sendUserConfig(String json) {
        _setMilavoLog("user_config", json);
    }

    public void sendNps(String json) {
        _setMilavoLog("nps", json);
    }

    public void sendInsuranceBox(Object[] value) {
        _setMilavoLog("insurance_estimate", value);
    }

    public void sendFirstReportRequest(String json) {
        _setMilavoLog("first_report", json);
    }

    public void sendEventTracking(String macar, String obdHash, String obdLog) {
        // Packed as a String[] in this order, because _setMilavoLog casts the value to String[]
        // for this kind.
        _setMilavoLog("eventTracking", new String[]{macar, obdHash, obdLog});
    }

    public void sendPushFCMLog(String path, String json, String logReason) {
        if (!isAvailableNetwork()) {
            return;
        }
        String url = SessionUtils.logUrl() + "/" + path;
        // The given JSON becomes the request body. A "reason" entry is added only when logReason
        // is non-empty.
        Map<String, Object> options = JsonSafeUtils.mapFromJson(json);
        if (!TextUtils.isEmpty(logReason)) {
            options.put("reason", logReason);
        }
        // Uses a Gson-based service built for this call rather than the shared field.
        Call<ResponseBody> call = RetrofitGenerator.shared()
                .createServiceWithGson(RetrofitServiceLog.class)
                .sendLog(url, options);
        String methodName = methodName(path);
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, options, response, methodName)) {
                    return;
                }

                onSuccess("");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    public static String getLogPayloadFromRemoteMessage(RemoteMessage remoteMessage) {
        // Defaults to including the google.* message fields.
        return getLogPayloadFromRemoteMessage(remoteMessage, true);
    }

    /**
     * The message's data entries are copied into a nested "data" object, and google.* fields are
     * added only when google is true. The result is wrapped in the common log info with an empty
     * "endpointArn" and the push data under "payload".
     */
    public static String getLogPayloadFromRemoteMessage(RemoteMessage remoteMessage, boolean google) {
        JSONObject dataPayload = new JSONObject();
        for (String key : remoteMessage.getData().keySet()) {
            JsonSafeUtils.accumulateValue(dataPayload, key, remoteMessage.getData().get(key));
        }

        JSONObject pushPayload = new JSONObject();
        JsonSafeUtils.accumulateValue(pushPayload, "from", remoteMessage.getFrom());
        JsonSafeUtils.accumulateValue(pushPayload, "collapse_key", remoteMessage.getCollapseKey());
        JsonSafeUtils.accumulateValue(pushPayload, "message_type", remoteMessage.getMessageType());
        if (google) {
            JsonSafeUtils.accumulateValue(pushPayload, "google.message_id", remoteMessage.getMessageId());
            JsonSafeUtils.accumulateValue(pushPayload, "google.sent_time", remoteMessage.getSentTime());
            JsonSafeUtils.accumulateValue(pushPayload, "google.ttl", remoteMessage.getTtl());
            JsonSafeUtils.accumulateValue(pushPayload, "google.original_priority", remoteMessage.getOriginalPriority());
            JsonSafeUtils.accumulateValue(pushPayload, "google.delivered_priority", remoteMessage.getPriority());
            JsonSafeUtils.accumulateValue(pushPayload, "google.to", remoteMessage.getTo());
        }
        JsonSafeUtils.accumulateValue(pushPayload, "data", dataPayload);

        JSONObject json = MilavoUtils.getCommonLogInfo();
        JsonSafeUtils.accumulateValue(json, "endpointArn", "");
        JsonSafeUtils.accumulateValue(json, "payload", pushPayload);
        return json.toString();
    }

    public void sendPushNotifyLog(String path, DbNotify notify) {
        if (!isAvailableNetwork()) {
            return;
        }
        JSONObject json = MilavoUtils.getNotifyInfo(notify);
        // sendPushLog checks the network again and turns a null JSON into a failure.
        sendPushLog(path, json);
    }

    public void sendPushLog(String path, JSONObject json) {
        if (!isAvailableNetwork()) {
            return;
        }
        // A null JSON reports failure instead of sending an empty log.
        if (json == null) {
            onFailed("");
            return;
        }

        String url = SessionUtils.logUrl() + "/" + path;
        Map<String, Object> options = JsonSafeUtils.mapFromJson(json.toString());
        Call<ResponseBody> call = service.sendLog(url, options);
        String methodName = methodName(path);
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, options, response, methodName)) {
                    return;
                }

                onSuccess("");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    public void sendAppStatusLog(String status) {
        final String KEY = "app_status_last";
        String url = SessionUtils.logUrl() + "/app_lifecycle";
        // The new status is saved before any sending, so the next payload's last_status is this
        // status whatever the send result. For example, "foreground" then "background" gives a
        // second payload with last_status "foreground" and app_status "background".
        String previousStatus = Prefs.getString(KEY, "");
        Prefs.putString(KEY, status);
        JSONObject json = MilavoUtils.getCommonLogInfo();
        JsonSafeUtils.accumulateValue(json, "last_status", previousStatus);
        JsonSafeUtils.accumulateValue(json, "app_status", status);
        String payload = json.toString();

        if (!isAvailableNetwork()) {
            // Offline payloads are queued instead of dropped and go out with the next online
            // status change.
            this.saveSendFailedLogs(payload);
        } else {
            // 이전에 전송 실패한 로그와 함께 전송
            Set<String> requests = Prefs.getOrderedStringSet(KEY_APP_STATUS_LOG, new HashSet<String>() { });
            // The stored set is copied and its key removed before sending, so stored entries are
            // not queued twice. The current payload is appended last, and each entry becomes its
            // own request through call.enqueue.
            List<String> logs = new ArrayList<>(requests);
            Prefs.remove(KEY_APP_STATUS_LOG);
            logs.add(payload);
            for (String log : logs) {
                Map<String, Object> options = JsonSafeUtils.mapFromJson(log);
                Call<ResponseBody> call = RetrofitGenerator
                        .shared()
                        .createServiceWithGson(RetrofitServiceLog.class)
                        .sendLog(url, options);
                String methodName = methodName();
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (!isSuccessful(call, options, response, methodName)) {
                            return;
                        }
                        onSuccess("");
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Only UnknownHostException puts the log back into the stored set; other
                        // failures are just passed to error().
                        if (t instanceof UnknownHostException) {
                            saveSendFailedLogs(log);
                        }
                        error(call, t, methodName);
                    }
                });
            }
        }
    }

    private void saveSendFailedLogs(String log) {
        // Read, add, write back. Identical payload strings are kept once, because the store is a
        // set.
        Set<String> requests = Prefs.getOrderedStringSet(KEY_APP_STATUS_LOG, new HashSet<String>() { });
        requests.add(log);
        Prefs.putOrderedStringSet(KEY_APP_STATUS_LOG, requests);
    }

    /**
     * The log kind is mapped to an index, then to its builder. The value must have the type that
     * builder casts to: String for most kinds, Object[] for "insurance_estimate" and String[] for
     * "eventTracking". A failed cast is caught and logged, and the null JSON then reports failure,
     * as does an unknown kind (index -1).
     */
    private void _setMilavoLog(String path, Object value) {
        if (!isAvailableNetwork()) {
            return;
        }
        JSONObject json = null;
        try {
            int type;
            switch(path) {
                case "user_config":
                    type = 0;
                    break;
                case "nps":
                    type = 1;
                    break;
                case "insurance_estimate":
                    type = 2;
                    break;
                case "first_report":
                    type = 3;
                    break;
                case "eventTracking":
                    type = 4;
                    break;
                default:
                    type = -1;
            }

            switch (type) {
                case 0: // "user_config"
                    json = MilavoUtils.getUserConfig((String) value);
                    break;
                case 1: // "nps"
                    json = MilavoUtils.getNps((String) value);
                    break;
                case 2: // "insurance_estimate"
                    json = MilavoUtils.getInsuranceBox((Object[]) value);
                    break;
                case 3: // "first_report"
                    json = MilavoUtils.getFirstReport((String) value);
                    break;
                case 4: // "eventTracking"
                    json = MilavoUtils.getEventTracking((String[]) value);
                    break;
            }

            // In debug mode the JSON is only logged, and the method returns without sending or
            // calling the callback.
            if (ConfigurationUtils.isDebugMode()) {
                Timber.d("SetMilavoLog - " + json);
                return;
            }

        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        if (json == null) {
            onFailed("");
            return;
        }

        // The kind gets an "_android" suffix, e.g. "nps" posts to logUrl + "/nps_android".
        String url = SessionUtils.logUrl() + "/" + path + "_android";
        Map<String, Object> options = JsonSafeUtils.mapFromJson(json.toString());
        Call<ResponseBody> call = service.sendLog(url, options);
        String methodName = methodName(path);
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, options, response, methodName)) {
                    return;
                }

                onSuccess("");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    @Override
    public void shutdown() {
        super.shutdown();
    }

    @Override
    protected boolean noNeedCheckSessionExpired() {
        // Tells the base class that these log requests need no session-expired check.
        return true;
    }
}
