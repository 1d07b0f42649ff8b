/*
 * Routes in-app navigation requests to screens, dialogs and background work from app scheme links,
 * web links, ad items, notification items and direct calls. Web links open a browser screen, an
 * ad-bridge screen, a feed view or a messaging channel. App links are parsed in launchUrl: the
 * second path segment picks a handler, and the remaining path and query string go to a process* or
 * show* method. Most launches are deferred a few milliseconds on the main thread through
 * postDelayed. Some handlers call launchUrl again, for example to switch to a main tab before
 * opening a list.
 */
package net.milavo.android.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.Button

import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.auth.RegistrationGuideActivity
import com.bellemex.milavo.activity.board.MilavoBoardActivity
import com.bellemex.milavo.activity.common.AdBridgeWebActivity
import com.bellemex.milavo.activity.common.BadgeActivity
import com.bellemex.milavo.activity.common.FillupReportActivity
import com.bellemex.milavo.activity.common.ReportBrowserActivity
import com.bellemex.milavo.activity.common.ServiceComplaintFragment
import com.bellemex.milavo.activity.common.WebBrowserActivity
import com.bellemex.milavo.activity.common.thirdparty.ThirdPartyInformationAgreementActivity
import com.bellemex.milavo.activity.connected.ConnectedCarReconnectGuideActivity
import com.bellemex.milavo.activity.connected.ConnectedCarSetActivity
import com.bellemex.milavo.activity.connected.RecommendStationActivity
import com.bellemex.milavo.activity.diaryinput.DiaryInputActivity
import com.bellemex.milavo.activity.diaryinput.DistanceInputActivity
import com.bellemex.milavo.activity.history.HistorySearchActivity
import com.bellemex.milavo.activity.main.AutoFillupGuideActivity
import com.bellemex.milavo.activity.main.EfficiencyBaseInputActivity
import com.bellemex.milavo.activity.main.MilavoMainActivity
import com.bellemex.milavo.activity.maintenance.MaintenanceBaseInputActivity
import com.bellemex.milavo.activity.maintenance.MaintenanceTodoWebActivity
import com.bellemex.milavo.activity.modoo.CarRatingInputActivity
import com.bellemex.milavo.activity.modoo.CarReviewListActivity
import com.bellemex.milavo.activity.modoo.ModooInfosInputActivity
import com.bellemex.milavo.activity.modoo.ModooInfosListActivity
import com.bellemex.milavo.activity.modoo.ModooMaintenanceInputActivity
import com.bellemex.milavo.activity.modoo.ModooWebActivity
import com.bellemex.milavo.activity.mycar.TutorialActivity
import com.bellemex.milavo.activity.pointcard.GsPointCardBrowserActivity
import com.bellemex.milavo.activity.pointcard.HdPointCardBrowserActivity
import com.bellemex.milavo.activity.pointcard.PointCardSelectActivity
import com.bellemex.milavo.activity.product.MyCouponListActivity
import com.bellemex.milavo.activity.product.ProductReservationDetailActivity
import com.bellemex.milavo.activity.product.ProductReservationListActivity
import com.bellemex.milavo.activity.product.ProductReviewListActivity
import com.bellemex.milavo.activity.promotion.GasPromotionWebActivity
import com.bellemex.milavo.activity.sample.SampleTodoActivity
import com.bellemex.milavo.activity.service.ServiceAllianceApplyFragment
import com.bellemex.milavo.activity.service.ServiceListActivity
import com.bellemex.milavo.activity.service.ServiceReviewListActivity
import com.bellemex.milavo.activity.sidemenu.InquireActivity
import com.bellemex.milavo.activity.sidemenu.ReviewActivity
import com.bellemex.milavo.activity.store.PurchaseListActivity
import com.bellemex.milavo.activity.store.StoreBrowserActivity
import com.bellemex.milavo.list.NotifyListItem
import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.realm.data.RealmConvertUtils
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.remote.RcWebCarNumberRegistration
import com.bellemex.milavo.server.data.McEstimate
import com.bellemex.milavo.server.data.McEstimateRequest
import com.bellemex.milavo.server.data.McInventoryItem
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.ui.MilavoDialog
import com.bellemex.milavo.ui.UIActionInterface
import com.bellemex.milavo.util.ConnectedCarUtils
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DiaryUtils
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.FeedUtils
import com.bellemex.milavo.util.HttpUtils
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.InsuranceUtils
import com.bellemex.milavo.util.LinkedCardUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.McConstant
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.MaintenanceUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.OnServiceAllianceApplyListener
import com.bellemex.milavo.util.ParseUtils
import com.bellemex.milavo.util.ReservationUtils
import com.bellemex.milavo.util.SdkVersion
import com.bellemex.milavo.util.SendToUtils
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.contextbase.SessionUtils
import com.bellemex.milavo.util.enums.BoardMenu
import com.bellemex.milavo.util.enums.FeedType
import com.bellemex.milavo.util.enums.LinkedCardType
import com.bellemex.milavo.util.enums.MainTab
import com.bellemex.milavo.util.enums.ModooInfosType
import com.bellemex.milavo.util.enums.MyPrefs
import com.bellemex.milavo.util.enums.ProductGroupSection
import com.bellemex.milavo.util.enums.TargetExposureArea
import com.bellemex.milavo.util.event.AppEvent
import com.bellemex.milavo.util.event.FeedEvent
import com.bellemex.milavo.util.permission.MilavoPermission

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kr.co.mibevik.core.ui.findContext
import kr.co.mibevik.feature.easystartflow.carnumberinput.CarNumberInputActivity


/**
 * Stateless entry point. Apart from the LAUNCH_DELAY constant, everything it touches lives in
 * shared singletons and preferences such as the current car from MacarUtils.shared(), the main tab
 * position in MyPrefs, and the local database through RealmAs.
 */
object LaunchUtils {
    /**
     * Opens web views and activities from http(s) urls and macarongapp:// schemes.
     *
     * Example)
     *    macarongapp:///selecttab/more
     *    -> select milavo "more" tab
     *
     */
    @JvmStatic
    fun launchAd(context: Context?, itemAd: McInventoryItem, from: String?, uiai: UIActionInterface?) {
        // A null url becomes a trimmed non-null string, so every check below works on a plain
        // String.
        val url = MilavoString.notNull(itemAd.url).trim()
        // Insurance ads are handled before any url parsing. The category comes from the item code,
        // so a code of "local_insurance_car" passes "car" to the estimate flow.
        if (url.contains("insurance:bottom") && itemAd.code.contains("local_insurance")) {
            val categoryCode = itemAd.code.replace("local_insurance_", "")
            InsuranceUtils.estimateInsurance(context, categoryCode, from, uiai)
            return
        }
        if (!HttpUtils.isHttpProtocol(url)) {
            launchUrl(context, itemAd.title, url, from, uiai)
            return
        }
        // Only http(s) urls get here. Normalising still runs so that report paths and substitution
        // tokens are rewritten before the url reaches the browser screen.
        val convertedUrl = milavoAppScheme(url)
        // The launch is deferred LAUNCH_DELAY ms on the main thread, so the caller's current UI
        // action finishes before the new screen starts.
        postDelayed(LAUNCH_DELAY) {
            // The ad-bridge screen is chosen either by the item code or by the url pattern that
            // isAdBridgeUrl checks. Both branches pass the same extras, including the whole item
            // and its start, intermediate and finish tracking urls.
            if (itemAd.code.contains("_adbridge") || isAdBridgeUrl(convertedUrl)) {
                ActivityUtils.start(
                    AdBridgeWebActivity::class.java,
                    context,
                    McConstant.RequestCode.WEBVIEW,
                    Intent()
                        .putExtra("title", itemAd.title)
                        .putExtra("url", convertedUrl)
                        .putExtra("from", from)
                        .putExtra("self", itemAd.isShowReEntry)
                        .putExtra("trackingLabel", itemAd.trackingLabel)
                        .putExtra("urlStart", itemAd.urlStart)
                        .putExtra("urlIntermediate", itemAd.urlIntermediate)
                        .putExtra("urlFinish", itemAd.urlFinish)
                        .putExtra("itemAd", itemAd)
                )
            } else {
                // Blog links get a tracking event tagged with the caller's origin before the plain
                // browser opens.
                if (convertedUrl.contains("macarongblog")) {
                    TrackingUtils.From.eventAction("BlogContents", from)
                }
                ActivityUtils.start(
                    WebBrowserActivity::class.java,
                    context,
                    McConstant.RequestCode.WEBVIEW,
                    Intent()
                        .putExtra("title", itemAd.title)
                        .putExtra("url", convertedUrl)
                        .putExtra("from", from)
                        .putExtra("self", itemAd.isShowReEntry)
                        .putExtra("trackingLabel", itemAd.trackingLabel)
                        .putExtra("urlStart", itemAd.urlStart)
                        .putExtra("urlIntermediate", itemAd.urlIntermediate)
                        .putExtra("urlFinish", itemAd.urlFinish)
                        .putExtra("itemAd", itemAd)
                )
            }
        }
    }

    /**
     * Convenience overload that maps a null url to an empty one and always shows the re-entry
     * ("self") option.
     */
    @JvmStatic
    fun launchUrl(context: Context?, title: String?, schemeUrl: String?, from: String?, uiai: UIActionInterface?) {
        launchUrl(context, title, schemeUrl ?: "", from, true, uiai)
    }

    /**
     * Parse the scheme url to open activity or subview
     */
    @JvmStatic
    fun launchUrl(context: Context?, title: String?, schemeUrl: String?, from: String?, showSelf: Boolean, uiai: UIActionInterface?
    ) {
        val url = MilavoString.notNull(schemeUrl ?: "").trim()
        val scheme = milavoAppScheme(url)
        if (scheme.isEmpty()) {
            uiai?.action("")
            return
        }
        // resolve by http/https
        if (openWebView(context, scheme, title, from, showSelf, uiai)) {
            return
        }
        // resolve by macarongapp scheme
        if (scheme.startsWith("macarongapp://") == false) {
            uiai?.action("")
            return
        }
        val decoded = HttpUtils.decode(scheme.replace("macarongapp://", ""))
        val legacyScheme = decoded.split('?').getOrNull(0) ?: ""
        // Removing "path?" and then the path leaves only the query. With no "?" in the link, the
        // result is an empty string.
        val legacyQuery = decoded.replace("$legacyScheme?", "").replace(legacyScheme, "")
        // With the usual three slashes the decoded text starts with "/", so params[0] is empty and
        // params[1] is the action name.
        val params = legacyScheme.split('/')

        // handle actionSub & actionQueries
        postDelayed(LAUNCH_DELAY) {
            val action = params.getOrNull(1)
            if (action != null) {
                val actionSub = legacyScheme.replace("/$action/", "").replace("/$action", "")
                when (action) {
                    "registration" -> { showRegistrationGuide(context, from, 107) }
                    "cargrade" -> { MacarUtils.shared().showEditGrade(context, from, uiai) }
                    "carnumber" -> { processCarNumber(context, actionQueries = legacyQuery, from = from) }
                    "carcreate" -> { processCarCreate(context, actionQueries = legacyQuery, from = from) }
                    "maintenance" -> { processMaintenance(context, actionSub, legacyQuery, from) }
                    "diaryinput" -> { showDiaryInput(context, actionSub, queryMap(legacyQuery)["cate"], from) }
                    "insurance" -> { showInsuranceDetail(context, actionSub.replace("bottom", ""), from) }
                    "openInsuranceDetail" -> { showInsuranceDetail(context, actionSub.replace("bottom", ""), from) }
                    "todo" -> { showTodo(context, from) }
                    "report" -> { showReport(context, title, decoded.replace("/report/v2", "").replace("/report/report-v2", "/report-v2"), from, "") }
                    "diaryedit" -> { showDiaryModify(context, actionSub, legacyQuery, from) }
                    "reservation" -> { processReservation(context, actionId = actionSub, actionQueries = legacyQuery, from = from) }
                    "guide" -> { processGuide(context, actionSub, legacyQuery, from) }
                    "badge" -> { showBadge(context, actionSub, from) }
                    "diarysearch" -> { showDiarySearch(context, legacyQuery, from) }
                    "launch" -> { processLaunch(context, actionSub, legacyQuery, from) }
                    "open" -> {
                        // The "open" query is cut from the scheme before decoding rather than from
                        // decoded, so the encoded link value stays intact until openWeb decodes
                        // it.
                        val legacyQueries = scheme.replace("macarongapp:///open/$actionSub?", "")
                        openWeb(context, actionSub, legacyQueries, from)
                    }
                    "imageshow" -> { processImageShow(context, legacyQuery, from) }
                    "pointcard" -> { showPointCard(context, title, actionSub, from, "") }
                    "modoo" -> { processModoo(context, actionSub, legacyQuery, from) }
                    "linkedcard"-> { showLinkedCard(context, actionSub, from) }
                    "estimate" -> { processEstimate(context, actionSub, legacyQuery, from) }
                    "coupon" -> { processCoupon(context, actionSub, legacyQuery, from) }
                    "recommend" -> { processRecommend(context, actionSub, from) }
                    "connectedcar" -> { processConnectedCar(context, actionSub, legacyQuery, from) }
                    "service" -> { processService(context, actionSub, legacyQuery, from) }
                    "targetproduct" -> { processProduct(context, actionSub, legacyQuery, from) }
                    "tracking" -> { TrackingUtils.getTrackingEvent(actionSub).let { TrackingUtils.sendTrackedEvent(it[0], it[1], it[2]) } }
                    "fetchData" -> { processFetchData(context, actionQueries = legacyQuery, from = from) }
                    "selecttab" -> { selectTab(context, actionSub, from) }
                    "distance" -> { showDistance(context, from) }
                    "maintenancebase" -> { showMaintenanceBaseInput(context, actionQueries = legacyQuery, from = from) }
                    "alliance" -> { processAlliance(context, actionSub, legacyQuery, from) }
                    "inquiry" -> { processInquiry(context, actionSub, actionQueries = legacyQuery, from = from) }
                    "store" -> { ActivityUtils.start(if (actionSub == "history") PurchaseListActivity::class.java else StoreBrowserActivity::class.java, context, Intent().putExtra("title", title).putExtra("path", url).putExtra("from", from)) }
                    else -> {
                        try {
                            handleDefault(decoded)
                        } catch (e: Exception) {
                            DLog.logExceptionToCrashlytics(e)
                        }
                    }
                }// custom url 처리.
            }
            // Runs after every dispatch, including links with no action segment, so callers
            // waiting on uiai are always released once the delay has passed.
            uiai?.action("")
        } // end postDelayed
    }

    /**
     * Opens the diary input screen for an input class ("clsf"). For classes "1" and "2" with a
     * category name, the stored type for the current car is loaded first and handed to
     * MaintenanceUtils. If that type is missing, nothing is launched.
     */
    @JvmStatic
    @JvmOverloads
    fun showDiaryInput(context: Context?, inputType: String, cate: String?, from: String?, requestCode: Int = McConstant.RequestCode.DIARY
    ) {
        val intent = Intent()
                .putExtra("clsf", inputType)
                .putExtra("from", from)
        if (!TextUtils.isEmpty(cate)) {
            intent.putExtra("typename", cate)

            if ("1" == inputType || "2" == inputType) {
                // closeAfter() implies the database handle is closed after this lookup, so only
                // the returned plain object is used afterwards.
                val type = RealmAs.type().closeAfter().getTypeAsPojo(cate, "", MacarUtils.shared().id()) ?: return

                MaintenanceUtils.setDiaryInputItem(type)
            }
        }

        ActivityUtils.start(DiaryInputActivity::class.java, context, requestCode, intent)

        DLog.d(context, "launchUrl(showDiaryInput) : $inputType")
    }

    /**
     * Opens the same diary input screen in edit mode for an existing record id. isBundle is passed
     * through as the "bundle" extra.
     */
    @JvmStatic
    @JvmOverloads
    fun showDiaryEdit(context: Context?, inputType: String, id: String, from: String?, isBundle: Boolean = false) {
        val intent = Intent()
                .putExtra("clsf", inputType)
                .putExtra("id", id)
                .putExtra("bundle", isBundle)
                .putExtra("from", from)

        ActivityUtils.start(DiaryInputActivity::class.java, context, McConstant.RequestCode.DIARY, intent)

        DLog.d(context, "launchUrl(showDiaryEdit) : $inputType")
    }

    /**
     * Maps the query string into search extras. A missing clsf falls back to "9999" before
     * parsing, so the screen always receives an integer.
     */
    @JvmStatic
    fun showDiarySearch(context: Context?, queries: String, from: String?) {
        val params = queryMap(queries)

        val intent = Intent()
                .putExtra("query", params["query"])
                .putExtra("mode", params["mode"])
                .putExtra("clsf", ParseUtils.parseInt(params["clsf"] ?: "9999"))
                .putExtra("from", from)

        ActivityUtils.start(HistorySearchActivity::class.java, context, McConstant.RequestCode.DIARY, intent)

        DLog.d(context, "launchUrl(showDiarySearch) : $queries")
    }

    /**
     * Only the "distance" sub-action is handled: it reads diaryId from the query and opens the
     * distance edit dialog. Other sub-actions are only logged.
     */
    @JvmStatic
    fun showDiaryModify(context: Context?, subAction: String, queries: String, from: String?
    ) {
        if (context == null) return

        if ("distance" == subAction) {
            val serverId = queryMap(queries)["diaryId"]?.toLong()
            if (serverId != null) {
                showDiaryDistanceEdit(context, serverId)
            }
        }
        DLog.d(context, "launchUrl(showDiaryModify) : $subAction")
    }

    /**
     * For a notification item that has an action url, the url is rewritten by convertedReportUrl.
     * It opens as a report when it still contains "report" and goes through the scheme router
     * otherwise.
     */
    @JvmStatic
    fun showReport(context: Context?, item: NotifyListItem?, from: String?, uiai: UIActionInterface?) {
        if (item?.stub?.subItem != null && !item.stub.subItem.actionUrl.isNullOrEmpty()) {
            val url = item.stub.subItem.actionUrl ?: return
            val scheme = convertedReportUrl(url)
            if (!scheme.contains("report")) {
                launchUrl(context, item.title, scheme, from, uiai)
            } else {
                showReport(context, item.title, scheme, from, "")
                DLog.d(context, "launchUrl(showReport) : $scheme")
            }
            return
        } else if (item?.type == "890" && item.contents.contains("maintenances")) {
            showModooFeedback(context, item.contents, item.date, from)
            return
        }
        // Reached only when neither branch applied, so uiai is notified here. The report branch
        // notifies only through launchUrl, when that path is taken.
        uiai?.action("")
    }

    /**
     * Urls without "report" go to the scheme router. Fillup report urls carrying a json query open
     * the fillup screen with title and color. Other report urls open the report browser with url
     * and origin only.
     */
    @JvmStatic
    fun showReport(context: Context?, title: String?, url: String, from: String?, color: String?) {
        if (url.contains("report")) {
            if (url.contains("/fillup?json=")) {
                ActivityUtils.start(
                    FillupReportActivity::class.java,
                    context,
                    McConstant.RequestCode.WEBVIEW,
                    Intent()
                        .putExtra("title", title)
                        .putExtra("url", url)
                        .putExtra("from", from)
                        .putExtra("color", color)
                )
            } else {
                val intent = Intent()
                    .putExtra("url", url)
                    .putExtra("from", from)

                ActivityUtils.start(ReportBrowserActivity::class.java, context, McConstant.RequestCode.WEBVIEW, intent)
            }
        } else {
            launchUrl(context, title, url, from, null)
        }
    }

    /**
     * Sends the tracking event first, then opens the maintenance feed input as a new feed with the
     * given attachment and date.
     */
    @JvmStatic
    fun showModooFeedback(context: Context?, attached: String?, date: String?, from: String?) {
        TrackingUtils.sendTrackedEvent("ModooInfosMaintenance", "WritingFrom", from)
        ActivityUtils.start(
            ModooMaintenanceInputActivity::class.java,
            context,
            McConstant.RequestCode.MODOO_INFOS,
            Intent()
                .putExtra("feed_type", FeedType.MAINTENANCE.type)
                .putExtra("feed_attached", attached)
                .putExtra("feed_date", date)
                .putExtra("isNewFeed", true)
                .putExtra("from", from)
        )
    }

    /**
     * The caller chooses the request code. The scheme route "registration" passes 107.
     */
    @JvmStatic
    fun showRegistrationGuide(context: Context?, from: String?, requestCode: Int
    ) {
        ActivityUtils.start(RegistrationGuideActivity::class.java, context, requestCode, Intent().putExtra("from", from))

        DLog.d(context, "launchUrl(showRegistrationGuide) : ")
    }

    /**
     * Tracks the distance entry with its origin, then opens the distance input under the diary
     * request code.
     */
    @JvmStatic
    fun showDistance(context: Context?, from: String?) {
        TrackingUtils.From.eventAction("InputDistance", from)
        ActivityUtils.start(DistanceInputActivity::class.java, context, McConstant.RequestCode.DIARY, Intent().putExtra("from", from))

        DLog.d(context, "launchUrl(showDistance) : ")
    }

    /**
     * Shows a guide dialog with two buttons. The first opens the efficiency base input. The second
     * tracks the event and opens a guide page through launchUrl. The dialog stays open after
     * either button.
     */
    @JvmStatic
    fun showEfficiencyGuide(context: Context, from: String) {
        val dialog = MilavoDialog.Builder(context)
                .title("")
                .customView(R.layout.dialog_efficiency_calculation_guide, true)
                .positiveText(R.string.label_button_close)
                .show()
        // If the dialog has no custom view, the buttons are never wired up and the dialog shows
        // only its close button.
        val guideView = dialog.customView ?: return
        val guide1Button = guideView.findViewById<View>(R.id.guide_1_button) as Button?
        guide1Button?.setOnClickListener {
            ActivityUtils.start(EfficiencyBaseInputActivity::class.java, context, McConstant.RequestCode.DIARY, Intent().putExtra("from", from))
        }
        val guide2Button = guideView.findViewById<View>(R.id.guide_2_button) as Button?
        guide2Button?.setOnClickListener {
            TrackingUtils.sendTrackedEvent("ChangeBase", "Efficiency", "Help_" + from)
            launchUrl(context, "연비에 대해 쉽게 알아볼까요?", SessionUtils.tistoryUrl("MacarongGuide3") + "&InApp=dialog", "Main", null)
        }
    }

    /**
     * Starts the reservation list with the origin, plus every extra copied from intentForBundle.
     * goEstimateDetail and goEstimateBox use this to pass an estimate or estimate request to the
     * list.
     */
    @JvmStatic
    @JvmOverloads
    fun showReservationList(context: Context?, from: String?, intentForBundle: Intent? = null,
                            requestCode: Int = McConstant.RequestCode.PRODUCT_RESERVATION_LIST
    ) {
        val intent = Intent().putExtra("from", from)
        // Copying extras is wrapped so that a failure is only logged, and the list still opens
        // with just the origin.
        runCatching {
            if (intentForBundle?.extras != null) {
                intent.putExtras(intentForBundle.extras!!)
            }
        }.onFailure {
            DLog.printStackTrace(it)
        }
        ActivityUtils.start(ProductReservationListActivity::class.java, context, requestCode, intent)

        DLog.d(context, "launchUrl(showReservationList) : ")
    }

    /**
     * Same extra-copy pattern as showReservationList, but for the reservation detail screen.
     */
    @JvmStatic
    @JvmOverloads
    fun showReservationDetail(context: Context?, from: String?, intentForBundle: Intent? = null,
                              requestCode: Int = McConstant.RequestCode.PRODUCT_RESERVATION_DETAIL
    ) {
        val intent = Intent().putExtra("from", from)
        runCatching {
            if (intentForBundle?.extras != null) {
                intent.putExtras(intentForBundle.extras!!)
            }
        }.onFailure {
            DLog.printStackTrace(it)
        }
        ActivityUtils.start(ProductReservationDetailActivity::class.java, context, requestCode, intent)

        DLog.d(context, "launchUrl(showReservationDetail) : ")
    }

    /**
     * macarId is sent as a String extra and only when given, so the receiving screen cannot rely
     * on its presence.
     */
    @JvmStatic
    @JvmOverloads
    fun showCouponList(context: Context?, from: String?, isLinkMode: Boolean = true, macarId: Long? = null
    ) {
        val intent = Intent()
                .putExtra("from", from)
                .putExtra("isLinkMode", isLinkMode)
        if (macarId != null) {
            intent.putExtra("macarId", macarId.toString())
        }
        ActivityUtils.start(MyCouponListActivity::class.java, context, McConstant.RequestCode.PRODUCT_COUPON_LIST, intent)
    }

    /**
     * Flattens a place into summary extras. Each optional section becomes its title, or an empty
     * string when null. "promotion" is the number of events as text, for example "3".
     */
    @JvmStatic
    @JvmOverloads
    fun showServiceReviewList(context: Context?, placeItem: PlaceListItem, categoryCode: String, from: String?,
                              enteredProductGroupSection: ProductGroupSection = ProductGroupSection.NONE,
                              hideWriteButton: Boolean = true,
                              isReservationReview: Boolean = true) {
        val intent = Intent()
                .putExtra("PlaceListItem", placeItem)
                .putExtra("promotion", if (placeItem.events != null) placeItem.events!!.size.toString() + "" else "")
                .putExtra("detailing", if (placeItem.detailingPrice != null) placeItem.detailingPrice!!.title else "")
                .putExtra("contents", if (placeItem.reviewContents != null) placeItem.reviewContents!!.title else "")
                .putExtra("reliable", if (placeItem.reliableMaintenance != null) placeItem.reliableMaintenance!!.title else "")
                .putExtra("categoryCode", categoryCode)
                .putExtra("hideWriteButton", hideWriteButton)
                .putExtra("isReservationReview", isReservationReview)
                .putExtra("enteredProductGroupSection", enteredProductGroupSection)
                .putExtra("from", from)

        ActivityUtils.start(ServiceReviewListActivity::class.java, context, McConstant.RequestCode.SERVICE, intent)

        DLog.d(context, "launchUrl(showServiceReviewList) : ")
    }

    /**
     * feedId, sent as the scroll target, defaults to empty, and the reservation button flag
     * defaults to false.
     */
    @JvmStatic
    @JvmOverloads
    fun showProductReviewList(
        context: Context?,
        productGroup: McProductGroup?,
        from: String?,
        feedId: String = "",
        hasReservationButton: Boolean = false
    ) {
        val intent = Intent()
            .putExtra("EXTRA_PRODUCT_GROUP", productGroup)
            .putExtra("from", from)
            .putExtra("EXTRA_SCROLL_TO_FEED_ID", feedId)
            .putExtra("EXTRA_HAS_RESERVATION_BUTTON", hasReservationButton)

        ActivityUtils.start(
            ProductReviewListActivity::class.java,
            context,
            McConstant.RequestCode.SERVICE,
            intent
        )

        DLog.d(context, "launchUrl(showProductReviewList) : ")
    }

    /**
     * Open Android Application Manager on specific package
     *
     */
    @JvmStatic
    fun showAppSettings(activity: Activity, packageName: String, requestCode: Int) {
        // Opens the system app-details page for the package. If no activity handles it, the
        // general app management list opens instead, with the same request code.
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.parse("package:$packageName"))

            activity.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            DLog.printStackTrace(e)
            val intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)

            activity.startActivityForResult(intent, requestCode)
        }
    }

    @JvmStatic
    fun callDial(context: Context, phoneNumber: String) {
        runCatching {
            // Only outer whitespace and dashes are removed, so "010-1234" becomes "0101234" before
            // being parsed as the dial Uri.
            val newPhoneNumber = "" + phoneNumber.trim().replace("-", "")
            ActivityCompat.startActivity(
                    context,
                    Intent(Intent.ACTION_DIAL, Uri.parse(newPhoneNumber)),
                    null)
        }.onFailure {
            DLog.printStackTrace(it)
        }
    }

    @JvmStatic
    fun refreshNotifies() {
        // Waits LAUNCH_DELAY * 5 = 50 ms, then asks the main activity, if one exists, to reload
        // recent notifications. Failures are logged.
        postDelayed(LAUNCH_DELAY * 5) {
            runCatching {
                GlobalApplication.context().mainActivity?.getRecentNotifies(true)
            }.onFailure {
                DLog.printStackTrace(it)
            }
        }
    }

    /**
     * Activity-result contract for the app settings page. The input is a package name, and the
     * output is the returned Intent only on RESULT_OK, otherwise null.
     */
    class SettingActivityContract : ActivityResultContract<String, Intent?>() {
        override fun createIntent(context: Context, input: String): Intent {
            // If building the details intent throws, the failure is logged and the contract falls
            // back to the app management list.
            val intent = runCatching {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.parse("package:$input")) // 패키지명을 사용하여 설정 페이지를 엽니다.
            }.onFailure {
                DLog.printStackTrace(it)
            }.getOrNull()

            return intent ?: Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
            return if (resultCode == Activity.RESULT_OK) intent else null
        }
    }

    /* ***********************
     * web view related START
     */
    private fun openWebView(context: Context?, scheme: String, title: String?, from: String?, showSelf: Boolean, uiai: UIActionInterface? = null
    ): Boolean {
        // Returns false without side effects for non-web urls. Every http(s) url returns true and
        // is opened later on the main thread.
        if (!HttpUtils.isHttpProtocol(scheme)) return false

        postDelayed(LAUNCH_DELAY) {
            when {
                // Ad-bridge urls always go to the bridge screen with the re-entry flag, and the
                // plain browser is skipped.
                isAdBridgeUrl(scheme) -> {
                    ActivityUtils.start(
                        AdBridgeWebActivity::class.java,
                        context,
                        McConstant.RequestCode.WEBVIEW,
                        Intent()
                            .putExtra("title", title)
                            .putExtra("url", scheme)
                            .putExtra("from", from)
                            .putExtra("self", showSelf)
                    )
                    return@postDelayed
                }
                // Links with an infoId query open a board feed when a value is found. If the value
                // is empty, control falls through to the plain browser below.
                scheme.contains("infoId=") -> { // ModooFeedInfos(milavo board)
                    if (scheme.contains("macarongblog")) {
                        TrackingUtils.From.eventAction("BlogContents", from)
                    }
                    // infoId - query pattern
                    val infoId = ParseUtils.parseValueFromUrl(scheme, "infoId")
                    if (!TextUtils.isEmpty(infoId)) {
                        // showModooInfos reads the feed id from index 1, so the list is padded
                        // with an empty first element.
                        showModooInfos(context, listOf("", infoId), from, uiai)
                        return@postDelayed
                    }
                }
                // Messaging channel links pass their channel code to SendToUtils. If no code can
                // be found, the url opens in the browser instead.
                scheme.contains("//pf.kakao.com/") -> { // Friend message
                    val startOf = scheme.indexOf("//pf.kakao.com/")
                    if (startOf >= 0) {
                        // 15 is the length of the marker string matched above, so startIndex
                        // points just past it.
                        val startIndex = startOf + 15
                        var code = scheme.substring(startIndex)
                        // Only the first path segment after the marker is kept: "_abc/chat"
                        // becomes "_abc". A code that starts with "/" is kept whole, because
                        // indexOf returns 0.
                        if (code.indexOf('/') > 0) {
                            code = code.substring(0, code.indexOf('/'))
                        }
                        if (!TextUtils.isEmpty(code)) {
                            SendToUtils.openPlusFriendService(context, code, scheme)
                            return@postDelayed
                        }
                    }
                }
            }

            // draw launchUrl web-browser with url
            ActivityUtils.start(
                WebBrowserActivity::class.java,
                context,
                McConstant.RequestCode.WEBVIEW,
                Intent()
                    .putExtra("title", title)
                    .putExtra("url", scheme)
                    .putExtra("from", from)
                    .putExtra("self", showSelf)
            )
        }
        return true
    }
    /* ***********************
     * web view related END
     */

    private fun showPointCard(context: Context?, title: String?, pointCardType: String, from: String?, color: String?) {
        when (pointCardType) {
            "gs" -> ActivityUtils.start(
                GsPointCardBrowserActivity::class.java,
                context,
                McConstant.RequestCode.POINTCARD,
                Intent().putExtra("title", title).putExtra("from", from).putExtra("color", color)
            )
            "hd" -> ActivityUtils.start(
                HdPointCardBrowserActivity::class.java,
                context,
                McConstant.RequestCode.POINTCARD,
                Intent().putExtra("title", title).putExtra("from", from).putExtra("color", color)
            )
            "connect" -> ActivityUtils.start(
                PointCardSelectActivity::class.java,
                context,
                McConstant.RequestCode.POINTCARD
            )
            else -> { /* n/a */
            }
        }
    }

    /**
     * Maps the sub-path to a card type and lets LinkedCardUtils open the card settings.
     */
    private fun showLinkedCard(context: Context?, actionSub: String, from: String?) {
        val cardType = LinkedCardType.typeFromString(actionSub)
        LinkedCardUtils.launchCardSetting(context, cardType, from)
    }

    /**
     * Passes the badge id as "notifyid" and -1 as the last argument to BadgeActivity.showSelf.
     */
    private fun showBadge(context: Context?, badgeId: String, from: String?) {
        BadgeActivity.showSelf(
            context,
            Intent().putExtra("notifyid", badgeId).putExtra("from", from),
            -1
        )

        DLog.d(context, "launchUrl(showBadge) : $badgeId")
    }

    private fun showTodo(context: Context?, from: String?) {
        TrackingUtils.From.eventAction("Todo", from)
        ActivityUtils.start(if (MacarUtils.shared().isActiveCar) MaintenanceTodoWebActivity::class.java else SampleTodoActivity::class.java, context, McConstant.RequestCode.TODO)

        DLog.d(context, "launchUrl(showTodo) : ")
    }

    /**
     * Accepted shapes are "list", "detail/<typeName>" and "setting/<typeName>". Anything with
     * fewer than two segments, other than "list", is ignored.
     */
    private fun processMaintenance(context: Context?, actionSub: String, actionQueries: String?, from: String?
    ) {
        if ("list" == actionSub) {
            MaintenanceUtils.showMaintenanceList(context, from)

            DLog.d(context, "launchUrl(processMaintenance:list)")
            return
        }
        // actionSubKey: actionSub[0], actionSubValue: actionSub[1]
        val actionSubParams = actionSub.split('/')
        if (actionSubParams.size < 2) return

        // Removing only the first segment keeps any further slashes. For "detail/Oil/X" the type
        // name looked up is "Oil/X".
        val actionSubValue = actionSub.replace(actionSubParams[0] + "/", "")
        val queries = queryMap(actionQueries)
        // The optional alarmType query narrows the type lookup for the current car. If no stored
        // type matches, nothing opens.
        val type = RealmAs.type().closeAfter().getTypeAsPojo(actionSubValue, "", queries["alarmType"], MacarUtils.shared().id()) ?: return

        when (actionSubParams[0]) {
            "detail" -> {
                // The detail screen gets the icon of the matching standard care item, or an empty
                // icon when none is known. 101 is passed as its request code.
                var icon: String? = ""
                val standard = MaintenanceUtils.getStandardCareItem(type.name)
                if (standard != null) {
                    icon = standard.icon
                }

                MaintenanceUtils.showMaintenanceDetail(context, 101, type.oid, icon, type.name, from)

                DLog.d(context, "launchUrl(processMaintenance:detail) : ${type.name}")
            }
            "setting" -> {
                MaintenanceUtils.showMaintenanceTypeEdit(context, type.type, type.oid)

                DLog.d(context, "launchUrl(processMaintenance:setting) : ${type.name}")
            }
            else -> {
            }
        }
    }

    /**
     * Looks up a stored type for the current car with empty name arguments. If none is found, the
     * insurance estimate flow starts with the given code. Otherwise the detail for that type's
     * name opens.
     */
    private fun showInsuranceDetail(context: Context?, code: String, from: String?) {
        val insuranceType = RealmAs.type().closeAfter().getTypeAsPojo("", "", MacarUtils.shared().macar().oid)
        if (insuranceType == null) {
            InsuranceUtils.estimateInsurance(context, code, from, null)
            return
        }

        InsuranceUtils.showInsuranceDetail(context, insuranceType.name, from)
        DLog.d(context, "launchUrl(showInsuranceDetail) : ")
    }

    /**
     * The target comes from the "link" query, or "url" when link is absent, and is decoded here.
     * pageType picks the promotion screen, the router, or a share sheet.
     */
    private fun openWeb(context: Context?, pageType: String, actionQueries: String, from: String?) {
        val query = queryMap(actionQueries)
        val urlEncoded = query["link"] ?: query["url"] ?: ""
        val url = HttpUtils.decode(urlEncoded)
        when (pageType) {
            "gaspromotion" -> {
                ActivityUtils.start(GasPromotionWebActivity::class.java, context, Intent().putExtra("url", url))
            }
            "web" -> {
                launchUrl(context, query["title"], url, from, null)
            }
            "share" -> {
                runCatching {
                    // The share chooser is started from MilavoUtils.currentContext() rather than
                    // the passed context. The NEW_TASK flag lets it start from any context.
                    val shareIntent = Intent(Intent.ACTION_SEND)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, url)

                    val shareScreen = MilavoUtils.currentContext()
                    shareScreen.startActivity(Intent.createChooser(shareIntent, "어디로 공유할까요?"))
                }.onFailure {
                    DLog.printStackTrace(it)
                }
            }
        }
    }

    /**
     * Every query pair is copied as a String extra, so the input screen reads the same keys the
     * link carried.
     */
    private fun showMaintenanceBaseInput(context: Context?, actionQueries: String?, from: String?
    ) {
        val intent = Intent().putExtra("from", from)
        val params = queryMap(actionQueries)
        for (key in params.keys) {
            intent.putExtra(key, params[key])
        }

        ActivityUtils.start(MaintenanceBaseInputActivity::class.java, context, McConstant.RequestCode.MAINTENANCE, intent)

        DLog.d(context, "launchUrl(showMaintenanceBaseInput) : ")
    }

    private fun selectTab(
        context: Context?,
        actionSub: String,
        from: String?
    ) {
        // The tab comes from digits in actionSub or from a name. "main" and "modoo" both select
        // the home tab and store a secondary position of 0 or 1.
        runCatching {
            var tabNumber = ParseUtils.decimal(actionSub)
            if (TextUtils.isEmpty(tabNumber)) {
                when (actionSub.lowercase(Locale.ROOT)) {
                    "main" -> {
                        tabNumber = MainTab.HOME.index.toString() + ""
                        MyPrefs.AppNavigationMainSecondPos.putInt(0)
                    }
                    "modoo" -> {
                        tabNumber = MainTab.HOME.index.toString() + ""
                        MyPrefs.AppNavigationMainSecondPos.putInt(1)
                    }
                    "notify" -> tabNumber = MainTab.NOTIFY.index.toString() + ""
                    "service" -> tabNumber = MainTab.SERVICE.index.toString() + ""
                    "more" -> tabNumber = MainTab.MORE.index.toString() + ""
                    else -> {
                    }
                }
            }

            // 범위를 벗어난 탭 번호는 기본 탭으로 초기화
            var pos = ParseUtils.parseInt(tabNumber)
            // Numbers outside the range from the home index to the number of MainTab entries fall
            // back to the default tab. Unknown names parse to whatever ParseUtils.parseInt returns
            // for an empty string, and then meet the same check.
            if (pos >= MainTab.entries.size || pos < MainTab.HOME.index) {
                pos = MainTab.defaultIndex()
            }
            // The position is saved before switching. The else branch relies on it, because it
            // only starts the main screen without passing a tab.
            MyPrefs.AppNavigationMainPos.putInt(pos)
            // 화면 내 탭 선택시 화면 전환
            if (context is MilavoMainActivity) {
                // When already on the main screen, the pager is moved directly and the selection
                // callback runs. Nothing new is started.
                val mainActivity = context
                mainActivity.navigation().setCurrentItem(pos)
                mainActivity.onSelectMainTab()
            } else { // 다른 화면에서 직접 넘어온 경우 화면 전환
                ActivityUtils.startMainSingle(context)
            }
            DLog.d(context, "launchUrl(selectTab) : $actionSub")
        }.onFailure {
            DLog.printStackTrace(it)
        }
    }

    /**
     * "connect" and "reconnect" first move to the More tab. The connected-car screen is started
     * one LAUNCH_DELAY later, so it opens after the tab switch. Cars that do not support the
     * feature get a dialog instead.
     */
    private fun processConnectedCar(context: Context?, actionSub: String, actionQueries: String?, from: String?) {
        if (actionSub == "connect") {
            if (ConnectedCarUtils.isAvailable(MacarUtils.shared().macar())) {
                selectTab(context, "more", from)
                postDelayed(LAUNCH_DELAY) {
                    ActivityUtils.start(ConnectedCarSetActivity::class.java, context, McConstant.RequestCode.CONNECTED_CAR, Intent()
                        .putExtra("from", from)
                        .putExtra("queries", actionQueries))
                }
            } else  {
                MessageUtils.showOkDialog(context, "",
                    "현재 차량은 주행거리 연동을 지원하지 않습니다.")
            }
        } else if (actionSub == "reconnect") {
            if (ConnectedCarUtils.isAvailable(MacarUtils.shared().macar())) {
                selectTab(context, "more", from)
                postDelayed(LAUNCH_DELAY) {
                    ActivityUtils.start(ConnectedCarReconnectGuideActivity::class.java, context, McConstant.RequestCode.CONNECTED_CAR, Intent()
                        .putExtra("from", from))
                }
            } else {
                MessageUtils.showOkDialog(context, "",
                    "현재 차량은 주행거리 연동을 지원하지 않습니다.")
            }
        }
    }

    /**
     * Passes the raw sub-path as "function" and the raw query string as "params", leaving their
     * parsing to the service list screen.
     */
    private fun processService(context: Context?, actionSub: String?, actionQueries: String?, from: String?) {
        ActivityUtils.start(
            ServiceListActivity::class.java,
            context,
            McConstant.RequestCode.SERVICE,
            Intent()
                .putExtra("from", from)
                .putExtra("function", actionSub)
                .putExtra("params", actionQueries)
        )
    }

    @JvmStatic
    @JvmOverloads
    fun showServiceDetailByPlaceId(context: Context?, placeId: Long, from: String?,
                                   enteredProductGroupSection: String? = null,
                                   distanceAmongPlace: String? = null,
                                   hasProductGroup: Boolean? = null,
                                   hideReservation: Boolean? = null,
                                   isForLocationDisplay: Boolean? = null) {
        var legacyScheme = "macarongapp:///service/detail/$placeId"
        if (distanceAmongPlace != null) {
            legacyScheme = HttpUtils.urlAddingParams(legacyScheme, "distanceAmongPlace=$distanceAmongPlace")
        }
        if (hasProductGroup != null) {
            legacyScheme = HttpUtils.urlAddingParams(legacyScheme, "hasProductGroup=$hasProductGroup")
        }
        if (hideReservation != null) {
            legacyScheme = HttpUtils.urlAddingParams(legacyScheme, "hideReservation=$hideReservation")
        }
        if (isForLocationDisplay != null) {
            legacyScheme = HttpUtils.urlAddingParams(legacyScheme, "isForLocationDisplay=$isForLocationDisplay")
        }
        if (enteredProductGroupSection != null) {
            legacyScheme = HttpUtils.urlAddingParams(legacyScheme, "enteredProductGroupSection=$enteredProductGroupSection")
        }

        launchUrl(context, "", legacyScheme, from, null)
    }

    /**
     * Expects "service/<placeId>", with any "?..." after the id cut off. It does nothing unless
     * the context is a FragmentActivity, since the apply sheet needs its fragment manager.
     */
    private fun processAlliance(context: Context?, actionArgs: String, actionQueries: String?, from: String?) {
        val params = actionArgs.split('/')
        if (params[0] != "service" || params.size < 2) return
        val placeId = params[1].split('?')[0]
        val query = queryMap(actionQueries)
        // 제휴 신청하기
        if (TextUtils.isEmpty(placeId) || context !is FragmentActivity) return

        // The listener keeps the parsed query and place id. The two zero values and false are
        // passed to the sheet as given.
        val listener: OnServiceAllianceApplyListener = AllianceApplyListener(query, placeId)
        ServiceAllianceApplyFragment.showSelf(context.supportFragmentManager, 0.0, 0.0, false, listener)
    }

    private fun processProduct(context: Context?, actionSub: String, actionQueries: String?, from: String?) {
        val params = actionSub.split('/')
        // "groupdetail/<id>" fetches one group from the server. "groups" and "section" filter the
        // recommended groups. "payment" starts a reservation with payment. Other values do
        // nothing.
        when (params[0]) {
            "groupdetail" -> { //group detail
                val groupId = if (params.size > 1) params[1] else ""
                Server.product(ProcessProductCallback(actionQueries, context))
                    .setNeedToProducts(true)
                    .getTargetGroupById(ParseUtils.parseLong(groupId))
            }
            "groups" -> {
                val query = queryMap(actionQueries)
                val groupTypesStr = query["groupTypes"]
                // groupTypes is a comma list such as "A,B". If it is missing, the user lands on
                // the Service tab instead.
                val groupTypes = groupTypesStr?.split(",") ?: emptyList()
                if (groupTypes.isEmpty()) {
                    launchUrl(context, "", "macarongapp:///selecttab/service", "", null)
                    return
                }

                val relayExposureArea = query["exposureArea"] ?: "coupon"
                TargetProductUtils.getTargetGroupsByExposureArea(TargetExposureArea.serviceRecommend)
                    .map { groups: List<McProductGroup> ->
                        groups.filter { group: McProductGroup ->
                            groupTypes.any { type ->
                                type == group.groupType
                            }
                        }
                    }
                    .subscribe { list: List<McProductGroup> ->
                        if (list.size != 1) {
                            launchUrl(context, "", "macarongapp:///selecttab/service", "", null)
                            return@subscribe
                        }

                        TargetProductUtils.clickTargetProduct(context, list[0], TargetExposureArea.web, relayExposureArea, null)
                    }.isDisposed
            }
            "section" -> {
                val query = queryMap(actionQueries)
                val section = query["section"] ?: ""
                if (TextUtils.isEmpty(section)) {
                    launchUrl(context, "", "macarongapp:///selecttab/service", "", null)
                    return
                }

                val relayExposureArea = query["exposureArea"] ?: "section"
                TargetProductUtils.getTargetGroupsByExposureArea(TargetExposureArea.serviceRecommend)
                    .map { groups: List<McProductGroup> ->
                        groups.filter { group: McProductGroup ->
                            group.section == section
                        }
                    }
                    .subscribe { list: List<McProductGroup> ->
                        if (list.isEmpty()) {
                            launchUrl(context, "", "macarongapp:///selecttab/service", "", null)
                            return@subscribe
                        }

                        TargetProductUtils.clickTargetProduct(context, list[0], TargetExposureArea.web, relayExposureArea, null)
                    }.isDisposed
            }
            "payment" -> {
                val query = queryMap(actionQueries)
                val placeId = query["placeId"] ?: ""
                val section = query["section"] ?: ""
                ReservationUtils.makeReservationAndGoPayment(context, placeId, section, from)
            }
            else -> {
                //NOOP in default
            }
        }
    }

    /**
     * Handles the reservation route in order: no id opens the list and moves to More, a
     * diaryServerId posts a maintenance-update event, the id "report" opens the latest partner
     * reservation report, and any other id fetches that reservation. Any exception is logged.
     */
    internal fun processReservation(context: Context?, actionId: String?, actionQueries: String?, from: String?
    ) {
        runCatching {
            if (TextUtils.isEmpty(actionId)) {
                showReservationList(context, "More")
                EventUtils.post(AppEvent("actionMoveTab", "more"))
                return
            }
            val queries = queryMap(actionQueries)
            val serverId = queries["diaryServerId"]
            if (!TextUtils.isEmpty(serverId)) {
                // The current car's server id is sent as text, and the diary server id is sent as
                // a Long, parsed from the same query value checked above.
                val eventIntent = Intent()
                        .putExtra("macarId", MacarUtils.shared().serverId().toString() + "")
                        .putExtra("diaryServerId", ParseUtils.parseLong(queries["diaryServerId"]))
                        .putExtra("reservationId", actionId)
                        .putExtra("from", from)
                EventUtils.post(AppEvent("actionTryMaintenanceUpdated", eventIntent))
                return
            }

            // find reservation report
            if (!TextUtils.isEmpty(actionId) && "report" == actionId) {
                // Looks for the first diary whose origin is "PartnersReservation" in the shared
                // diary list.
                val diary = DiaryUtils.shared().diaryList.first { it.origin != null && it.origin == "PartnersReservation" }

                if (diary != null) {
                    val intent = Intent().putExtra("diaryId", diary.oid).putExtra("from", from)
                    MaintenanceUtils.showMaintenanceReport(context, intent)
                }
                return
            }

            // find reservation & fetch reservation by serverId
            Server.reservation(ProcessReservationCallback(context, from, actionId, actionQueries))
                .getReservation(actionId, true)
        }.onFailure {
            DLog.printStackTrace(it)
        }
    }

    /**
     * "requestInput" opens the estimate request form for the first estimate-type group. "box"
     * needs a numeric estimateRequestId. "chat" looks up an estimate by channel url. A numeric
     * sub-path fetches that estimate directly.
     */
    internal fun processEstimate(context: Context?, actionSub: String, actionQueries: String?, from: String?) {
        val query = queryMap(actionQueries)
        when (actionSub) {
            "requestInput" -> {
                TargetProductUtils.getTargetGroupsByExposureArea(TargetExposureArea.serviceRecommend)
                    .subscribe { groups: List<McProductGroup> ->
                        groups.find(McProductGroup::isEstimateType)?.let { group: McProductGroup ->
                            TargetProductUtils.goEstimateRequestInput(context,
                                group, from)
                        }
                    }.isDisposed
            }
            "box" -> {
                val estimateRequestId = query["estimateRequestId"]
                // Missing or non-numeric ids stop here, before any server call.
                if (estimateRequestId == null || !TextUtils.isDigitsOnly(estimateRequestId)) return

                Server.estimate(EstimateRequestCallback(context, from, actionSub, actionQueries))
                    .getEstimateRequest(ParseUtils.parseLong(estimateRequestId))
            }
            "chat" -> {
                val channelUrl = query["channelUrl"]
                Server.estimate(EstimateCallback(context, channelUrl, from, actionSub, actionQueries))
                    .getEstimateByChannel(channelUrl)
            }
            else -> {
                if (TextUtils.isDigitsOnly(actionSub)) {
                    Server.estimate(EstimateDetailCallback(context, from, actionSub, actionQueries))
                        .getEstimate(ParseUtils.parseLong(actionSub))
                }
            }
        }
    }

    /**
     * Moves to the More tab first, then, only if an estimate was loaded, opens the reservation
     * list with it and its channel url as extras.
     */
    internal fun goEstimateDetail(context: Context?, estimate: McEstimate?, channelUrl: String?, from: String?) {
        launchUrl(context, "", "macarongapp:///selecttab/more", from, null)
        if (estimate == null) return
        val getReservationListBundle = Intent()
            .putExtra("Estimate", estimate)
            .putExtra("channelUrl", channelUrl)
        showReservationList(context, from, getReservationListBundle)
    }

    /**
     * Same as goEstimateDetail, but hands the list an estimate request.
     */
    internal fun goEstimateBox(context: Context?, estimateRequest: McEstimateRequest?, from: String?) {
        launchUrl(context, "", "macarongapp:///selecttab/more", from, null)
        if (estimateRequest == null) return
        val getReservationListBundle = Intent()
            .putExtra("EstimateRequest", estimateRequest)
        showReservationList(context, from, getReservationListBundle)
    }

    internal fun processCoupon(context: Context?, actionSub: String?, actionQueries: String?, from: String?
    ) {
        // The current car's server id is read once and used both for the coupon request and for
        // the list.
        val macarId = MacarUtils.shared().serverId()
        if ("inputcode" == actionSub) {
            val query = queryMap(actionQueries)
            // A missing or blank code shows an invalid-coupon dialog and sends nothing to the
            // server.
            val code = MilavoString.notNull(query["code"]).trim()
            if (TextUtils.isEmpty(code)) {
                MessageUtils.showOkDialog(context, "", "쿠폰이 유효하지 않습니다.")
                return
            }
            // The optional "message" query goes to the callback, which receives the query map,
            // message and car id for its result handling.
            val message = MilavoString.notNull(query["message"], "")
            Server.coupon(CouponCallback(context, query, message, from, macarId, actionSub, actionQueries))
                .inputCouponCode(macarId.toString(), code)
        } else if ("error" == actionSub) {
            // 쿠폰 등록 오류
            MessageUtils.showCouponErrorDialog(context, from, null)
        } else {
            // 쿠폰 내역 (List)
            showCouponList(context, from, macarId = macarId)
        }
    }

    private fun processRecommend(context: Context?, actionSub: String?, from: String?) {
        if ("stations" == actionSub) {
            EventUtils.post(AppEvent("actionMoveTab", "main"))

            // Waits 500 ms after asking the main screen to move to the main tab, then starts the
            // recommended stations screen.
            postDelayed(500) {
                ActivityUtils.start(RecommendStationActivity::class.java, context, McConstant.RequestCode.CONNECTED_RECOMMEND)
            }
        }
    }

    /**
     * actionSub is split on "/". The first segment picks the area, the second usually picks write,
     * list, or an id, and later segments carry model, brand and similar values by position.
     */
    internal fun processModoo(context: Context?, actionSub: String, actionQueries: String?, from: String?) {
        val arrayWorks = actionSub.split('/')
        when (arrayWorks[0]) {
            "close" -> { //generic handling to be close
                // "close" ends the current screen only when the context is an Activity.
                if (context is Activity) context.finish()
            }
            "reservation" -> {
                if (arrayWorks.size > 1 && arrayWorks[1] == "write") {
                    FeedUtils.showServiceReservationRatingReview(context, queryMap(actionQueries)["reservationId"], from)
                }
            }
            "community" -> {
                launchUrl(context, "", BoardMenu.MACAR.boardUrl(), from, null)
            }
            "recalls", "maintenances" -> {
                if (arrayWorks.size <= 1) return

                // "maintenances" maps to the maintenance type, and "recalls" maps to the
                // fault/recall type. The same write, list and feed-id handling applies to both.
                val infosType = if (arrayWorks[0] == "maintenances") ModooInfosType.MAINTENANCE else ModooInfosType.FAULTRECALL
                when (arrayWorks[1]) {
                    "write" -> {
                        ActivityUtils.start(
                            ModooInfosInputActivity::class.java,
                            context,
                            McConstant.RequestCode.MODOO_INFOS,
                            Intent().putExtra("from", from).putExtra("isNewFeed", true)
                                .putExtra("infosType", infosType.getTrackingLabel())
                        )
                    }
                    "list" -> {
                        // "maintenances/list/<model>/<brand>" fills model and brand. Missing
                        // positions become empty strings.
                        val model = if (arrayWorks.size > 2) arrayWorks[2] else ""
                        val brand = if (arrayWorks.size > 3) arrayWorks[3] else ""

                        TrackingUtils.sendTrackedEvent(infosType.getTrackingLabel("ModooInfos"), "ShowList", "" + from)
                        ActivityUtils.start(
                            ModooInfosListActivity::class.java,
                            context,
                            McConstant.RequestCode.MODOO_INFOS,
                            Intent().putExtra("from", from).putExtra("model", model).putExtra("brand", brand)
                                .putExtra("infosType", infosType.getTrackingLabel())
                        )
                    }
                    else -> {
                        // Any other second segment is treated as a feed id, for example
                        // "recalls/123".
                        showModooFeed(context, arrayWorks[1], infosType, from)
                    }
                }
            }
            "infos" -> {
                if (arrayWorks.size <= 1) return

                // The board menu is taken from the third segment, or the default menu in
                // lowercase. Its index is saved before any branch runs, so list, write and feed
                // views all see the chosen menu.
                val actionSubValue = if (arrayWorks.size > 2) arrayWorks[2] else BoardMenu.defaultMenu().lowercase()

                BoardMenu.fromName(actionSubValue).saveIndex()
                when (arrayWorks[1]) {
                    "write" -> {
                        TrackingUtils.sendTrackedEvent("ModooInfos", "WritingFrom", from)
                        FeedUtils.showModooInfosInput(context, null, from)
                    }
                    "list" -> {
                        TrackingUtils.sendTrackedEvent("ModooInfos", "ShowList", "Board" + MilavoString.toUpperFirst(actionSubValue) + "_" + from)

                        // Posts a refresh event for feed lists before starting the board screen.
                        EventUtils.post(FeedEvent("actionRefreshList", null))

                        val intent = Intent()
                            .putExtra("from", from)
                        ActivityUtils.start(MilavoBoardActivity::class.java, context, intent)
                    }
                    else -> {
                        // The whole segment list is passed on, and showModooInfos uses index 1 as
                        // the feed id.
                        showModooInfos(context, arrayWorks, from)
                    }
                }
            }
            "carreview" -> {
                if (arrayWorks.size <= 1) return
                when (arrayWorks[1]) {
                    "write", "popupWrite" -> {
                        ActivityUtils.start(
                            CarRatingInputActivity::class.java,
                            context,
                            McConstant.RequestCode.CAR_REVIEW,
                            Intent()
                                .putExtra("mode", "Review")
                                .putExtra("need_popup", arrayWorks[1].contains("popup"))
                                .putExtra("from", from)
                        )
                    }
                    "list" ->
                        if (arrayWorks.size > 2 && !TextUtils.isEmpty(arrayWorks[2])) {
                            // "carreview/list/<model>/<brand>/<score>/<voter>": only the model is
                            // required. Without it, the user's own review is fetched from the
                            // server instead.
                            val model = arrayWorks[2]
                            var brand = ""
                            var score = ""
                            var voter = ""
                            if (arrayWorks.size > 3) brand = arrayWorks[3]
                            if (arrayWorks.size > 4) score = arrayWorks[4]
                            if (arrayWorks.size > 5) voter = arrayWorks[5]
                            ActivityUtils.start(
                                CarReviewListActivity::class.java,
                                context,
                                McConstant.RequestCode.CAR_REVIEW,
                                Intent()
                                    .putExtra("from", from)
                                    .putExtra("model", model)
                                    .putExtra("brand", brand)
                                    .putExtra("score", score)
                                    .putExtra("voter", voter)
                            )
                        } else {
                            TrackingUtils.CarReview.eventAction("show", "" + from)
                            Server.modoo(ModooReviewCallback(context, from)).manageMyReview(1, null)
                        }
                    "rate" -> {
                        Server.modoo(ModooRatingCallback(context, from)).manageMyReview(1, null)
                    }
                    else -> {
                        // Any other second segment is read as a review id and fetched by
                        // showCarReview.
                        showCarReview(context, arrayWorks[1], from)
                    }
                }
            }
            "servicereview" -> {
                if (arrayWorks.size <= 1) return
                showServiceReview(context, arrayWorks[1], from)
            }
            "webshow" -> {
                // Example: actionSub "webshow/a:b" with query "x=1" becomes "/a/b?x=1". Colons
                // become slashes and the "webshow" word is removed.
                val newActionSub = actionSub.replace(":", "/").replace("webshow", "") + "?" + actionQueries
                val bundle = Intent()
                    .putExtra("from", from)
                    .putExtra("url", newActionSub)
                ActivityUtils.start(ModooWebActivity::class.java, context, bundle)
            }
        }
    }

    /**
     * Names after "launch/" pick a screen. For "ServiceRating", a reservationId is required.
     * mode=complaint first fetches the reservation so the complaint sheet can be built. Otherwise
     * the rating review opens directly.
     */
    internal fun processLaunch(context: Context?, actionSub: String, actionQueries: String?, from: String?) {
        when (actionSub) {
            "MibevikCarInfo" -> {
                MacarUtils.shared().showMacarProfile(context, Intent())
            }
            "ThirdPartyInformationAgreement" -> {
                ActivityUtils.start(ThirdPartyInformationAgreementActivity::class.java, context, McConstant.RequestCode.THIRD_PARTY_INFO)
            }
            "ServiceRating" -> {
                val query = queryMap(actionQueries)
                val reservationId = query["reservationId"]
                if (reservationId.isNullOrEmpty().not()) {
                    if (query["mode"] == "complaint") {
                        Server.reservation(LaunchReservationCallback(context, actionSub, actionQueries, from))
                            .getReservation(reservationId, false)
                    } else {
                        FeedUtils.showServiceReservationRatingReview(context, reservationId, from)
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless a FragmentActivity can be found from the context.
     */
    internal fun showComplainBottomSheetDialog(context: Context, reservation: McReservation) {
        val ac = context.findContext(FragmentActivity::class.java) ?: return
        val loadingDialog = MilavoUtils.getIndicator(ac, context)
        // The result listener is registered before the sheet is shown, so the sheet's result under
        // "REQUEST_KEY" is caught. It sends the entered message as user feedback while the loading
        // indicator is shown.
        ac.supportFragmentManager.setFragmentResultListener("REQUEST_KEY", ac) { _: String, bundle: Bundle ->
            val desc = bundle.getString("RESULT_MESSAGE")
            loadingDialog?.show()
            Server.reservation(ComplainSheetCallback(loadingDialog, context))
                .upsertUserFeedbacks(reservation.serverId, null, desc)
        }
        ServiceComplaintFragment.newInstance(ProductGroupSection.getSection(reservation.productGroupSection))
            .show(ac.supportFragmentManager)
    }

    /**
     * "general" opens the inquiry screen and "reservation" starts an email inquiry with empty
     * arguments. Other sub-actions do nothing.
     */
    private fun processInquiry(context: Context?, actionSub: String, actionQueries: String?, from: String?
    ) {
        if ("general" == actionSub) {
            ActivityUtils.start(InquireActivity::class.java, context)
        } else if ("reservation" == actionSub) {
            SendToUtils.inquireEmail("", "")
        }
    }

    /**
     * For alarm and event permission guides, system push must be on before processPermission runs.
     * On Android 13 and later the runtime notification permission is requested. Older versions get
     * a dialog that leads to settings, and the user is asked to retry afterwards.
     */
    private fun processGuide(context: Context?, actionSub: String, actionQueries: String?, from: String?
    ) {
        when (actionSub) {
            "dataconnect" -> {
                ActivityUtils.start(AutoFillupGuideActivity::class.java, context, McConstant.RequestCode.AUTOFILLUP_GUIDE)
            }
            "maintenancealarm", "eventpermission" -> {
                if (MilavoUtils.isSystemPushEnabled()) {
                    processPermission(context, actionSub, actionQueries, from)
                } else {
                    if (SdkVersion.available(Build.VERSION_CODES.TIRAMISU)) {
                        MilavoPermission.checkPermissionPostNotifications(
                            "알림을 받기 위해 시스템 알림 설정을 켜야합니다.", GuidePermissionListener(context, actionSub, actionQueries, from))
                    } else {
                        MessageUtils.showDialog(context, "알림 사용 설정", "기기 설정화면에서 알림 권한을 허용해 주세요.\n\n허용 후 다시 한번 시도해 주세요.",
                            "설정하러 가기", "", GuideDialogCallback(context, actionSub, actionQueries, from))
                    }
                }
            }
        }
    }

    /**
     * Title and message come from the query, with empty defaults. The event branch also passes the
     * current layout name to the dialog and its callback.
     */
    internal fun processPermission(context: Context?, actionSub: String?, actionQueries: String?, from: String?) {
        val query = queryMap(actionQueries)
        val title = query["title"] ?: ""
        val message = query["message"] ?: ""
        if ("maintenancealarm" == actionSub) {
            MilavoPermission.showMaintenanceAlarm(context, title, message, from, PushPermissionCallback())
        } else if ("eventpermission" == actionSub) {
            val methodName = MilavoPermission.currentLayout()
            MilavoPermission.showEventPermission(context, title, message, "Update", methodName, PermissionEventCallback(from, methodName))
        }
    }

    /**
     * Expects a comma list under "list" plus an optional start index. Example:
     * "list=u1,u2&index=1" shows two images starting at the second. Each path is decoded on its
     * own after splitting.
     */
    private fun processImageShow(context: Context?, actionQueries: String?, from: String?) {
        // decode queries value
        val images = queryMap(actionQueries)["list"] ?: ""

        // validate paths
        if (TextUtils.isEmpty(images)) return

        // parsing images
        val index = queryMap(actionQueries)["index"] ?: "0"
        val paths = images.split(",")
        val newImages = ArrayList<String>()
        for (path in paths) {
            newImages.add(HttpUtils.decode(path))
        }
        ImageUtils.showImages(context, newImages, ParseUtils.parseInt(index))
    }

    private fun processCarCreate(context: Context?, actionQueries: String?, from: String?) {
        // mode defaults to "select", which opens the tutorial flow and honours
        // ignoreTrackingMode=true. mode=number opens car number input. Any other mode does
        // nothing.
        val mode = queryMap(actionQueries)["mode"] ?: "select"
        if (mode == "number") {
            if (RcWebCarNumberRegistration.getBoolean()) {
                MacarUtils.shared().launchAddMacar(CarNumberInputActivity::class.java, context, from)
                return
            }
            MacarUtils.shared().launchAddMacar(CarNumberInputActivity::class.java, context, from)
        } else if (mode == "select") {
            val ignoreTrackingMode = queryMap(actionQueries)["ignoreTrackingMode"] ?: "false"
            MacarUtils.shared().launchAddMacar(TutorialActivity::class.java, context, from, ignoreTrackingMode == "true")
        }
    }

    private fun processCarNumber(context: Context?, actionQueries: String?, from: String?) {
        // 데이터 입력
        val query = queryMap(actionQueries)
        val macarId = query["macarId"]
        // A missing macarId parses from "0". If no car has that id, the current car is used.
        val macarServerId = ParseUtils.parseLong(macarId ?: "0")
        // 해당 차량이 없는 경우 현재 차량 사용
        var macar = MacarUtils.shared().macar(macarServerId) ?: MacarUtils.shared().macar()
        // The query map is updated with the chosen car's id and number, so those values replace
        // any from the link before being copied into the intent.
        query["macarId"] = macar.sid.toString()
        query["vehicleNumber"] = macar.number()
        // 이동하기 위한 요청값 설정
        val intent = Intent()
            .putExtra("from", from)
        // 쿼리값 추가
        val useKey = query.keys
        for (key in useKey) {
            intent.putExtra(key, query[key])
        }
        MacarUtils.shared().registerCarNumber(context, intent)
    }

    /**
     * Only the dataType query is used. The sync server refreshes that data with no screen change.
     */
    private fun processFetchData(context: Context?, actionQueries: String?, from: String?) {
        val query = queryMap(actionQueries)
        val dataType = query["dataType"] ?: ""
        Server.sync().fetchUpdatedData(dataType)
    }

    /* **************************
     * *** Private Methods
     */
    internal fun showCarReview(context: Context?, actionQueries: String?, from: String?) {
        // The sub-path is parsed as a Long review id, and the callback handles the result.
        Server.modoo(ShowCarReviewCallback(context, from, actionQueries))
                .getReview(ParseUtils.parseLong(actionQueries))

        DLog.d(context, "launchUrl(showCarReivew) : $actionQueries")
    }

    /**
     * Shows a progress dialog unless [from] is `Notify`, `ModooInfos`, `Main` or `AdBridge`,
     * then loads the feed whose id is arrayWorks[1].
     *
     * @param from sourceOrigin to state where it're invoked.
     * @param uiai callback for action result
     */
    internal fun showModooInfos(context: Context?, arrayWorks: List<String>, from: String?,
                               uiai: UIActionInterface? = null) {
        // Sources listed here skip the progress dialog, and the flag is passed to the callback so
        // it knows whether to dismiss one.
        val useLoading = from == null || !listOf("Notify", "ModooInfos", "Main", "AdBridge").contains(from)

        if (useLoading) {
            MessageUtils.showProgressDialog("", "")
        }

        // Callers must pass at least two elements. Index 1 is the feed id, and index 0 is not used
        // here.
        val feedId = arrayWorks[1]
        Server.social(ShowModooInfosCallback(uiai, arrayWorks, from, useLoading, context))
            .getFeed(feedId)

        DLog.d(context, "launchUrl(showModooInfos) : $feedId")
    }

    /**
     * Fetches a feed by id and lets the callback show it as the given maintenance or recall type.
     */
    internal fun showModooFeed(context: Context?, feedIdString: String, infosType: ModooInfosType, from: String?) {
        Server.social(ShowModooFeedCallback(context, from, infosType, feedIdString))
                .getFeed(feedIdString)

        DLog.d(context, "launchUrl(showModooFeed) : $feedIdString")
    }

    /**
     * Fetches a feed by id and lets the callback show it as a service review.
     */
    internal fun showServiceReview(context: Context?, feedIdString: String, from: String?) {
        Server.social(ShowServiceReviewCallback(context, from, feedIdString))
                .getFeed(feedIdString)

        DLog.d(context, "launchUrl(showModooFeed) : $feedIdString")
    }

    /**
     * Loads the diary by server id and opens a numeric dialog limited to one line and 8
     * characters. autoDismiss(false) keeps it open until the save callback, or the negative
     * callback on cancel, closes it. Back press cannot cancel it.
     */
    private fun showDiaryDistanceEdit(context: Context, serverId: Long) {
        val diaryItem = RealmConvertUtils.convert(
            RealmAs.diary().closeAfter().getDiaryByServerId(serverId)
        )

        MilavoDialog.Builder(context)
                .title("누적주행거리 수정")
                .inputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .inputMaxLines(1)
                .inputMaxLength(8)
                .inputText("주행거리를 직접 입력해 주세요.", "", false,
                        DiaryDistanceInputCallback(context, diaryItem!!))
                .positiveText(R.string.label_button_save)
                .negativeText(R.string.label_button_cancel)
                .callback(DiaryDistanceNegativeCallback())
                .cancelable(false)
                .autoDismiss(false)
                .show()
    }

    /**
     * Switches the current car only when the id is given, differs from the current one and exists
     * in the database. Notifications are then refreshed for that car.
     */
    internal fun changeMacar(macarId: Long?) {
        val currMacarId = MacarUtils.shared().serverId()
        if (macarId != null && macarId != currMacarId) {
            val macarItem = RealmAs.macar().closeAfter().getMacar(macarId)
            if (macarItem != null) {
                MacarUtils.shared().setMacar(macarItem)

                refreshNotifies()
            }
        }
    }

    /* *************************
     * Internal Methods
     */
    /**
     * setPartialData or patchData for "upload/" or "patch/" landings
     *
     * @param landing Landing<Target, Param>
     */
    private fun handleDefault(landing: String) {
        // "upload/<target>:<param>" or "upload/<target>". Example: "upload/fillup:3" gives target
        // "fillup" and param "3". Without a colon, param stays empty.
        if (landing.startsWith("upload/")) {
            val data = landing.replace("upload/", "")
            // The server call runs on a new background thread. The shutdown-prevention flag is set
            // just before the upload starts.
            Thread {
                var target = data
                try {
                    var param = ""
                    if (data.contains(":")) {
                        val params = data.split(':')
                        target = params[0]
                        param = params[1]
                    }
                    SessionUtils.isPreventedShutdown = true
                    Server.sync().hideMessage().setPartialData(target, param)
                } catch (e: Exception) {
                    DLog.logExceptionToCrashlytics(e)
                }
            }.start()
        } else if (landing.startsWith("patch/")) {
            val data = landing.replace("patch/", "")
            Thread {
                // Only payloads starting with "data" are patched. "data:x" patches with "x", and a
                // bare "data" patches with an empty param.
                if (data.startsWith("data")) try {
                    val param = if (data.contains(":")) data.split(':')[1] else ""
                    SessionUtils.isPreventedShutdown = true
                    Server.sync().hideMessage().patchData(param)
                } catch (e: Exception) {
                    DLog.logExceptionToCrashlytics(e)
                }
            }.start()
        }
    }

    /* ***********************
     * util related START
     */
    /**
     * 쿼리값을 해시맵으로 생성해서 반환
     */
    internal fun queryMap(url: String?): HashMap<String, String> {
        // Returns a mutable HashMap, which processCarNumber relies on when it overwrites keys.
        return ParseUtils.parseMapFromQueries(url)
    }

    private fun milavoAppScheme(url: String): String {
        var url = MilavoString.notNull(url)

        // formatting
        url = if (url.startsWith("app://")) {
            "macarongapp:///" + url.replace("app://", "").replace(":", "/")
        } else {
            url
        }
        url = convertedReportUrl(url)
        url = HttpUtils.replaceSubstitute(url.replace("://milavo/", ":///"))

        return url
    }

    private fun convertedReportUrl(url: String): String {
        // Example: ".../v2/report/monthly/u1/m2/P?a=b" becomes
        // ".../report-v2/users/u1/macars/m2/monthlyReports?yearMonth=P". Any period other than
        // "monthly" uses "year=". The original query is dropped in this case.
        return if (url.contains("/v2/report/")) {
            val urlStringArr = url.split("?")
            val urlfixedString = urlStringArr[0]
            val urlArr = urlfixedString.split("/v2/report/")
            if (urlArr.size > 1) {
                // Fillup reports keep their query and become a path starting with
                // "/report-v2/fillup". The text before "/v2/report/" is not prepended.
                if (urlArr[1].startsWith("fillup")) {
                    val fillupUrl = "/report-v2/" + urlArr[1] + "?" + urlStringArr[1]
                    return fillupUrl
                }
                val urlArr2 = urlArr[1].split("/")
                // Only paths with exactly four segments after "/v2/report/" are rewritten. Other
                // shapes return the url unchanged.
                if (urlArr2.size == 4) {
                    val usersString = urlArr2[1]
                    val macarString = urlArr2[2]
                    val urlModString = urlArr2[0]
                    var newReportUrl = "/report-v2/users/$usersString/macars/$macarString/$urlModString" + "Reports?"
                    val prifixDateString = if (urlArr2[0] == "monthly") "yearMonth=" else "year="
                    newReportUrl += prifixDateString + urlArr2[3]
                    return urlArr[0] + newReportUrl
                }
            }
            url
        } else url
    }

    private fun isAdBridgeUrl(scheme: String): Boolean {
        // && binds tighter than ||, so "/service_" counts only on a Milavo domain, while the other
        // two markers count on any host.
        return scheme.contains("adbridge=true") || scheme.contains("/direct_ad_")
            || scheme.contains("/service_") && HttpUtils.isMilavoDomain(scheme)
    }

    /**
     * Each call starts a new Main-dispatcher coroutine, so the action always runs on the main
     * thread after the delay, even when called from a background thread. Nothing keeps a handle to
     * cancel it.
     */
    internal fun postDelayed(delayMillis: Long, action: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            delay(delayMillis)
            action()
        }
    }

    /**
     * Delay in milliseconds for most deferred launches. refreshNotifies uses five times this
     * value.
     */
    private const val LAUNCH_DELAY: Long = 10

    /**
     * With the default delay of 0, the review screen still starts on the next main-thread turn,
     * since it goes through postDelayed.
     */
    @JvmStatic
    @JvmOverloads
    fun showAppStoreReviewDialog(context: Context, type: String, from: String, delayMillis: Long = 0) {
        postDelayed(delayMillis) {
            val intent = Intent()
                .putExtra("type", type)
                .putExtra("from", from)
            ActivityUtils.start(ReviewActivity::class.java, context, intent)
        }
    }

    /* ***********************
     * util related END
     */
}
