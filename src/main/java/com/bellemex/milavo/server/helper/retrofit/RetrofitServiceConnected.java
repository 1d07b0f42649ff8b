/*
 * Declares the calls under the connected-vehicle paths: the user's car list, user deletion and
 * lookup, notification settings, one car's status and an approval lookup by model name.
 */
package com.bellemex.milavo.server.helper.retrofit;

import com.bellemex.milavo.server.data.McConnectedCarStatus;
import com.bellemex.milavo.server.data.McConnectedSetting;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitServiceConnected {
    /**
     * The fixed query parameter in the template goes out with every call. The encoded path lets
     * the caller pass several segments at once.
     */
    @GET("hyundai/cars/{path}?isReturnFailedDependency=false")
    Call<ResponseBody> getCarList(@Path(value = "path", encoded = true) String path);

    @POST("hyundai/deleteUser/{path}")
    Call<ResponseBody> getDeleteUser(@Path(value = "path", encoded = true) String path);

    @GET("hyundai/user")
    Call<ResponseBody> getUser();

    @GET("hyundai/setting")
    Call<McConnectedSetting> getSettings(
            @Query("company") String company,
            @Query("macarServerId") long oid
    );

    /**
     * Settings are written as query parameters rather than a body, so this POST carries no
     * payload.
     */
    @POST("hyundai/setting")
    Call<ResponseBody> setSettings(
            @Query("company") String company,
            @Query("macarServerId") long oid,
            @Query("notificationDte") String dte
    );

    /**
     * Company is inserted raw, while the long id is rendered as its decimal text, so 42 becomes
     * the segment 42.
     */
    @GET("hyundai/cars/{company}/{macarServerId}/status")
    Call<McConnectedCarStatus> getCarStatus(
            @Path(value = "company", encoded = true) String company,
            @Path("macarServerId") long oid
    );

    @GET("hyundai/approvalCar")
    Call<ResponseBody> getApprovalCar(
            @Query("modelName") String modelName
    );
}
