/*
 * Declares reads from fixed JSON files, decoded into banner groups and notices, plus a local
 * search call whose raw reply the caller parses.
 */
package com.bellemex.milavo.server.helper.retrofit;

import com.bellemex.milavo.server.data.McNotice;
import com.bellemex.milavo.server.data.McProductGroup;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface RetrofitServiceExternal {
    @GET("app-data/reservation/guide-banners.json")
    Call<List<McProductGroup>> getReservationGuideBanners();

    @GET("server-target-errors.json")
    Call<List<McNotice>> getServerTargetErrors();

    /**
     * The path gets .json appended, so address becomes v2/local/search/address.json. The caller
     * supplies the headers and query on each call.
     */
    @GET("v2/local/search/{path}.json")
    Call<ResponseBody> getLocationFrom(@Path(value = "path", encoded = true) String path,
                                       @HeaderMap Map<String, String> headers,
                                       @QueryMap Map<String, String> queryMap);
}
