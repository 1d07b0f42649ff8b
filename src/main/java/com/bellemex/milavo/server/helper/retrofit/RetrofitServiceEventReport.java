/*
 * Declares report calls that post values to script endpoints under the macros paths: event
 * reports, payment console logs, finance receiver steps, service ratings and alliance entries.
 * Every method except setServiceRating sends its values in the query string of a POST.
 * setServiceRating sends a form body.
 */
package com.bellemex.milavo.server.helper.retrofit;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetrofitServiceEventReport {
    @POST("macros/s/REPORT_SCRIPT_DEPLOYMENT_ID/exec")
    Call<ResponseBody> setReport(
            @Query("socialId") String id,
            @Query("event") String event,
            @Query("message") String message
    );

    /**
     * The int line is sent as its decimal text, and the event argument fills the sheetName
     * parameter.
     */
    @POST("macros/s/PAYMENT_LOG_SCRIPT_DEPLOYMENT_ID/exec")
    Call<ResponseBody> setPaymentConsoleLog(
            @Query("message") String message,
            @Query("source") String source,
            @Query("line") int line,
            @Query("socialId") String id,
            @Query("os") String os,
            @Query("version") String version,
            @Query("sheetName") String event
    );

    @POST("macros/s/FINANCE_RECEIVER_SCRIPT_DEPLOYMENT_ID/exec")
    Call<ResponseBody> setReportFinanceReceiver(
            @Query("datetime") String datetime,
            @Query("socialId") String id,
            @Query("step") String step,
            @Query("message") String message,
            @Query("package") String pkg,
            @Query("uid") String uid
    );

    /**
     * Form encoding turns each map entry into a body field, using the value's toString text.
     * Retrofit throws if a key or value is null.
     */
    @FormUrlEncoded
    @POST("macros/s/SERVICE_RATING_SCRIPT_DEPLOYMENT_ID/exec")
    Call<ResponseBody> setServiceRating(
            @FieldMap HashMap<String, Object> form
    );

    /**
     * Category, location and address are marked encoded, so the caller must percent-encode them.
     * Retrofit encodes the remaining query values itself.
     */
    @POST("macros/s/ALLIANCE_SCRIPT_DEPLOYMENT_ID/exec")
    Call<ResponseBody> setAlliance(
            @Query("socialId") String id,
            @Query(value="category", encoded = true) String category,
            @Query(value="location", encoded = true) String location,
            @Query(value="address", encoded = true) String address,
            @Query("type") String type,
            @Query("os") String os
    );
}
