package com.bellemex.milavo.server.data

import kr.co.mibevik.core.network.model.response.social.feed.FeedSuspensionStatus

/**
 * A review is hidden while it is suspended at a shop's request, and while the writer's objection
 * to that is being reviewed.
 */
fun FeedSuspensionStatus.isSuspended(): Boolean =
    this == FeedSuspensionStatus.SUSPENDED || this == FeedSuspensionStatus.SUSPENSION_OBJECTION
