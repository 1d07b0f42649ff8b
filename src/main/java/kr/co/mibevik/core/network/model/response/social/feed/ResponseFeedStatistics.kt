/*
 * Network response model for one feed's statistics: counts, timestamps and optional latest-comment
 * details.
 */
package kr.co.mibevik.core.network.model.response.social.feed

import kotlinx.serialization.Serializable
import kr.co.mibevik.core.model.TimestampLong

/**
 * Properties defaulting to null may be absent from the payload; the rest are required when
 * decoding.
 */
@Serializable
data class ResponseFeedStatistics(
    val feedId: Int,
    val createTime: TimestampLong,
    val updateTime: TimestampLong? = null,
    val countView: Int,
    val countComment: Int,
    val latestComment: String? = null,
    val latestCommentAuthor: String? = null,
    val latestCommentUpdateTime: String? = null,
)
