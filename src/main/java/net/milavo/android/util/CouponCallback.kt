/*
 * Turns a coupon-issue server response into a screen: an image coupon alert when params has
 * imageUrl, otherwise a popup with an action button. Both setCouponList and failed can route
 * through showPopupAction. showPopupAction stores a launch runnable under RunnableKey.PopupAction
 * before starting PopupActionActivity. Each shown screen posts an "actionCouponInputDone" event
 * carrying macarId. auth re-enters LaunchUtils.processCoupon with the original subAction and
 * queries.
 */
package net.milavo.android.util

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.bellemex.milavo.activity.common.ImageCouponAlertActivity
import com.bellemex.milavo.activity.common.PopupActionActivity
import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.data.McErrorResponse
import com.bellemex.milavo.server.helper.ServerCouponCallback
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.HttpUtils
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.ObjectUtils
import com.bellemex.milavo.util.RunnableUtils
import com.bellemex.milavo.util.enums.RunnableKey
import com.bellemex.milavo.util.event.AppEvent

class CouponCallback(
    private val context: Context?,
    private val params: HashMap<String, String>,
    private val actionMessage: String,
    private val from: String?,
    private val macarId: Long,
    private val subAction: String,
    private val queries: String?
) : ServerCouponCallback() {

    override fun setCouponList(couponList: List<McCoupon>) {
        // An empty list shows the invalid-coupon dialog and returns, so couponList[0] further down
        // is never read on an empty list.
        if (ObjectUtils.isEmpty(couponList)) {
            MessageUtils.showOkDialog(context, "", "쿠폰이 유효하지 않습니다.")
            return
        }

        val imageUrl = params["imageUrl"]
        // The presence of imageUrl selects the image alert. Only the first coupon is passed, and
        // "flow" defaults to an empty string.
        if (imageUrl != null) {
            val intent = Intent()
                .putExtra("from", from)
                .putExtra("Coupon", couponList.firstOrNull() as Parcelable?)
                .putExtra("imageUrl", imageUrl)
                .putExtra("flow", params["flow"] ?: "")
            ActivityUtils.start(ImageCouponAlertActivity::class.java, context, intent)
            EventUtils.post(AppEvent("actionCouponInputDone", macarId))
        } else {
            val title = MilavoString.notNull(params["title"], "쿠폰 발급 완료!")
            // A coupon title already ending in "." gets no suffix; any other title has the
            // issued-notice suffix appended directly after it.
            val message = if (couponList[0].title.endsWith(".")) {
                ""
            } else {
                "이 발급되었습니다."
            }
            showPopupAction(title, couponList[0].title + message, actionMessage)
        }
    }
    
    override fun failed(error: String) {
        val message = McErrorResponse.getErrorMessage(error, "쿠폰이 유효하지 않습니다.")
        // Only an error text containing both "이미" and "발급" becomes a popup, with the message as
        // title and an empty body; any other text gets a plain OK dialog.
        if (message.contains("이미") && message.contains("발급")) {
            showPopupAction(message, "", actionMessage)
        } else {
            MessageUtils.showOkDialog(context, "", message)
        }
    }

    fun showPopupAction(title: String, message: String, actionMessage: String) {
        val button = MilavoString.notNull(params["buttonTitle"], "")

        // The default is an encoded "/selecttab/service", and the value is always decoded next, so
        // a value supplied in params is treated as URL-encoded.
        var appScheme = MilavoString.notNull(params["appScheme"], HttpUtils.encode("/selecttab/service"))
        appScheme = HttpUtils.decode(appScheme)
        if (!HttpUtils.isHttpProtocol(appScheme)) {
            if (!appScheme.startsWith("macarongapp://")) {
                appScheme = "macarongapp://$appScheme"
            }
        }

        // The runnable is stored before PopupActionActivity starts, so it is already registered
        // under this key when the popup is launched.
        RunnableUtils.setRunnable(RunnableKey.PopupAction) {
            LaunchUtils.launchUrl(context, "", appScheme, from, null)
        }

        val intent = Intent()
            .putExtra("from", from)
            .putExtra("title", title)
            .putExtra("message", message)
            .putExtra("actionMessage", actionMessage)
            .putExtra("button", button)
        ActivityUtils.start(PopupActionActivity::class.java, context, intent)
        EventUtils.post(AppEvent("actionCouponInputDone", macarId))
    }

    override fun auth() {
        LaunchUtils.processCoupon(context, subAction, queries, from)
    }
}
