/*
 * Key strings shared by the review list screen's intent extras and its saved-state bundle.
 */
package com.bellemex.milavo.activity.product

object ProductReviewListExtraKey {
    const val EXTRA_PRODUCT_GROUP = "EXTRA_PRODUCT_GROUP"
    const val EXTRA_SCROLL_TO_FEED_ID = "EXTRA_SCROLL_TO_FEED_ID"
    const val EXTRA_HAS_RESERVATION_BUTTON = "EXTRA_HAS_RESERVATION_BUTTON"
}
