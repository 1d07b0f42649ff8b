/*
 * Retrofit endpoints for vehicle records and recalls under public-data, looked up by vehicle
 * server id and vehicle number. The fetch and recall calls take a refresh flag, while
 * refreshVehicleInfo is a separate POST that carries all its values in the query string.
 */
package com.bellemex.milavo.server.helper.retrofit;

import com.bellemex.milavo.server.data.McPublicData;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Boolean flags are sent as the strings true or false. A null vehicleNumber query value is left
 * out, but getRecalls puts vehicleNumber in the path, where null makes Retrofit throw.
 */
public interface RetrofitServicePublicData {
    //차량 정보 불러오기
    @GET("public-data/mycarInfo")
    Call<McPublicData> getVehicleInfo(@Query("macarServerId") long macarServerId, @Query("vehicleNumber") String vehicleNumber, @Query("refresh") boolean refresh);

    //차량 정보 갱신
    @POST("public-data/mycarInfo/refresh")
    Call<McPublicData> refreshVehicleInfo(@Query("macarServerId") long macarServerId, @Query("vehicleNumber") String vehicleNumber, @Query("isCarisyou") boolean isCarisyou);

    //리콜 정보 불러오기
    @GET("public-data/recall/{vehicleNumber}")
    Call<McPublicData> getRecalls(@Path("vehicleNumber") String vehicleNumber, @Query("refresh") boolean refresh);

    //공공데이터 유효성 확인
    @GET("public-data/mycarInfo/publicDataValidity")
    Call<ResponseBody> checkCarisyouData(@Query("macarServerId") long macarServerId, @Query("vehicleNumber") String vehicleNumber);

    //차량 정보 삭제
    @DELETE("public-data/mycarInfo")
    Call<ResponseBody> deleteVehicleInfo(@Query("macarServerId") long macarServerId);
}
