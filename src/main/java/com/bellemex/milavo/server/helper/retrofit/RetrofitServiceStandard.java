/*
 * Retrofit reads of reference data under standard-v2: single standards and their children, vehicle
 * brands, models and cars, care items, essential maintenance items, review keywords and insurance
 * companies.
 */
package com.bellemex.milavo.server.helper.retrofit;

import com.bellemex.milavo.server.data.KeywordReview;
import com.bellemex.milavo.server.data.McCareItem;
import com.bellemex.milavo.server.data.McStandard;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RetrofitServiceStandard {
    @GET("standard-v2/standard/{standardId}")
    Call<McStandard> getStandard(@Path("standardId") String standardId);

    /**
     * Map entries add query parameters to the children lookup, and a null key or value in the map
     * makes Retrofit throw.
     */
    @GET("standard-v2/standard/{parentId}/children")
    Call<List<McStandard>> getStandards(@Path("parentId") String parentId, @QueryMap Map<String, String> params);

    @GET("standard-v2/standard/vehicle/brand")
    Call<List<McStandard>> getBrands(@Query("vehicleType") String vehicleType);

    /**
     * A null vehicleType is left out of the query, as in getBrands.
     */
    @GET("standard-v2/standard/vehicle/brand/{brandId}/model")
    Call<List<McStandard>> getModels(@Path("brandId") String brandId, @Query("vehicleType") String vehicleType);

    @GET("standard-v2/standard/vehicle/brand/{brandId}/car")
    Call<List<McStandard>> getCarModels(@Path("brandId") String brandId);

    /**
     * Overloads the one-argument getCarModels: with a carServerId it lists the models of that car,
     * and without one it lists the cars of the brand.
     */
    @GET("standard-v2/standard/vehicle/brand/{brandId}/car/{carServerId}/model")
    Call<List<McStandard>> getCarModels(@Path("brandId") String brandId, @Path("carServerId") String carServerId);

    @GET("standard-v2/standard/{vehicleId}/careItems")
    Call<List<McCareItem>> getCareItems(@Path("vehicleId") String vehicleId);

    @GET("standard-v2/essentialMaintenanceItems")
    Call<List<McStandard>> getEssentialMaintenanceItems();

    /**
     * productGroupId is a boxed Long, so passing null drops the parameter from the query.
     */
    @GET("standard-v2/milavoCode/keywordReviews")
    Call<List<KeywordReview>> getReviewKeywords(@Query("productGroupId") Long productGroupId);

    @GET("standard-v2/insuranceCompanies")
    Call<ResponseBody> getInsuranceCompanies();
}
