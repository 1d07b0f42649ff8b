/*
 * Declares general calls: phrases for a car, and two SMS calls that each post a map the caller
 * builds.
 */
package com.bellemex.milavo.server.helper.retrofit;

import com.bellemex.milavo.server.data.McPhrase;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetrofitServiceGeneral {
    /**
     * The leading slash makes Retrofit resolve this from the host root, dropping any path segments
     * of the base URL.
     */
    @GET("/phrase")
    Call<List<McPhrase>> getPhrases(
            @Query("macarServerId") long macarId,
            @Query("firstEntry") boolean isFirst
    );

    /**
     * The map is serialized as the request body by the configured converter, and the raw reply is
     * returned.
     */
    @POST("auth/smsAuthentication")
    Call<ResponseBody> requestSmsAuthentication(@Body Map<String, Object> bodyMap);

    @POST("auth/smsVerification")
    Call<ResponseBody> requestSmsVerification(@Body Map<String, Object> bodyMap);
}
