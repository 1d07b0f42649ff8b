/*
 * Opens the list activity for the first returned feed, passing the feed, the source, its server id
 * and the info type label. Errors show a dialog, and auth() repeats the launch through
 * LaunchUtils.showModooFeed.
 */
package net.milavo.android.util

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.bellemex.milavo.activity.modoo.ModooInfosListActivity
import com.bellemex.milavo.server.data.McFeed
import com.bellemex.milavo.server.helper.ServerSocialCallback
import com.bellemex.milavo.util.McConstant
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.ObjectUtils
import com.bellemex.milavo.util.enums.ModooInfosType

class ShowModooFeedCallback(private val context: Context?, private val from: String?, private val infosType: ModooInfosType, private val feedId: String): ServerSocialCallback() {

    override fun setFeedList(feedList: List<McFeed>) {
        // An empty list ends silently, with no screen and no message.
        if (ObjectUtils.isEmpty(feedList)) return

        val feed = feedList[0]
        ActivityUtils.start(
            ModooInfosListActivity::class.java,
            context,
            McConstant.RequestCode.MODOO_INFOS,
            Intent().putExtra("McFeed", feed as Parcelable)
                .putExtra("from", from)
                .putExtra("feedid", feed.serverId)
                .putExtra("infosType", infosType.trackingLabel)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }

    override fun failed(errorMsg: String?) {
        MessageUtils.showErrorDialog(context, errorMsg)
    }

    override fun auth() {
        LaunchUtils.showModooFeed(context, feedId, infosType, from)
    }
}
