/*
 * Holds one comment on a feed as a data class in which every field is nullable, so partly filled
 * comment records can still be built.
 */
package kr.co.mibevik.core.model.social.feed

import java.time.LocalDateTime

data class FeedComment(
    val serverId: Int?,
    val socialId: String?,
    val objectId: String?,
    val createTime: LocalDateTime?,
    val updateTime: LocalDateTime?,
    val deleteTime: LocalDateTime?,
    val macarServerId: Int?,
    val title: String?,
    val author: String?,
    val authorCar: String?,
    val authorPhoto: String?,
    val feedId: Int?
)
