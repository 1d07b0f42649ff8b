package kr.co.mibevik.core.data.repository.social

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kr.co.mibevik.core.common.di.annotation.MibevikDispatcher
import kr.co.mibevik.core.common.di.annotation.MibevikDispatchers
import kr.co.mibevik.core.model.paging.PaginationWrapper
import kr.co.mibevik.core.model.social.dashboard.DashBoardSummary
import kr.co.mibevik.core.model.social.feed.Feed
import kr.co.mibevik.core.model.social.feed.KeywordFeed
import kr.co.mibevik.core.network.api.SocialApi
import kr.co.mibevik.core.network.model.response.toDomain
import kr.co.mibevik.core.network.model.response.social.dashboard.toDomain
import kr.co.mibevik.core.network.model.response.social.feed.ResponseFeed
import kr.co.mibevik.core.network.model.response.social.feed.ResponseKeywordFeed
import kr.co.mibevik.core.network.model.response.social.feed.toDomain

@Singleton
internal class SocialRepositoryImpl @Inject constructor(
    private val socialApi: SocialApi,
    @MibevikDispatcher(MibevikDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : SocialRepository {
    override suspend fun getKeywordReview(
        size: Int,
        page: Int,
        placeId: Long,
    ): PaginationWrapper<List<KeywordFeed>> = withContext(ioDispatcher) {
        // Arguments are passed by name, so page and size keep their meaning even though the
        // interface lists size first.
        socialApi.getKeywordReviews(
            page = page,
            size = size,
            placeId = placeId,
        ).toDomain {
            // The lambda converts only the list payload, one ResponseKeywordFeed at a time.
            it.map(ResponseKeywordFeed::toDomain)
        }
    }

    override suspend fun getReservationFeedsByPlace(
        placeId: Long,
        page: Int,
        onlyHasImage: Boolean,
    ): PaginationWrapper<List<Feed>> = withContext(ioDispatcher) {
        // filterMode is fixed to "reservationFlow", so this method cannot request any other feed
        // mode, and no page size is sent.
        socialApi.getFeedsByPlace(
            placeId = placeId,
            filterMode = "reservationFlow",
            page = page,
            onlyHasImage = onlyHasImage,
        ).toDomain {
            it.map(ResponseFeed::toDomain)
        }
    }

    /**
     * A single summary object is fetched and mapped once, and errors from the call reach the
     * caller.
     */
    override suspend fun getMacarDashboardSummary(macarId: Long): DashBoardSummary =
        withContext(ioDispatcher) {
            socialApi
                .getMacarDashboardSummary(
                    macarId = macarId,
                )
                .toDomain()
        }

    override suspend fun getRecallFeedCount(brand: String, model: String): Int =
        withContext(ioDispatcher) {
            // The Int from the API is returned directly, with no mapping step.
            socialApi.getRecallFeedCount(
                brand = brand,
                model = model,
            )
        }
}
