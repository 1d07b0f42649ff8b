package kr.co.mibevik.core.network.model.response.social.feed

import kotlinx.serialization.Serializable
import kr.co.mibevik.core.model.TimestampLong

/**
 * Every field defaults to null, so a payload missing any key still decodes; callers must handle
 * each null.
 */
@Serializable
data class ResponseFeedSuspension(
    val feedId: Int? = null,
    val createTime: TimestampLong? = null,
    val updateTime: TimestampLong? = null,
    val status: String? = null,
    val suspendedDate: String? = null,
    val suspensionRequestReason: String? = null,
    val objectionDate: String? = null,
    val objectionRequestReason: String? = null,
    val banScheduledDate: String? = null,
    val repostScheduledDate: String? = null,
)
