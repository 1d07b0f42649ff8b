package kr.co.mibevik.core.network.model.response.social.feed

import kr.co.mibevik.core.model.social.feed.FeedSuspension

fun ResponseFeedSuspension.toDomain(): FeedSuspension {
    return FeedSuspension(
        feedId = this.feedId,
        status = runCatching {
            // valueOf throws on names it doesn't know, so runCatching turns an unknown or null
            // status into null instead of failing the whole mapping.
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
