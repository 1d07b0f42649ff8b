/*
 * Describes a feed's suspension state using FeedSuspensionStatus from the network response
 * package. Every field is nullable, and all dates are kept as unparsed strings.
 */
package kr.co.mibevik.core.model.social.feed

import kr.co.mibevik.core.network.model.response.social.feed.FeedSuspensionStatus

data class FeedSuspension(
    val feedId: Int?,
    val status: FeedSuspensionStatus?,
    val suspendedDate: String?,
    val suspensionRequestReason: String?,
    val objectionDate: String?,
    val objectionRequestReason: String?,
    val banScheduledDate: String?,
    val repostScheduledDate: String?
)
