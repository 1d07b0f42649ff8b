/*
 * Retrofit declarations for place data: one user-place lookup, one place review list and a generic
 * place query built from a path segment plus a query map, all resolved against the base URL of
 * whichever Retrofit instance creates it.
 */
package com.bellemex.milavo.server.helper.retrofit;

import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.server.data.McPlace;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface RetrofitServiceCenter
{
    @GET("user/place/{placeObjectId}")
    Call<List<DbPlace>> getUserService(@Path("placeObjectId") String placeObjectId);

    @GET("place/{placeServerId}/review")
    Call<List<DbPlace>> getServiceReview(@Path("placeServerId") String placeServerId);

    @GET("place/{path}")
    Call<List<McPlace>> getService(@Path("path") String param, @QueryMap Map<String, String> params);
}
