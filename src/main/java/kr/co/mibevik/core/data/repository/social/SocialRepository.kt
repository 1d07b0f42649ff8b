/*
 * Declares the social-data operations as suspend functions that return domain models, with paged
 * results wrapped in PaginationWrapper.
 */
package kr.co.mibevik.core.data.repository.social

import kr.co.mibevik.core.model.paging.PaginationWrapper
import kr.co.mibevik.core.model.social.dashboard.DashBoardSummary
import kr.co.mibevik.core.model.social.feed.Feed
import kr.co.mibevik.core.model.social.feed.KeywordFeed

interface SocialRepository {

    /**
     * 사용자 키워드 리뷰 조회 - 키워드만 작성했을 때
     */
    suspend fun getKeywordReview(
        size: Int,
        page: Int,
        placeId: Long
    ): PaginationWrapper<List<KeywordFeed>>

    /**
     * Unlike getKeywordReview, no page size is taken here, and onlyHasImage is forwarded to the
     * API as a filter flag.
     */
    suspend fun getReservationFeedsByPlace(
        placeId: Long,
        page: Int,
        onlyHasImage: Boolean
    ): PaginationWrapper<List<Feed>>

    suspend fun getMacarDashboardSummary(
        macarId: Long
    ): DashBoardSummary

    /**
     * Returns a bare count with no paging wrapper.
     */
    suspend fun getRecallFeedCount(
        brand: String,
        model: String,
    ): Int
}
