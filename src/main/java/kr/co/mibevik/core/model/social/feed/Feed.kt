/*
 * Defines an immutable feed record holding a post's identifiers, timestamps, author details, tags,
 * counts, images, comments and keywords, with every property nullable so any subset may be filled.
 */
package kr.co.mibevik.core.model.social.feed

import java.time.LocalDateTime

import kr.co.mibevik.core.model.image.Image
import kr.co.mibevik.core.network.model.response.social.feed.Keyword

/**
 * As a data class it gets value-based equals, hashCode, copy and componentN functions over all
 * constructor properties; since none have defaults, callers must pass every argument, even as
 * null. keywordList holds the network response Keyword type directly.
 */
data class Feed(
    val serverId: Int?,
    val socialId: String?,
    val objectId: String?,
    val createTime: LocalDateTime?,
    val updateTime: LocalDateTime?,
    val type: FeedType?,
    val title: String?,
    val author: String?,
    val authorCar: String?,
    val authorCarType: String?,
    val authorPhoto: String?,
    val tags: String?,
    val tagsFix: String?,
    val tagsInContent: String?,
    val macarServerId: Long?,
    val milavoPlaceServerId: Long?,
    val feedStatistics: FeedStatistics?,
    val reservationId: Long?,
    val feedSuspension: FeedSuspension?,
    val ownerComment: FeedComment?,
    val didRecommend: Boolean?,
    val didComment: Boolean?,
    val rank: Int?,
    val imageUrl: String?,
    val images: List<Image>?,
    val placeName: String?,
    val commentAuthor: String?,
    val maintenanceTitle: String?,
    val cumulativeReservationCount: String?,
    val countView: Int?,
    val countRecommend: Int?,
    val imageType: String?,
    val ownerId: String?,
    val countComment: Int?,
    val comment: String?,
    val keywordList: List<Keyword>?,
    val score: Int?,
    val body: String?,
)
