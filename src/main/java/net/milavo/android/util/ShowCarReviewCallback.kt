/*
 * Opens the first feed of a review list in the car review detail screen, but only when its type is
 * CAR_REVIEW. Other types and empty lists do nothing. Failures show an error dialog, and auth()
 * requests the same review again through LaunchUtils.showCarReview.
 */
package net.milavo.android.util

import android.content.Context

import com.bellemex.milavo.server.data.McFeed
import com.bellemex.milavo.server.helper.ServerModooCallback
import com.bellemex.milavo.util.FeedUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.ObjectUtils
import com.bellemex.milavo.util.enums.FeedType

class ShowCarReviewCallback(private val context: Context?, private val from: String?, private val feedId: String?): ServerModooCallback() {

    override fun setReviewList(reviewList: List<McFeed>) {
        if (ObjectUtils.isEmpty(reviewList)) return
        val feed = reviewList[0]

        if (feed.type == FeedType.CAR_REVIEW.type) {
            FeedUtils.showCarReviewDetail(context, feed, 0, null, from)
        }
    }

    override fun failed(errorMsg: String) {
        MessageUtils.showErrorDialog(context, errorMsg)
    }

    override fun auth() {
        LaunchUtils.showCarReview(context, feedId, from)
    }
}
