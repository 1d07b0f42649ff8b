/*
 * Declares the sync calls for stored records. These are typed list reads for cars, places, types
 * and diaries, generic table reads and writes under the v2 paths, and the notification list with
 * its updates. Generic methods take a table name inserted raw into the path and a prebuilt
 * RequestBody, so the caller picks both the serialization and the media type. Most replies come
 * back as raw ResponseBody for the caller to parse.
 */
package com.bellemex.milavo.server.helper.retrofit;

import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbNotify;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.db.DbType;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RetrofitServiceData {
    @GET("user/macar")
    Call<List<DbMacar>> getMacars();

    @GET("user/place")
    Call<List<DbPlace>> getPlaces();

    @GET("user/type")
    Call<List<DbType>> getTypes();

    @GET("user/diary")
    Call<List<DbDiary>> getDiaries();

    /**
     * The two getData overloads differ by their second argument: the long form reads one record by
     * server id, and the map form lists a table filtered by query parameters.
     */
    @GET("v2/{table}/{serverId}")
    Call<ResponseBody> getData(@Path(value = "table", encoded = true) String table, @Path("serverId") long serverId);

    @GET("v2/{table}")
    Call<ResponseBody> getData(@Path(value = "table", encoded = true) String table, @QueryMap Map<String, String> body);

    @POST("v2/{table}")
    Call<ResponseBody> postData(@Path(value = "table", encoded = true) String table, @Body RequestBody body);

    /**
     * The literal segment all addresses many records of the table in one request. putData below
     * targets a single record by numeric id instead.
     */
    @PUT("v2/{table}/all")
    Call<ResponseBody> putDatas(@Path(value = "table", encoded = true) String table, @Body RequestBody body);

    @PUT("v2/{table}/{serverId}")
    Call<ResponseBody> putData(@Path(value = "table", encoded = true) String table, @Path("serverId") long serverId, @Body RequestBody body);

    /**
     * Unlike the v2 calls, this deletion goes through the user paths and keys the record by a
     * string object id rather than the numeric server id.
     */
    @DELETE("user/{table}/{objectId}")
    Call<ResponseBody> deleteData(@Path(value = "table", encoded = true) String table, @Path("objectId") String objectId);

    @DELETE("v2/macar/{serverId}")
    Call<ResponseBody> deleteMacar(@Path("serverId") long serverId);

    @GET("notification-v2/notify")
    Call<ResponseBody> getNotifies(@QueryMap Map<String, String> body);

    /**
     * The template fixes after=0, and the reply is decoded straight into database rows. The map
     * overload above leaves the query, and parsing, to the caller.
     */
    @GET("notification-v2/notify?after=0")
    Call<List<DbNotify>> getNotifies();

    @GET("notification-v2/notify/{serverId}")
    Call<ResponseBody> getNotify(@Path("serverId") long serverId);

    @POST("notification-v2/notify")
    Call<ResponseBody> postNotify(@Body RequestBody body);

    @PATCH("notification-v2/notify/{serverId}/read")
    Call<ResponseBody> patchNotify(@Path("serverId") long serverId, @Body RequestBody body);

    @PUT("notification-v2/notify/{serverId}")
    Call<ResponseBody> putNotify(@Path("serverId") long serverId, @Body RequestBody body);

    @PUT("notification-v2/notify")
    Call<ResponseBody> putNotifies(@Body RequestBody body);

    /**
     * Both DELETE calls hit the same path and differ only by query parameter. updatedBefore
     * removes by time, while objectId removes a single notification.
     */
    @DELETE("notification-v2/notify")
    Call<ResponseBody> deleteNotifyBefore(@Query("updatedBefore") String unixTimestamp);

    @DELETE("notification-v2/notify")
    Call<ResponseBody> deleteNotify(@Query("objectId") String objectId);

    /**
     * Both onsite-report calls send the caller's body plus an origin value in the query. The diary
     * variant decodes its reply as a list of diary rows.
     */
    @POST("v2/macar/async")
    Call<ResponseBody> createMacarByOnsiteReport(@Body RequestBody body, @Query("origin") String origin);

    @POST("v2/diary")
    Call<List<DbDiary>> createDiaryByOnsiteReport(@Body RequestBody body, @Query("origin") String origin);
}
