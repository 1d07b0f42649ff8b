/*
 * Decodes a feed-suspension response, where every field may be absent and defaults to null, and
 * maps it to the domain FeedSuspension; createTime and updateTime are not carried over.
 */
package kr.co.mibevik.core.network.model.response.social.feed

import kotlinx.serialization.Serializable
import kr.co.mibevik.core.model.TimestampLong
import kr.co.mibevik.core.model.social.feed.FeedSuspension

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

fun ResponseFeedSuspension.toDomain(): FeedSuspension {
    return FeedSuspension(
        feedId = this.feedId,
        status = runCatching {
            // valueOf needs an exact, case-sensitive constant name and throws on anything else, so
            // runCatching turns an unknown status into null, as it does for a missing one.
            status?.let { FeedSuspensionStatus.valueOf(it) }
        }.getOrNull(),
        suspendedDate = suspendedDate,
        suspensionRequestReason = suspensionRequestReason,
        objectionDate = objectionDate,
        objectionRequestReason = objectionRequestReason,
        banScheduledDate = banScheduledDate,
        repostScheduledDate = repostScheduledDate,
    )
}
