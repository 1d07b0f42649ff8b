/*
 * Declares social review and dashboard calls keyed by numeric car id: write, read and delete the
 * car's review, read one review or a filtered list, and read the dashboard and its summary.
 */
package com.bellemex.milavo.server.helper.retrofit;

import com.bellemex.milavo.server.data.McFeed;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface RetrofitServiceModoo {
    /**
     * Write, read and delete share one review path per car and differ only by HTTP verb.
     */
    @PATCH("social-v2/macars/{macarId}/review")
    Call<ResponseBody> writeReview(@Path("macarId") long macarId, @Body Map<String, Object> body);

    @GET("social-v2/macars/{macarId}/review")
    Call<ResponseBody> readReview(@Path("macarId") long macarId);

    @DELETE("social-v2/macars/{macarId}/review")
    Call<ResponseBody> deleteReview(@Path("macarId") long macarId);

    @GET("social-v2/reviews/{reviewId}")
    Call<McFeed> getReview(@Path("reviewId") long reviewId);

    /**
     * Filters go in as a query map, and Retrofit throws if any key or value is null.
     */
    @GET("social-v2/reviews")
    Call<List<McFeed>> getReviews(@QueryMap Map<String, String> body);

    @GET("social-v2/macars/{macarId}/dashboard")
    Call<ResponseBody> getDashboard(@Path("macarId") long macarId);

    @GET("social-v2/macars/{macarId}/dashboard/summary")
    Call<ResponseBody> getDashboardSummary(@Path("macarId") long macarId);
}
