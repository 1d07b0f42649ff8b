package kr.co.mibevik.core.network.model.response.social.feed

import kr.co.mibevik.core.model.toLocalDateTime
import kr.co.mibevik.core.model.social.feed.FeedType
import kr.co.mibevik.core.model.social.feed.KeywordFeed

/**
 * Keyword values with no matching Keyword entry are dropped rather than failing the mapping. A
 * null keywordList stays null, not empty. Nested objects are mapped only when present, otherwise
 * left null.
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
