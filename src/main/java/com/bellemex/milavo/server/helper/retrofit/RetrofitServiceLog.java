/*
 * Declares one call that posts a map body to a URL given per call. @Url replaces the relative
 * path, and an absolute URL also overrides the base host.
 */
package com.bellemex.milavo.server.helper.retrofit;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RetrofitServiceLog {
    @POST
    Call<ResponseBody> sendLog(@Url String url, @Body Map<String, Object> body);
}
