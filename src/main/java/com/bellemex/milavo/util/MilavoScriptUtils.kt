/*
 * Routes a command string sent from a WebView page to a handler chosen by its first path segment.
 * process strips the scheme prefix, splits the rest into path segments and a query part, and the
 * handlers read single query values through ParseUtils.parseValueFromUrl. Handlers post an app
 * event, start a server request or open the phone authorization fragment. Results go back to the
 * page by evaluating JavaScript callbacks on the same WebView, and unrecognized commands are
 * ignored.
 */
package com.bellemex.milavo.util

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import com.bellemex.milavo.TrackedActivity
import com.bellemex.milavo.activity.common.PhoneNumberAuthorizationFragment
import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerCouponCallback
import com.bellemex.milavo.util.enums.TargetExposureArea
import com.bellemex.milavo.util.event.AppEvent
import kr.co.mibevik.core.ui.findContext
import org.json.JSONObject

object MilavoScriptUtils {
    @JvmStatic
    fun process(milavoScript: String, webView: WebView) {
        // The whole string is decoded once here, and each path segment is decoded again below.
        val path = HttpUtils.decode(milavoScript.replace("macarongscript://", ""))
        val uri = path.split(*"?".toCharArray())[0]
        // Removes the path and its "?" to leave the query part; with no "?" the next replace
        // empties it, e.g. "getCoupons?codes=A,B" gives "codes=A,B" while "fetchData" gives "".
        var queries = path.replace("$uri?", "")
        queries = queries.replace(uri, "")
        val paths = uri.split(*"/".toCharArray())
            .map { HttpUtils.decode(it) }
            .toTypedArray()
        when {
            // Only this command matches by prefix; every other command needs an exact first
            // segment.
            paths[0].startsWith("postcode") -> postZipCode(queries)
            paths[0] == "fetchData" -> fetchData(queries)
            // getOrNull passes null when there is no second segment, which getPermission answers
            // with nothing.
            paths[0] == "getPermission" -> getPermission(webView, paths.getOrNull(1))
            paths[0] == "getCoupons" -> getCoupons(webView, queries)
            paths[0] == "getTargetGroups" -> getTargetGroups(webView, paths, queries)
            paths[0] == "smsAuth" -> authenticateSms(webView, queries)
            paths[0] == "tracking" -> TrackingUtils.sendTrackedEventByMilavoScript(
                paths,
                queries
            )
        }
    }

    private fun getTargetGroups(
        webView: WebView,
        paths: Array<String>,
        queries: String,
    ) {
        // Stays none without a second segment; a non-numeric segment parses to 0 before fromId.
        var location = TargetExposureArea.none
        if (paths.size > 1) {
            location = TargetExposureArea.fromId(ParseUtils.parseInt(paths[1]))
        }
        // Missing keys come back as "" from parseValueFromUrl, so every extra is always present,
        // possibly empty.
        val data = Intent()
            .putExtra(
                "matchedService",
                ParseUtils.parseValueFromUrl(queries, "matchedService")
            )
            .putExtra(
                "checkExcluded",
                ParseUtils.parseValueFromUrl(queries, "checkExcluded")
            )
            .putExtra(
                "groupType",
                ParseUtils.parseValueFromUrl(queries, "groupType")
            )
        TargetProductUtils.getTargetGroupsForWeb(webView, location, data)
    }

    private fun postZipCode(queries: String) {
        val data = Intent()
            .putExtra(
                "zipcode",
                ParseUtils.parseValueFromUrl(queries, "zipcode")
            )
            .putExtra(
                "address",
                ParseUtils.parseValueFromUrl(queries, "address")
            )
        // Wraps the address as an activity-result event (request code 141, RESULT_OK) so event-bus
        // listeners handle it like a returned Intent.
        EventUtils.post(AppEvent("actionActivityResult", arrayOf(141, Activity.RESULT_OK, data)))
    }

    private fun getCoupons(webView: WebView, queries: String) {
        // With no codes parameter this splits "" into [""], so only coupons with an empty subtype
        // could match.
        val checkCodes = ParseUtils.parseValueFromUrl(queries, "codes").split(",")
        Server.coupon(object : ServerCouponCallback() {
            override fun setCouponList(list: List<McCoupon>?) {
                var codeString = ""
                if (list != null) {
                    // Keeps DiscountCode coupons whose subtype was requested, in server order,
                    // duplicates included.
                    val codeList = list.filter {
                        it.targetingType == "DiscountCode" && checkCodes.contains(it.targetingSubType)
                    }
                        .map { it.targetingSubType }
                    codeString = codeList.joinToString(",")
                }
                // quote escapes the joined codes into a valid JavaScript string literal.
                val script = "setDownloadedCouponList(${JSONObject.quote(codeString)});"
                HttpUtils.evaluateJavascript(webView, script)
            }

            override fun failed(error: String) {
                // A failure still calls back, with "", so the page is always answered.
                setCouponList(emptyList())
            }

            override fun auth() {
                // Reissues the same request with the same queries.
                getCoupons(webView, queries)
            }
        }).getCoupons("${MacarUtils.shared().serverId()}")
    }

    private fun getPermission(webView: WebView, permissionType: String?) {
        // Only "systemAlarm" is answered; other types get no callback.
        when (permissionType) {
            "systemAlarm" -> {
                val isSystemPushEnabled = MilavoUtils.isSystemPushEnabled()
                // The flag reaches JavaScript as the string 'true' or 'false', not a boolean.
                val script =
                    "onReceivedPermission('$permissionType', '$isSystemPushEnabled');"
                HttpUtils.evaluateJavascript(webView, script)
            }
        }
    }

    private fun fetchData(queries: String) {
        val dataType = ParseUtils.parseValueFromUrl(queries, "dataType")
        Server.sync().fetchUpdatedData(dataType)
    }

    private fun authenticateSms(webView: WebView, queries: String) {
        // Returns without any callback when the WebView is not hosted in a TrackedActivity.
        val activity = webView.context.findContext(TrackedActivity::class.java) ?: return
        val phoneNumber = ParseUtils.parseValueFromUrl(queries, "cellNumber")
        PhoneNumberAuthorizationFragment.showSelf(
            activity,
            phoneNumber
        ) { inputNumber ->
            val script =
                "onSmsAuthSuccess(${JSONObject.quote(inputNumber.toString())});"
            HttpUtils.evaluateJavascript(webView, script)
        }
    }
}
