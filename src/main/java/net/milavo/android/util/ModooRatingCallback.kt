/*
 * Opens the car rating input screen in "Rating" mode with the CAR_REVIEW request code. This
 * happens when the server answers "EMPTY" or returns JSON that parses to no reviews. Otherwise
 * nothing is shown.
 */
package net.milavo.android.util

import android.content.Context
import android.content.Intent

import com.bellemex.milavo.activity.modoo.CarRatingInputActivity
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerModooCallback
import com.bellemex.milavo.util.McConstant
import com.bellemex.milavo.util.ObjectUtils

class ModooRatingCallback(
    private val context: Context?,
    private val from: String?
) : ServerModooCallback() {
    override fun success(message: String) {
        // Asks for a rating only when there is none yet
        if ("EMPTY" == message || ObjectUtils.isEmpty(
                Server.modoo().getReviewsFromJson(message)
            )
        ) {
            ActivityUtils.start(
                CarRatingInputActivity::class.java, context, McConstant.RequestCode.CAR_REVIEW, Intent()
                    .putExtra("mode", "Rating")
                    .putExtra("from", from)
            )
        }
    }
}
