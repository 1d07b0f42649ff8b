/*
 * Routes the first feed of a fetched info list. Supported types are tracked and opened in a detail
 * screen after a delay, and the board activity may then open too, depending on source, type and
 * arrayWorks size. The caller's action fires on each list result. Each list result or failure path
 * closes the progress dialog.
 */
package net.milavo.android.util

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.bellemex.milavo.activity.board.MilavoBoardActivity
import com.bellemex.milavo.server.data.McFeed
import com.bellemex.milavo.server.helper.ServerSocialCallback
import com.bellemex.milavo.ui.UIActionInterface
import com.bellemex.milavo.util.FeedUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.ObjectUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.enums.BoardMenu
import com.bellemex.milavo.util.enums.FeedType

class ShowModooInfosCallback(private val callback: UIActionInterface?, private val arrayWorks: List<String>, private val from: String?, private val isDelayed: Boolean, private val context: Context?): ServerSocialCallback() {

    override fun setFeedList(infosList: List<McFeed>) {
        callback?.action("")

        if (ObjectUtils.isEmpty(infosList)) {
            MessageUtils.closeProgressDialog()
            return
        }

        val feed = infosList[0]

        if (feed.type == FeedType.NORMAL.type
            || feed.type == FeedType.BLOG_RECALL.type
            || feed.type == FeedType.BLOG_CONTENT.type
            || feed.type == FeedType.MAINTENANCE.type) {

            // Saving the MACAR index first means the tracking label read next comes from that
            // menu.
            if (feed.isType(FeedType.BLOG_RECALL)) {
                BoardMenu.MACAR.saveIndex()
            }

            val label = BoardMenu.trackingLabel(BoardMenu.savedIndex())
            // An empty first element counts as Notify, otherwise Board. arrayWorks needs at least
            // one element here.
            val category = if (TextUtils.isEmpty(arrayWorks[0])) "Notify" else "Board"
            TrackingUtils.sendTrackedEvent("ModooInfos", "ShowDetail", category + label + "_" + from)

            LaunchUtils.postDelayed(if (isDelayed) 1200 else 10) {
                MessageUtils.closeProgressDialog()
                FeedUtils.showModooInfosDetail(context, feed, 0, null, from)
            }
        } else {
            MessageUtils.closeProgressDialog()
        }

        // ModooInfos 외에서 요청된 경우 게시판 화면 열기
        if (from != null && from == "ModooInfos") return
        if (feed.type == FeedType.BLOG_CONTENT.type) return
        if (arrayWorks.size <= 2) return
        val intent = Intent().putExtra("from", from)
        ActivityUtils.start(MilavoBoardActivity::class.java, context, intent)
    }

    override fun failed(errorMsg: String?) {
        MessageUtils.closeProgressDialog()
        MessageUtils.showErrorDialog(context, errorMsg)
    }

    override fun auth() {
        LaunchUtils.showModooInfos(context, arrayWorks, from)
    }
}
