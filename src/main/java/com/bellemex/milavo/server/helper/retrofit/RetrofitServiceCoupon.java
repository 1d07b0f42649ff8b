/*
 * Declares coupon calls under the reservation paths: list coupons, count them and register a code.
 * Each takes its values as a query map that Retrofit URL-encodes.
 */
package com.bellemex.milavo.server.helper.retrofit;

import com.bellemex.milavo.server.data.McCoupon;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface RetrofitServiceCoupon {
    @GET("reservation/coupon")
    Call<List<McCoupon>> getCouponList(@QueryMap Map<String, String> body);

    @GET("reservation/coupon/count")
    Call<String> getCouponCount(@QueryMap Map<String, String> body);

    /**
     * The coupon code travels in the query string even though this is a POST.
     */
    @POST("reservation/coupon")
    Call<McCoupon> inputCouponCode(@QueryMap Map<String, String> body);
}
