/*
 * Fills the review holder's list from server feeds and then redraws it, and treats a failure as an
 * empty result. When fewer than two reviews arrive, it requests all reviews once instead of
 * drawing.
 */
package com.bellemex.milavo.list.adapter

import com.bellemex.milavo.server.data.McFeed
import com.bellemex.milavo.server.data.McFeedsWrapper
import com.bellemex.milavo.server.helper.ServerSocialCallback

class ProductReviewRefreshCallback(
    private val holder: MilavoHomeTabAdapter.ProductReviewViewHolder
) : ServerSocialCallback() {
    override fun setFeedsWrapper(feedsWrapper: McFeedsWrapper) {
        setFeedList(feedsWrapper.content)
    }

    override fun setFeedList(feeds: List<McFeed>) {
        holder.reviewList.apply {
            clear()
            addAll(feeds)
            // The redraw is skipped while the all-reviews reload is requested.
            if (needAllReviews()) return
            holder.setReviewList()
        }
    }

    override fun failed(error: String) {
        setFeedList(emptyList())
    }

    /**
     * An auth callback simply repeats the review request.
     */
    override fun auth() {
        holder.refreshReview()
    }

    // Reloads once with all reviews when fewer than two were returned
    fun needAllReviews(): Boolean {
        // Once isAllReviews is set, any count is drawn, so the reload does not repeat.
        if (holder.isAllReviews) return false
        if (holder.reviewList.isEmpty() || holder.reviewList.size < 2) {
            holder.isAllReviews = true
            holder.refreshReview()
            return true
        }
        return false
    }
}
