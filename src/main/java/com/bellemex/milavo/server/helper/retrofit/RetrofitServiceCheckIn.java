package com.bellemex.milavo.server.helper.retrofit;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface RetrofitServiceCheckIn {
    /**
     * Every entry in params is sent as a query parameter.
     */
    @GET("checkin/checkInMissions")
    Call<ResponseBody> getCheckInMissions(@QueryMap Map<String, String> params);
}
