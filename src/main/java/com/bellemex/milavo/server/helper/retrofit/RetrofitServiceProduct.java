/*
 * Retrofit endpoints under targetProduct for product groups, their products, filtering groups,
 * additional products and partner places. Each method only builds a Call, and no request is sent
 * until the caller executes or enqueues it.
 */
package com.bellemex.milavo.server.helper.retrofit;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RetrofitServiceProduct {

    //제휴업체의 상품 그룹 목록
    @GET("targetProduct/productGroup")
    Call<ResponseBody> getProductGroups(@QueryMap Map<String, String> params);

    //추가 작업 조회
    @GET("targetProduct/additionalProducts")
    Call<ResponseBody> getAdditionalProducts(@QueryMap Map<String, String> params);

    //상품 그룹의 상품 목록 조회
    @GET("targetProduct/productGroup/{productGroupId}/product")
    Call<ResponseBody> getProducts(@Path("productGroupId") long productGroupId);

    /**
     * Fetches one product group by id. The path is the product list path without the trailing
     * product segment.
     */
    @GET("targetProduct/productGroup/{productGroupId}")
    Call<ResponseBody> getProductGroupById(@Path("productGroupId") long productGroupId);

    //상품 필터링 그룹 조회
    @GET("targetProduct/productFilteringGroup")
    Call<ResponseBody> getProductFilteringGroups(@Query("productGroupTypeSet") String productGroupTypeSet);

    //제휴 장소 조회
    @GET("targetProduct/targetPlace")
    Call<ResponseBody> getTargetPlace(@QueryMap Map<String, String> params);

    /**
     * Map entries are sent as query parameters, and Retrofit throws if a key or value is null.
     */
    @GET("targetProduct/additionalProducts/groupType")
    Call<ResponseBody> getAdditionalProductGroupTypes(@QueryMap Map<String, String> params);
}
