/*
 * Decodes a feed comment from the server and maps it to the domain FeedComment. Each present
 * timestamp becomes a LocalDateTime, and the other fields pass through unchanged.
 */
package kr.co.mibevik.core.network.model.response.social.feed

import kr.co.mibevik.core.model.social.feed.FeedComment
import kr.co.mibevik.core.model.toLocalDateTime
import kotlinx.serialization.Serializable
import kr.co.mibevik.core.model.TimestampLong

fun ResponseFeedComment.toDomain(): FeedComment{
    // Arguments are positional, so their order must follow FeedComment's constructor; a null
    // timestamp stays null.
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

/**
 * All fields default to null, so missing keys decode without error.
 */
@Serializable
data class ResponseFeedComment(
    val serverId: Int? = null,
    val socialId: String? = null,
    val objectId: String? = null,
    val createTime: TimestampLong? = null,
    val updateTime: TimestampLong? = null,
    val deleteTime: TimestampLong? = null,

    val macarServerId: Int? = null,
    val title: String? = null,
    val author: String? = null,
    val authorCar: String? = null,
    val authorPhoto: String? = null,

    val feedId: Int? = null,

    )
