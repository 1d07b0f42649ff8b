/*
 * Wraps the connected-car server endpoints: link check, car status, disconnect, user, model
 * approval and settings. Each request is enqueued through ServerBase's network check and reports
 * through onSuccess or onFailed with a reason string such as "DISCONNECTED". Car status and
 * settings instead arrive through the ServerConnectedCallback hooks, after which the callback is
 * cleared. Local connected and availability flags are kept in step through ConnectedCarUtils. The
 * approval check is throttled by a per-model time slot kept in Prefs.
 */
package com.bellemex.milavo.server.helper;

import android.text.TextUtils;

import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.server.data.McConnectedCarStatus;
import com.bellemex.milavo.server.data.McConnectedSetting;
import com.bellemex.milavo.server.helper.base.ServerBase;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceConnected;
import com.bellemex.milavo.util.ConfigurationUtils;
import com.bellemex.milavo.util.ConnectedCarUtils;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.enums.ConnectedCarType;
import com.pixplicity.easyprefs.library.Prefs;

import okhttp3.ResponseBody;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerConnectedHelper extends ServerBase {

    /*globals*/
    private RetrofitServiceConnected service = RetrofitGenerator.shared().createService(RetrofitServiceConnected.class);

    /*constructors*/
    public ServerConnectedHelper(ServerConnectedCallback callback) {
        // The callback is set at construction because every request here reports through it.
        this.setCallback(callback);
    }

    /*for inheritance*/
    @Override
    public ServerConnectedCallback getCallback() {
        // Casts the stored base callback, so only a ServerConnectedCallback may be installed here.
        return (ServerConnectedCallback) super.getCallback();
    }

    /**
     * Narrows the parameter type and returns this for chaining.
     */
    public ServerConnectedHelper setCallback(ServerConnectedCallback callback) {
        super.setCallback(callback);
        return this;
    }

    /*publics*/
    public void isConnectedCar(DbMacar macar) {
        // Asks the server for the cars linked at this car's connect path.
        Call<ResponseBody> call = service.getCarList(macar.connectPath());
        final String methodName = this.methodName();
        this.enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // 424 and 204 both mean the car is not linked; they are reported as "DISCONNECTED"
                // before isSuccessful sees the response.
                if (response.code() == 424 || response.code() == 204) {
                    onFailed("DISCONNECTED");
                    return;
                }

                if (!isSuccessful(call, null, response, methodName)) return;

                String body = responseString(response.body());
                // The car counts as linked only when the body is a JSON array whose first entry is
                // a non-empty string, e.g. ["abc"]; it is then marked connected and available. An
                // empty body, a body that is not an array, or [""] fails with an empty reason.
                if (!TextUtils.isEmpty(body)) {

                    JSONArray json = JsonSafeUtils.getJsonArray(body);
                    if (json != null) {
                        String firstValue = JsonSafeUtils.getString(json, 0);
                        if (firstValue.length() > 0) {
                            ConnectedCarUtils.setConnectedCar(macar, true);
                            ConnectedCarUtils.setAvailable(macar, true);
                            onSuccess("");
                            return;
                        }
                    }
                }

                onFailed("");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    /**
     * Delivers the status once. With no callback the status is dropped; otherwise the callback is
     * cleared after delivery, so a later status does not reach it.
     */
    public void onReceivedCarStatus(McConnectedCarStatus obj) {
        if (mCallback == null) {
            return;
        }

        this.getCallback().setCarStatus(obj);
        this.setCallback(null);
    }

    /**
     * A car without a connect type fails before any request. Otherwise the type's lowercase name
     * and the car's sid form the status request.
     */
    public void getCarStatus(DbMacar macar) {
        ConnectedCarType cartype = macar.connectType();
        if (cartype == null) {
            this.onFailed("");
            return;
        }

        long smartSettingId = macar.sid;

        Call<McConnectedCarStatus> call = this.service.getCarStatus(cartype.lowercase(), smartSettingId);
        final String methodName = this.methodName();
        this.enqueueCheckingNetwork(call, new Callback<McConnectedCarStatus>() {
            @Override
            public void onResponse(Call<McConnectedCarStatus> call, Response<McConnectedCarStatus> response) {
                // A 424 reports disconnection. Its body (Retrofit's error body, as for any status
                // outside 2xx) decides whether the reason names an expired refresh token. If
                // reading it throws, "DISCONNECTED" is still reported before the throwable is
                // rethrown.
                if (response.code() == 424) {
                    String reason;
                    try {
                        McConnectedCarStatus result = JsonSafeUtils.readValue(responseString(response.errorBody()), McConnectedCarStatus.class);
                        if (result != null && result.expiredRefreshToken) {
                            reason = "DISCONNECTED_EXPIRED_REFRESH_TOKEN";
                        } else {
                            reason = "DISCONNECTED";
                        }
                    } catch (Throwable e) {
                        onFailed("DISCONNECTED");
                        throw e;
                    }
                    onFailed(reason);
                    return;
                }

                if (!isSuccessful(call, null, response, methodName)) return;

                McConnectedCarStatus obj = response.body();
                onReceivedCarStatus(obj);
            }

            @Override
            public void onFailure(Call<McConnectedCarStatus> call, Throwable t) {
                // A transport failure whose message contains "424" is also treated as
                // disconnection; every other failure goes to error.
                if (t.getMessage() != null && t.getMessage().contains("424")) {
                    onFailed("DISCONNECTED");
                    return;
                }

                error(call, t, methodName);
            }
        });
    }

    /**
     * Succeeds only with a non-empty body; the local connected state is reset and the body is
     * passed on. The local state is left unchanged on any other outcome.
     */
    public void disconnectCar(DbMacar macar) {

        Call<ResponseBody> call = service.getDeleteUser(macar.connectPath());
        final String methodName = this.methodName();
        this.enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, null, response, methodName)) return;

                String body = responseString(response.body());
                if (!TextUtils.isEmpty(body) && body != null && !body.equals("")) {
                    ConnectedCarUtils.reset(macar);
                    onSuccess(body);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    public void getUser() {

        Call<ResponseBody> call = service.getUser();
        final String methodName = this.methodName();
        this.enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // In debug mode a 401 becomes a plain failure before isSuccessful can handle it.
                if (ConfigurationUtils.isDebugMode() && response.code() == 401) {
                    onFailed("");
                    return;
                }

                if (!isSuccessful(call, null, response, methodName)) return;

                // The raw user body is the success value; an empty body fails.
                String body = responseString(response.body());
                if (!TextUtils.isEmpty(body)) {
                    onSuccess(body);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    /**
     * Checks whether the car's model is approved for connection and records the answer as the
     * car's availability flag.
     */
    public void getApprovalCar(DbMacar macar) {
        String modelName = macar.name;

        // the approval check runs at most once per 5-minute slot per model
        if (this.isAvailableNetwork() && !DateUtils.getNowDateHour5Min().equals(Prefs.getString("date_approval_car_" + modelName, ""))) {
            Call<ResponseBody> call = this.service.getApprovalCar(modelName);
            final String methodName = this.methodName();
            this.enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isSuccessful(call, null, response, methodName)) return;

                    // The slot is recorded only after isSuccessful accepts the response, so a
                    // rejected or failed request leaves the next call free to retry within the
                    // same slot.
                    Prefs.putString("date_approval_car_" + modelName, DateUtils.getNowDateHour5Min());

                    // 200 marks the car available. 204 marks it unavailable but still succeeds
                    // with "204", so callers can tell the two apart. Any other accepted code marks
                    // it unavailable and fails.
                    if (response.code() == 200) {
                        ConnectedCarUtils.setAvailable(macar, true);
                        onSuccess("");
                    } else if (response.code() == 204) {
                        ConnectedCarUtils.setAvailable(macar, false);
                        onSuccess("204");
                    } else {
                        ConnectedCarUtils.setAvailable(macar, false);
                        onFailed("");
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A transport failure also marks the car unavailable before the shared error
                    // handling.
                    ConnectedCarUtils.setAvailable(macar, false);
                    error(call, t, methodName);
                }
            });
        } else {
            // When offline, or when already checked in this slot, the answer comes from the stored
            // availability flag without a request.
            if (ConnectedCarUtils.isAvailable(macar)) {
                onSuccess("");
            } else {
                onFailed("");
            }
        }
    }

    /**
     * One-shot delivery for settings, like onReceivedCarStatus: dropped without a callback,
     * otherwise delivered and the callback cleared.
     */
    public void onReceivedSetting(McConnectedSetting obj) {
        if (mCallback == null) {
            return;
        }

        this.getCallback().setSetting(obj);
        this.setCallback(null);
    }

    /**
     * The company segment comes from getCompany and is empty for a car without a connect type; the
     * request is sent in either case.
     */
    public void getSettings(DbMacar macar) {
        Call<McConnectedSetting> call = service.getSettings(getCompany(macar), macar.sid);
        final String methodName = this.methodName();
        this.enqueueCheckingNetwork(call, new Callback<McConnectedSetting>() {
            @Override
            public void onResponse(Call<McConnectedSetting> call, Response<McConnectedSetting> response) {
                if (!isSuccessful(call, null, response, methodName)) return;

                McConnectedSetting obj = response.body();
                onReceivedSetting(obj);
            }

            @Override
            public void onFailure(Call<McConnectedSetting> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    /**
     * The value string is sent as given; success carries no body.
     */
    public void setSettings(DbMacar macar, String valeu) {
        Call<ResponseBody> call = service.setSettings(getCompany(macar), macar.sid, valeu);
        final String methodName = this.methodName();
        this.enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, null, response, methodName)) return;

                onSuccess("");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    /*private, sub-routines*/
    private String getCompany(DbMacar macar) {
        // Lowercase connect type name, or an empty string when the car has no connect type.
        if (macar.connectType() == null)
            return "";
        else
            return macar.connectType().lowercase();
    }
}
