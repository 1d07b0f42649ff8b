/*
 * Declares Retrofit calls for social data: paged place reviews and keyword reviews, a macar
 * dashboard summary, and a recall feed count for a brand and model.
 */
package kr.co.mibevik.core.network.api

import kr.co.mibevik.core.network.model.response.ResponsePaginationWrapper
import kr.co.mibevik.core.network.model.response.social.dashboard.ResponseDashBoardSummary
import kr.co.mibevik.core.network.model.response.social.feed.ResponseFeed
import kr.co.mibevik.core.network.model.response.social.feed.ResponseKeywordFeed
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SocialApi {
    /**
     * filterMode defaults to reservationFlow but comes before the required page and onlyHasImage.
     * A caller keeping the default must therefore pass those two by name. No size is sent, unlike
     * getKeywordReviews.
     */
    @GET("social-v2/placeReviews")
    suspend fun getFeedsByPlace(
        @Query("placeId") placeId: Long,
        @Query("filterMode") filterMode: String = "reservationFlow",
        @Query("page") page: Int,
        @Query("onlyHasImage") onlyHasImage: Boolean,
    ): ResponsePaginationWrapper<List<ResponseFeed>>

    /**
     * macarId is a path segment here, not a query parameter as in most other calls.
     */
    @GET("social-v2/macars/{macarId}/dashboard/summary")
    suspend fun getMacarDashboardSummary(
        @Path("macarId") macarId: Long,
    ): ResponseDashBoardSummary

    /**
     * Returns a bare Int decoded straight from the response body, so the configured converter must
     * accept a plain number.
     */
    @GET("social-v2/recallFeedCount")
    suspend fun getRecallFeedCount(
        @Query("brand") brand: String,
        @Query("model") model: String,
    ): Int

    /**
     * Page and size are both required, and the reviews are limited to one placeId.
     */
    @GET("social-v2/keywordReviews")
    suspend fun getKeywordReviews(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("placeId") placeId: Long,
    ): ResponsePaginationWrapper<List<ResponseKeywordFeed>>
}
