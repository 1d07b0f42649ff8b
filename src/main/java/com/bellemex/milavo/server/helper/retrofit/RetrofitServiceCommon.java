/*
 * Declares a generic client whose six methods each map one HTTP verb onto a relative path the
 * caller supplies, so one interface can reach any endpoint under the base URL. No request is sent
 * until the returned Call is executed or enqueued.
 */
package com.bellemex.milavo.server.helper.retrofit;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface RetrofitServiceCommon {
    /**
     * Path and query values are marked encoded, so they are inserted as given. Slashes in the path
     * stay segment separators, and the caller must percent-encode any special characters.
     */
    @GET("{path}")
    Call<ResponseBody> get(@Path(value = "path", encoded = true) String path, @QueryMap(encoded = true) Map<String, String> body);

    @DELETE("{path}")
    Call<ResponseBody> delete(@Path(value = "path", encoded = true) String path, @QueryMap(encoded = true) Map<String, String> body);

    /**
     * Retrofit accepts only Void as the result of a HEAD call, so only the status and headers come
     * back.
     */
    @HEAD("{path}")
    Call<Void> head(@Path(value = "path", encoded = true) String path, @QueryMap(encoded = true) Map<String, String> body);

    @POST("{path}")
    Call<ResponseBody> post(@Path(value = "path", encoded = true) String path, @QueryMap(encoded = true) Map<String, String> paramMap, @Body Map<String, Object> bodyMap);

    @PATCH("{path}")
    Call<ResponseBody> patch(@Path(value = "path", encoded = true) String path, @QueryMap(encoded = true) Map<String, String> squeryMap, @Body Map<String, Object> bodyMap);

    @PUT("{path}")
    Call<ResponseBody> put(@Path(value = "path", encoded = true) String path, @QueryMap(encoded = true) Map<String, String> paramMap, @Body Map<String, Object> bodyMap);
}
