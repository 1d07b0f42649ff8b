/*
 * Picks between the review list and the write-review popup. The list opens only when parsed
 * reviews exist and the first has a non-empty title. Every other success, and any failure, goes to
 * LaunchUtils.processModoo with "carreview/popupWrite".
 */
package net.milavo.android.util

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.bellemex.milavo.activity.modoo.CarReviewListActivity
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerModooCallback
import com.bellemex.milavo.util.McConstant
import com.bellemex.milavo.util.ObjectUtils

class ModooReviewCallback(
    private val context: Context?,
    private val from: String?
) : ServerModooCallback() {
    override fun success(message: String) {
        val mcFeeds =
            Server.modoo().getReviewsFromJson(message)
        // Only the first review's title is checked, e.g. a single review with an empty title still
        // leads to the write popup.
        if (!ObjectUtils.isEmpty(mcFeeds) && !TextUtils.isEmpty(mcFeeds[0].title)) {
            ActivityUtils.start(
                CarReviewListActivity::class.java, context, McConstant.RequestCode.CAR_REVIEW, Intent()
                    .putExtra("from", from)
            )
        } else {
            // Empty queries are passed, so the popup gets no extra parameters.
            LaunchUtils.processModoo(context, "carreview/popupWrite", "", from)
        }
    }

    override fun failed(error: String) {
        LaunchUtils.processModoo(context, "carreview/popupWrite", "", from)
    }
}
