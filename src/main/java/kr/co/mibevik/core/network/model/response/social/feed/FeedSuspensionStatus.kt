package kr.co.mibevik.core.network.model.response.social.feed

/**
 * Declaration order sets each ordinal, so reordering changes any ordinal-based comparison.
 */
enum class FeedSuspensionStatus {
    SUSPENSION_REQUESTED,
    SUSPENSION_REQUEST_REJECTED,
    SUSPENDED,
    SUSPENSION_OBJECTION,
    REPOSTED,
    BANNED
}
