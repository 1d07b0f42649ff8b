package kr.co.mibevik.core.network.model.response.social.feed

import kr.co.mibevik.core.model.social.feed.Feed
import kr.co.mibevik.core.model.social.feed.FeedType
import kr.co.mibevik.core.model.toLocalDateTime
import kr.co.mibevik.core.network.model.response.image.toDomain

/**
 * Timestamps and nested objects convert only when present. Absent ones stay null rather than
 * getting a default. A null keywordList stays null, but a list holding only unknown values becomes
 * empty.
 */
fun ResponseFeed.toDomain(): Feed {
    val _createTime = createTime?.toLocalDateTime()
    val _updateTime = updateTime?.toLocalDateTime()
    val _feedStatistics = feedStatistics?.toDomain()
    val _feedSuspension = feedSuspension?.toDomain()
    val _ownerComment = ownerComment?.toDomain()
    // Unknown keyword values are dropped
    val _keywordList = keywordList?.mapNotNull { keywordValue ->
        Keyword.entries.find { it.value == keywordValue }
    }
    // The arguments are positional, so their order must match Feed's constructor parameters. A
    // missing score becomes 0.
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
