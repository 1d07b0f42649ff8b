/*
 * Retrofit endpoints for background tasks: app version checks, SMS check info, push-device
 * registration and server-stored settings, all relative to the base URL.
 */
package com.bellemex.milavo.server.helper.retrofit;

import com.bellemex.milavo.server.data.McDeviceInfo;
import com.bellemex.milavo.server.data.McSmsCheckInfo;
import com.bellemex.milavo.server.data.McVersionInfo;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RetrofitServiceBackground {

    @GET("appVersion?deviceType=Android")
    Call<McVersionInfo> getAppVersion();

    @GET("standard-v2/appVersions?deviceType=Android")
    Call<List<McVersionInfo>> getAppVersions(@Query("versionAfter") String versionAfter);

    @GET("business/smsCheck")
    Call<McSmsCheckInfo> getSmsCheckInfo();

    /**
     * POST registers a new device; the overload below uses PUT on an existing serverId.
     */
    @POST("v2/device")
    Call<McDeviceInfo> setDevice(@Body Map<String, String> pushId);

    @PUT("v2/device/{serverId}")
    Call<McDeviceInfo> setDevice(@Path("serverId") String id, @Body Map<String, String> pushId);

    /**
     * encoded = true sends keys and values as given, so they must already be URL-encoded.
     */
    @GET("v2/settings")
    Call<ResponseBody> getSettings(@QueryMap(encoded = true) Map<String, String> options);

    @POST("v2/settings")
    Call<ResponseBody> setSettings(@Body Map<String, Object> settings);

}
