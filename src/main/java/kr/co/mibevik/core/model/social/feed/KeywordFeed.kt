/*
 * Carries one keyword feed entry as an immutable value, reusing the network layer's Keyword type
 * for its keyword list; every property is nullable, so absent data stays null rather than
 * defaulted.
 */
package kr.co.mibevik.core.model.social.feed

import java.time.LocalDateTime
import kr.co.mibevik.core.network.model.response.social.feed.Keyword

/**
 * As a data class, equality and copy cover all 28 properties, including keywordList by element.
 * cumulativeReservationCount is a String while countView and countRecommend are Int, so counts
 * differ in type.
 */
data class KeywordFeed(
    val serverId: Int?,
    val socialId: String?,
    val objectId: String?,
    val createTime: LocalDateTime?,
    val updateTime: LocalDateTime?,
    val type: FeedType?,
    val author: String?,
    val authorCar: String?,
    val authorCarType: String?,
    val authorPhoto: String?,
    val macarServerId: Long?,
    val milavoPlaceServerId: Long?,
    val feedStatistics: FeedStatistics?,
    val reservationId: Long?,
    val feedSuspension: FeedSuspension?,
    val ownerComment: FeedComment?,
    val didRecommend: Boolean?,
    val didComment: Boolean?,
    val rank: Int?,
    val imageUrl : String?,
    val placeName : String?,
    val commentAuthor : String?,
    val maintenanceTitle : String?,
    val cumulativeReservationCount : String?,
    val countView : Int?,
    val countRecommend : Int?,
    val ownerId : String?,
    val keywordList : List<Keyword>?,
)
