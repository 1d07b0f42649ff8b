package kr.co.mibevik.core.network.model.response.social.feed

import kr.co.mibevik.core.model.social.feed.FeedComment
import kr.co.mibevik.core.model.toLocalDateTime

/**
 * The arguments are positional, so their order must match FeedComment's constructor. Null
 * timestamps stay null.
 */
fun ResponseFeedComment.toDomain(): FeedComment{
    return FeedComment(
        serverId,
        socialId,
        objectId,
        createTime?.toLocalDateTime(),
        updateTime?.toLocalDateTime(),
        deleteTime?.toLocalDateTime(),
        macarServerId,
        title,
        author,
        authorCar,
        authorPhoto,
        feedId
    )
}
