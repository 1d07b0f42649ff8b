/*
 * Holds per-feed counts: feedId, createTime and both counts are non-null, while the update time
 * and latest-comment details may be absent.
 */
package kr.co.mibevik.core.model.social.feed

import java.time.LocalDateTime

data class FeedStatistics(
    val feedId: Int,
    val createTime: LocalDateTime,
    val updateTime: LocalDateTime?,
    val countView: Int,
    val countComment: Int,
    val latestComment: String?,
    val latestCommentAuthor: String?,
    val latestCommentUpdateTime: String?
)
