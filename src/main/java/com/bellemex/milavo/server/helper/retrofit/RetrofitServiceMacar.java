/*
 * Declares vehicle information calls: list, create, update and read car info, fetch a car's type
 * list, and check the info server's status.
 */
package com.bellemex.milavo.server.helper.retrofit;

import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.server.data.McCarInfo;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitServiceMacar {
    @GET("carisyou/carInfo")
    Call<List<McCarInfo>> getCarInfoList();

    /**
     * Create and update send the vehicle number and owner name as query parameters, and update
     * also names the car by server id.
     */
    @POST("carisyou/carInfo")
    Call<McCarInfo> createCarInfo(
            @Query("vehicleNumber") String number,
            @Query("ownerName") String owner
    );

    @PUT("carisyou/carInfo")
    Call<McCarInfo> updateCarInfo(
            @Query("macarServerId") long macarId,
            @Query("vehicleNumber") String number,
            @Query("ownerName") String owner
    );

    /**
     * The template fixes timeout=20000 in the query on every call, and the car id here is a string
     * path segment.
     */
    @GET("v2/macar/{macarId}/types?timeout=20000")
    Call<List<DbType>> getTypeList(@Path("macarId") String oid);

    @GET("carisyou/carInfo")
    Call<McCarInfo> getCarInfo(@Query("macarServerId") long macarId);

    @GET("carisyou/carInfo/serverStatus")
    Call<ResponseBody> getServerStatus();
}
