/*
 * Retrofit declarations for four static remote resources: a maintenance notice, an Android app
 * notice returned as a raw ResponseBody, test configuration and guide banners, each returned as a
 * Call the caller executes.
 */
package com.bellemex.milavo.server.helper.retrofit;

import com.bellemex.milavo.server.data.McNotice;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.data.McTestConfig;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RetrofitServiceNotice
{
    @GET("server-error.json")
    Call<McNotice> verifyServerMaintenance();

    @GET("entry/MilavoAppNoticeAndroid")
    Call<ResponseBody> verifyMilavoAppNoticeAndroid();

    @GET("app-test-config.json")
    Call<List<McTestConfig>> verifyAppTestConfig();

    @GET("app-data/reservation/guide-banners.json")
    Call<List<McProductGroup>> verifyGuideBanner();
}
