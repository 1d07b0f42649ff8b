/*
 * Retrofit endpoints for account operations, relative to the base URL. They cover login, signup,
 * email lookup, reading, updating and deleting the user, ownership migration, social-ID and
 * password changes, the password-reset email and the author photo. Typed calls return DbUser; the
 * rest return the raw ResponseBody.
 */
package com.bellemex.milavo.server.helper.retrofit;

import com.bellemex.milavo.db.DbUser;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

public interface RetrofitServiceAuth {
    @POST("login")
    Call<DbUser> login(@Body Map<String, Object> user);

    @POST("signup")
    Call<DbUser> signup(@Body Map<String, Object> user);

    /**
     * Each map entry becomes a query parameter, with its value converted to a string.
     */
    @GET("user/search")
    Call<ResponseBody> checkEmail(@QueryMap Map<String, Object> email);

    @GET("user")
    Call<DbUser> getUser();

    @PUT("user")
    Call<DbUser> setUser(@Body Map<String, Object> user);

    @PUT("user/migration/ownership")
    Call<DbUser> migrationOwnership(@Body Map<String, Object> user);

    /**
     * The parameters go in the query string, since this DELETE sends no body.
     */
    @DELETE("user")
    Call<ResponseBody> deleteUser(@QueryMap Map<String, Object> param);

    @PUT("user/changeSocialId")
    Call<DbUser> changeUser(@Body Map<String, Object> user);

    @POST("user/changepw")
    Call<DbUser> changePassword(@Body Map<String, Object> user);

    @GET("social-v2/authorPhoto")
    Call<ResponseBody> getAuthorPhoto();

    @GET("user/initpwlinktoemail")
    Call<ResponseBody> initPassword(@QueryMap Map<String, Object> param);


}
