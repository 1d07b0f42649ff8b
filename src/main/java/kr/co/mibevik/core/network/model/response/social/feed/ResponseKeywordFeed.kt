package kr.co.mibevik.core.network.model.response.social.feed

import kr.co.mibevik.core.model.toLocalDateTime
import kr.co.mibevik.core.model.social.feed.FeedType
import kr.co.mibevik.core.model.social.feed.KeywordFeed
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kr.co.mibevik.core.model.TimestampLong
import kr.co.mibevik.core.network.model.response.image.ResponseImage

/**
 * Each keyword string is matched against the value of each Keyword entry, and mapNotNull drops
 * strings with no match, so ["a", "zzz"] gives only the entry whose value is "a". A null list
 * stays null, and an empty list stays empty. Fields such as deleteTime, version, title, contents,
 * tags, images, address and searchScore are decoded but not passed on.
 */
fun ResponseKeywordFeed.toDomain(): KeywordFeed = KeywordFeed(
    serverId = serverId,
    socialId = socialId,
    objectId = objectId,
    createTime = createTime?.toLocalDateTime(),
    updateTime = updateTime?.toLocalDateTime(),
    type = FeedType.parseFeedType(type),
    author = author,
    authorCar = authorCar,
    authorCarType = authorCarType,
    authorPhoto = authorPhoto,
    macarServerId = macarServerId,
    milavoPlaceServerId = milavoPlaceServerId,
    feedStatistics = feedStatistics?.toDomain(),
    reservationId = reservationId,
    feedSuspension = feedSuspension?.toDomain(),
    ownerComment = ownerComment?.toDomain(),
    didRecommend = didRecommend,
    didComment = didComment,
    rank = rank,
    imageUrl = imageUrl,
    placeName = placeName,
    commentAuthor = commentAuthor,
    maintenanceTitle = maintenanceTitle,
    cumulativeReservationCount = cumulativeReservationCount,
    countView = countView,
    countRecommend = countRecommend,
    ownerId = ownerId,
    keywordList = keywordList?.mapNotNull { keywordValue ->
        Keyword.entries.find { it.value == keywordValue }
    },
)

/**
 * The JSON key "keywords" fills keywordList. countView is the only non-null property and defaults
 * to 0 when the key is absent.
 */
@Serializable
data class ResponseKeywordFeed(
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
    val keywordList: List<String>? = null
)
