/*
 * Shows the first returned feed in the service review detail screen, passing 120 as the second
 * argument. An empty list does nothing, errors show a dialog, and auth() restarts the request
 * through LaunchUtils.showServiceReview.
 */
package net.milavo.android.util

import android.content.Context

import com.bellemex.milavo.server.data.McFeed
import com.bellemex.milavo.server.helper.ServerSocialCallback
import com.bellemex.milavo.util.FeedUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.ObjectUtils

class ShowServiceReviewCallback(private val context: Context?, private val from: String?, private val feedId: String): ServerSocialCallback() {

    override fun setFeedList(feedList: List<McFeed>) {
        if (ObjectUtils.isEmpty(feedList)) return
        val feed = feedList[0]
        FeedUtils.showServiceReviewDetail(context, 120, feed, null, from)
    }

    override fun failed(error: String?) {
        MessageUtils.showErrorDialog(context, error)
    }

    override fun auth() {
        LaunchUtils.showServiceReview(context, feedId, from)
    }
}
