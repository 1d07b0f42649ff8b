/*
 * Retrofit calls for to-do items: list them for a car, hide one by id, and trigger an update.
 */
package com.bellemex.milavo.server.helper.retrofit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitServiceTodo {
    /**
     * Sends the car object id under the query key macarId, while update sends it under
     * macarObjectId.
     */
    @GET("v2/todo")
    Call<ResponseBody> getTodos(@Query("macarId") String macarObjectId);

    @PUT("v2/todo/{todoId}/hide")
    Call<ResponseBody> hide(@Path("todoId") String todoId);

    @PUT("v2/todo/update")
    Call<ResponseBody> update(@Query("macarObjectId") String macarObjectId);

}
