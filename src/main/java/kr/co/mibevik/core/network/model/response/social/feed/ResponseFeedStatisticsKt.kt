/*
 * Maps the feed statistics response into its domain model.
 */
@file:JvmName("ResponseFeedStatisticsKt")

package kr.co.mibevik.core.network.model.response.social.feed

import kr.co.mibevik.core.model.toLocalDateTime
import kr.co.mibevik.core.model.social.feed.FeedStatistics

/**
 * Converts both timestamps to LocalDateTime, leaving a null updateTime null;
 * latestCommentUpdateTime passes through as a string, and arguments go positionally in constructor
 * order.
 */
fun ResponseFeedStatistics.toDomain() = FeedStatistics(
    feedId,
    createTime.toLocalDateTime(),
    updateTime?.toLocalDateTime(),
    countView,
    countComment,
    latestComment,
    latestCommentAuthor,
    latestCommentUpdateTime,
)
