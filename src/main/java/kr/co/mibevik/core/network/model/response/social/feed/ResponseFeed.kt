package kr.co.mibevik.core.network.model.response.social.feed

import kr.co.mibevik.core.model.social.feed.Feed
import kr.co.mibevik.core.model.social.feed.FeedType
import kr.co.mibevik.core.model.toLocalDateTime
import kr.co.mibevik.core.network.model.response.image.toDomain
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kr.co.mibevik.core.model.TimestampLong
import kr.co.mibevik.core.network.model.response.image.ResponseImage

/**
 * Feed is built with positional arguments, so their order must follow Feed's constructor parameter
 * order; swapping two arguments of the same type would still compile.
 */
fun ResponseFeed.toDomain(): Feed {
    // A null timestamp stays null instead of failing, and only present values are converted.
    val _createTime = createTime?.toLocalDateTime()
    val _updateTime = updateTime?.toLocalDateTime()
    // Nested objects are converted only when present; a missing one becomes null in Feed.
    val _feedStatistics = feedStatistics?.toDomain()
    val _feedSuspension = feedSuspension?.toDomain()
    val _ownerComment = ownerComment?.toDomain()
    // Unknown keyword values are dropped
    val _keywordList = keywordList?.mapNotNull { keywordValue ->
        Keyword.entries.find { it.value == keywordValue }
    }
    // A null keyword list stays null, and a list of only unknown values becomes empty; for example
    // ["kindness", "x"] yields [KINDNESS]. A null score becomes 0.
    return Feed(
        serverId,
        socialId,
        objectId,
        _createTime,
        _updateTime,
        FeedType.parseFeedType(this.type),
        title,
        author,
        authorCar,
        authorCarType,
        authorPhoto,
        tags,
        tagsFix,
        tagsInContent,
        macarServerId,
        milavoPlaceServerId,
        _feedStatistics,
        reservationId,
        _feedSuspension,
        _ownerComment,
        didRecommend,
        didComment,
        rank,
        imageUrl,
        images?.map { it.toDomain() },
        placeName,
        commentAuthor,
        maintenanceTitle,
        cumulativeReservationCount,
        countView,
        countRecommend,
        imageType,
        ownerId,
        countComment,
        comment,
        _keywordList,
        score ?: 0,
        body
    )
}

/**
 * Every field has a default, so a payload that lacks any key still decodes. The JSON key
 * "keywords" fills keywordList. countView defaults to 0, while the other counts default to null.
 */
@Serializable
data class ResponseFeed(
    val serverId: Int? = null,
    val socialId: String? = null,
    val objectId: String? = null,
    val createTime: TimestampLong? = null,
    val updateTime: TimestampLong? = null,
    val deleteTime: TimestampLong? = null,
    val version: Long? = null,
    val type: String? = null,
    val title: String? = null,
    val author: String? = null,
    val authorCar: String? = null,
    val authorCarType: String? = null,
    val authorPhoto: String? = null,
    val contents: String? = null,
    val tags: String? = null,
    val tagsFix: String? = null,
    val tagsInContent: String? = null,
    val macarServerId: Long? = null,
    val milavoPlaceServerId: Long? = null,
    val feedStatistics: ResponseFeedStatistics? = null,
    val reservationId: Long? = null,
    val feedSuspension: ResponseFeedSuspension? = null,
    val ownerComment: ResponseFeedComment? = null,
    val didRecommend: Boolean? = null,
    val didComment: Boolean? = null,
    val rank: Int? = null,
    val imageUrl: String? = null,
    val images: List<ResponseImage>? = null,
    val placeName: String? = null,
    val address: String? = null,
    val searchScore: Float? = null,
    val commentAuthor: String? = null,
    val commentUpdateTime: String? = null,
    val maintenanceTitle: String? = null,
    val cumulativeReservationCount: String? = null,
    val countView: Int = 0,
    val countRecommend: Int? = null,
    val imageType: String? = null,
    val ownerId: String? = null,
    val countComment: Int? = null,
    val comment: String? = null,
    val score: Int? = null,
    @SerialName("keywords")
    val keywordList: List<String>? = null,
    val body: String? = null
)
