/*
 * Retrofit endpoints for social feeds, comments, reviews and recommendations under social-v2.
 * Feeds and comments follow one pattern: POST without an id creates, PUT with an id updates, and
 * DELETE removes. For that reason setFeed and setComment are overloaded by whether ids are given.
 * Most writes send a map body, while the suspension status change sends a typed request object.
 */
package com.bellemex.milavo.server.helper.retrofit;

import com.bellemex.milavo.server.data.FeedSuspension;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McFeedsWrapper;
import com.bellemex.milavo.server.data.ResponsePartnerProductReviewPagingWrapper;
import com.bellemex.milavo.server.data.SearchType;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * setRecommend puts the operation string directly into the last path segment, so that value
 * selects the endpoint.
 */
public interface RetrofitServiceSocial {
    //장소 리뷰 조회
    @GET("social-v2/placeReviews")
    Call<McFeedsWrapper> getPlaceReview(@QueryMap Map<String,Object> params);

    /**
     * The map takes Object values, which are converted to strings for the query. A null value in
     * the map makes Retrofit throw.
     */
    @GET("social-v2/v2/productReviews")
    Call<McFeedsWrapper> getProductReview(@QueryMap Map<String,Object> params);

    /**
     * page and size are always sent as numbers, and SearchType is written in its string form
     * unless a converter maps it otherwise.
     */
    @GET("social-v2/partnerProductReviews")
    Call<ResponsePartnerProductReviewPagingWrapper> getPartnerProductReviews(
        @Query("targetProductId") long targetProductId, @Query("page") int page, @Query("size") int size,
        @Query("searchType") SearchType type);

    /**
     * The path is inserted without escaping, so a value such as a/b keeps its slash. getFeedCount
     * has the same shape. getSearch likewise sends its map values unescaped, so callers must
     * encode them first.
     */
    @GET("social-v2/{path}")
    Call<ResponseBody> getFeeds(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> params);

    //통합 검색 조회
    @GET("social-v2/search")
    Call<ResponseBody> getSearch(@QueryMap(encoded = true) Map<String, String> params);

    //피드 개수 조회
    @GET("social-v2/{path}")
    Call<ResponseBody> getFeedCount(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> params);

    //나의 피드 조회
    @GET("social-v2/feed")
    Call<ResponseBody> getMyFeed(@QueryMap Map<String, String> params);

    //피드 단독	상세	조회
    @GET("social-v2/feed/{feedId}")
    Call<McFeed> getFeed(@Path("feedId") long feedId);

    //피드 생성
    @POST("social-v2/feed")
    Call<ResponseBody> setFeed(@Body Map<String, Object> params);


    //피드 업데이트
    @PUT("social-v2/feed/{feedId}")
    Call<ResponseBody> setFeed(@Path("feedId") long feedId, @Body Map<String, Object> params);

    //피드 삭제
    @DELETE("social-v2/feed/{feedId}")
    Call<ResponseBody> deleteFeed(@Path("feedId") long feedId);

    //피드의 댓글 리스트 가져오기
    @GET("social-v2/feed/{feedId}/comment")
    Call<List<McFeed>> getComments(@Path("feedId") long feedId);

    //피드 댓글 생성
    @POST("social-v2/feed/{feedId}/comment")
    Call<ResponseBody> setComment(@Path("feedId") long feedId, @Body Map<String, Object> params);

    //피드 댓글 업데이트
    @PUT("social-v2/feed/{feedId}/comment/{commentId}")
    Call<ResponseBody> setComment(@Path("feedId") long feedId, @Path("commentId") long commentId, @Body Map<String, Object> params);

    //피드 댓글 삭제
    @DELETE("social-v2/feed/{feedId}/comment/{commentId}")
    Call<ResponseBody> deleteComment(@Path("feedId") long feedId, @Path("commentId") long commentId);

    //피드 추천 수정 및 반영
    @PUT("social-v2/feed/{feedId}/{like}")
    Call<ResponseBody> setRecommend(@Path("feedId") long feedId, @Path("like") String operation, @Body Map<String, Object> params);


    //피드 게시 중단 상태 변경
    @PUT("social-v2/feedSuspension/{feedId}/status")
    Call<FeedSuspension> updateFeedSuspensionStatus(
        @Path("feedId") long feedId,
        @Body ReviewRepostRequest request
    );
}
