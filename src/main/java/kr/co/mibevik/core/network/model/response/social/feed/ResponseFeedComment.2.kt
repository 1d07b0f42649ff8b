package kr.co.mibevik.core.network.model.response.social.feed

import kotlinx.serialization.Serializable
import kr.co.mibevik.core.model.TimestampLong

/**
 * Every field defaults to null, so a payload missing any key still decodes; callers must handle
 * absent values.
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
