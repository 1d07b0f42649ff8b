/*
 * Hosts the app's main screen: five tab fragments in a view pager driven by a bottom navigation
 * bar, with deep links, push-notification extras, event-bus events and activity results routed to
 * those tabs. onCreate first checks for a deep link, which may finish this activity and restart
 * from the logo screen. It then builds the navigation, handles notification extras, starts
 * card-history syncs and schedules the popup chain. Shared fields such as savedFragmentPosition,
 * mFlagFirst, fromNotification and isMaintenanceReportUpdated coordinate these paths, and the
 * companion isActive flag tells hasDeepLink whether the app is already running. Popups run in a
 * fixed order: notification permission, then marketing consent, then a location lookup that ends
 * in onLocationChanged with a reminder or event popup.
 */
package com.bellemex.milavo.activity.main

import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.aurelhubert.ahbottomnavigation.notification.AHNotification
import com.google.android.material.snackbar.Snackbar
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedFragment
import com.bellemex.milavo.activity.auth.LoginActivity
import com.bellemex.milavo.activity.common.BadgeActivity
import com.bellemex.milavo.activity.common.HomeEventPopupFragment
import com.bellemex.milavo.activity.common.HomeReminderPopupFragment
import com.bellemex.milavo.activity.common.PendingSmsActivity
import com.bellemex.milavo.activity.common.thirdparty.ThirdPartyInformationGuideActivity
import com.bellemex.milavo.activity.diaryinput.DiaryInputAutoCardActivity
import com.bellemex.milavo.activity.diaryinput.DiaryInputAutoFillupActivity
import com.bellemex.milavo.activity.settings.PushSetActivity
import com.bellemex.milavo.activity.sidemenu.ReviewActivity
import com.bellemex.milavo.databinding.ActivityMilavoMainBinding
import com.bellemex.milavo.db.DbDiary
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.db.DbNotify
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.remote.RemoteConfigUtils
import com.bellemex.milavo.server.data.McEstimateRequest
import com.bellemex.milavo.server.data.McInventoryItem
import com.bellemex.milavo.server.data.McNotice
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerBackgroundCallback
import com.bellemex.milavo.server.helper.ServerDataCallback
import com.bellemex.milavo.server.helper.ServerEstimateCallback
import com.bellemex.milavo.server.helper.ServerExternalCallback
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.server.helper.ServerProductHelper
import com.bellemex.milavo.ui.MilavoButtonCallback
import com.bellemex.milavo.ui.MilavoDialog
import com.bellemex.milavo.ui.component.PopupDialog
import com.bellemex.milavo.util.AnimUtils
import com.bellemex.milavo.util.CheckApkVersion
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DataSyncUtils
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.DiaryUtils
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.HttpUtils
import com.bellemex.milavo.util.LinkedCardUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.MaintenanceUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.NotificationUtils
import com.bellemex.milavo.util.ParseUtils
import com.bellemex.milavo.util.PointCardUtils
import com.bellemex.milavo.util.PositiveNeutralNegativeInterface
import com.bellemex.milavo.util.StaticUtils
import com.bellemex.milavo.util.SuccessFailedCallback
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.UserUtils
import com.bellemex.milavo.util.startTrackingAppsFlyer
import com.bellemex.milavo.util.contextbase.FontUtils
import com.bellemex.milavo.util.contextbase.GcmUtils
import com.bellemex.milavo.util.enums.InfoProvision
import com.bellemex.milavo.util.enums.InventoryType
import com.bellemex.milavo.util.enums.LinkedCardType
import com.bellemex.milavo.util.enums.MainTab
import com.bellemex.milavo.util.enums.MyPrefs
import com.bellemex.milavo.util.enums.PointCardType
import com.bellemex.milavo.util.enums.TargetExposureArea
import com.bellemex.milavo.util.event.AppEvent
import com.bellemex.milavo.util.event.DataEvent
import com.bellemex.milavo.util.event.MacarEvent
import com.bellemex.milavo.util.event.ProductEvent
import com.bellemex.milavo.util.permission.MilavoPermission
import com.bellemex.milavo.util.worker.FcmServerLogWorker
import com.pixplicity.easyprefs.library.Prefs
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlin.math.min
import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.core.ui.permission.PermissionChecker
import kr.co.mibevik.feature.maintenancereservation.MaintenanceReservationFragment
import kr.co.mibevik.feature.mycar.MyCarFragment
import kr.co.mibevik.feature.permissionrequest.PermissionRequestActivity
import kr.co.mibevik.feature.permissionrequest.model.PermissionRequestNextScreen
import net.milavo.android.mds.foundation.color.MDSColor
import net.milavo.android.util.ActivityUtils
import net.milavo.android.util.LaunchUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class MilavoMainActivity : Hilt_MilavoMainActivity() {

    /**
     * Read by checkEventPush and checkMarketingPush to choose between opening the permission
     * request screen, moving on to the marketing consent popup, or skipping straight to the event
     * popup.
     */
    @Inject
    lateinit var permissionChecker: PermissionChecker

    /**
     * Receives the three marketing_popup events (labels First, Allow and Deny), each tagged with
     * the launch source and the screen group.
     */
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Delayed callbacks and server responses can arrive after the activity has ended, so the popup
     * code checks this before launching screens or showing dialogs.
     */
    private val isNotAttachedWindow: Boolean
        get() = isDestroyed || isFinishing

    /**
     * Assigned in onCreate only after the deep-link check. When hasDeepLink restarts the app,
     * onCreate returns before this is set, so code on that path must not rely on it.
     */
    private lateinit var binding: ActivityMilavoMainBinding

    /**
     * Set in setBottomNavigation from the adapter, and set again whenever the home page becomes
     * the primary page. Used for back-press handling and onSelectMainTab.
     */
    private var mHomeFragment: MilavoNewHomeFragment? = null

    // State
    private var mHandlerBackKey: StaticUtils.StaticHandler? = null
    /**
     * True during the two-second window after the first back press; a second press inside that
     * window finishes the activity. It is saved and restored with the instance state.
     */
    private var mFlagBackKey = false
    /**
     * Stays true until the first setMacar result reaches the main thread. Until then, setMacar
     * decides whether to reload the car and diaries, and doWhenOnResume runs updateMacar and
     * setUserSync.
     */
    private var mFlagFirst = true
    /**
     * Set by checkVersion when the stored version name differs from the installed one, and cleared
     * by showEventPopup. Saved and restored with the instance state.
     */
    private var mFlagShowUpdate = false
    /**
     * Holds the raw from_notification extra read by checkNotification; empty means a normal
     * launch. onCreate syncs card history only when it is empty, and doWhenOnResume clears it
     * after one use.
     */
    private var fromNotification = ""
    /**
     * Blocks a second car-selection dialog while one is open. Every dialog outcome resets it, and
     * getRecentNotifies also resets it before refreshing the car.
     */
    private var isSelectingMacar = false
    /**
     * Makes setMacar reload the car and its diaries even on the first run. checkMaintenanceReport
     * sets it after a 20x response, and the setMacar callback clears it.
     */
    private var isMaintenanceReportUpdated = false
    /**
     * Assigned in onLocationChanged each time the home-popup target groups are requested.
     */
    private lateinit var mServerProduct: ServerProductHelper
    /**
     * Once a web-content notice dialog has been created, showNoticeSnackBar ignores every later
     * notice. This class never clears the field, so at most one such dialog appears per activity
     * instance.
     */
    private var noticeDialog: MilavoDialog? = null
    /**
     * While this snackbar is on screen, checkServerNotice skips the server request.
     */
    private var noticeSnackbar: Snackbar? = null
    /**
     * Collects success across the GS and HD point-card syncs in onCreate, so the linked-card sync
     * runs only when neither of them succeeded.
     */
    private var hasPointHistory = false

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. Whatever the result code, the chain continues with
     * checkMarketingPush(true), which marks the popup's screen group as "Default".
     */
    private val postNotificationPermissionRequestResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        // The permission screen can return a message. If it does, it is shown in a snackbar whose
        // action opens push settings.
        if (data != null) {
            data.getStringExtra("EXTRA_SCREEN_OPEN_MESSAGE")?.let { message ->
                showPushSetSnackbar(message)
            }
        }
        checkMarketingPush(true)
    }
    /**
     * Only the two flags are saved here. The tab position is restored through
     * savedFragmentPosition and MilavoUtils.currentMainTab instead.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("SHOW_UPDATE", mFlagShowUpdate)
        outState.putBoolean("BACK_KEY", mFlagBackKey)
    }

    /**
     * Runs after onStart, once binding exists. restoreNavigation then reselects the saved tab so
     * the pager and the bar agree.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        mFlagShowUpdate = savedInstanceState.getBoolean("SHOW_UPDATE")
        mFlagBackKey = savedInstanceState.getBoolean("BACK_KEY")
        restoreNavigation()
    }

    /**
     * Receives new intents while this activity is already running. The deep-link, notification and
     * reminder checks run in the same order as in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // 혹시나 intent 로 왔을 경우
        if (hasDeepLink(intent)) {
            return
        }

        getRecentNotifies(false)
        DLog.d(context(), "getNotifyAfter : Always")

        // runCatching swallows any exception from the checks below. Because runCatching is inline,
        // the return statements inside it exit onNewIntent itself.
        runCatching {
            if (checkNotification(intent)) {
                return
            }
            if (checkReminderNotification(intent)) {
                return
            }
            // 메인 탭 다시 그리기
            savedFragmentPosition = MilavoUtils.currentMainTab()
            restoreNavigation()

            // 결제내역보기에서 다시 메인으로 왔을 경우 내역 보여주기
            if (intent.getBooleanExtra("show_purchase", false)) {
                // The flag is reset on the intent so a later onNewIntent with the same object does
                // not open the purchase history again. The two nested delays add up to 1000 ms
                // before the launch.
                intent.putExtra("show_purchase", false)
                postDelayed({
                    postDelayed({
                        LaunchUtils.launchUrl(
                            MilavoUtils.currentContext(),
                            "",
                            "app://store:history",
                            "StoreBrowser",
                            null
                        )
                    }, 300)
                }, 700)
            }
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onAppEvent(event: AppEvent) {
        when (event.action) {
            "actionNotification" -> {
                // Expects data to be an array of [Boolean hasNotify, String prevSafetyIds]. A
                // wrong element type throws, and the exception is caught and logged below.
                runCatching {
                    event.data?.let { data ->
                        val params = data as? Array<*> ?: return
                        val hasNotify = params[0] as Boolean
                        if (hasNotify) {
                            // 알림에 새로운 항목이 추가됨
                            EventUtils.post(AppEvent("actionUpdate", 109))
                        }
                        val prevSafetyIdsStr = params[1] as String
                        // Safety ids are reported to push tracking only when the string is
                        // non-empty.
                        if (prevSafetyIdsStr.isNotEmpty()) {
                            TrackingUtils.Push.eventExtra("NotifyOnActive", prevSafetyIdsStr)
                        }
                    }
                }.onFailure { t ->
                    DLog.printStackTrace(t)
                }
                // Recounts the current car's notifications for the tab badge and recounts all cars
                // for the app icon badge.
                setNotifyCount()
            }

            "actionMoreNew" -> setTabBadgeCount(MainTab.MORE, "!")

            "actionMoveTab" -> {
                // Switches to the tab whose tracking label matches the string, ignoring case. An
                // empty or unmatched name changes nothing.
                moveNavigationTab(event.data as String)
            }

            "actionRequestInAppReview" -> {
                val from = event.data as? String ?: return
                showStoreReviewDialog(ReviewActivity.ReviewType.Cheering, from)
            }

            "actionRequestCarWashInAppReview" -> {
                val from = event.data as? String ?: return
                showStoreReviewDialog(ReviewActivity.ReviewType.CarWashCheering, from)
            }

            "actionFinish" -> {
                // Only an event with null data finishes the activity; any payload makes this event
                // do nothing.
                if (event.data == null) {
                    finish()
                }
            }

            "actionTryMaintenanceUpdated" -> {
                // The event data carries an Intent with diaryServerId and from.
                // checkMaintenanceReport fetches the diary if needed and then shows the report.
                checkMaintenanceReport(event)
            }

            "actionGuide" -> {
                val params = event.data as? Array<*>
                // The guide overlay is shown only for ["point_card_start", Boolean]. The status
                // bar turns dark while the overlay is visible and returns to white when the
                // overlay is tapped away.
                if (params?.getOrNull(0) == "point_card_start" && params.getOrNull(1) is Boolean) {
                    val layout = findViewById<View>(R.id.pointcard_done_guide_layout)
                    AnimUtils.showWithAlpha(layout, false)
                    setStatusBarColor(this, MDSColor.basic().gray800, false)
                    layout?.setOnClickListener {
                        AnimUtils.hideWithAlpha(it, true)
                        setStatusBarColor(this, MDSColor.basic().white, true)
                    }
                }
            }
        }
    }

    /**
     * Both review types share the AppReviewMaintenanceReport preference. After either dialog has
     * been requested once, neither is requested again.
     */
    private fun showStoreReviewDialog(reviewType: ReviewActivity.ReviewType, from: String) {
        if (!MyPrefs.AppReviewMaintenanceReport.getBoolean(false)) {
            LaunchUtils.showAppStoreReviewDialog(
                context(),
                reviewType.name,
                from,
                1000L
            )
            // Set right after the request, so the gate closes whether or not the store dialog is
            // actually shown.
            MyPrefs.AppReviewMaintenanceReport.putBoolean(true)
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onDataEvent(event: DataEvent) {
        when (event.action) {
            "actionUpload" -> {
                // The current context is registered before the upload. When the sync finishes,
                // updateMacar(true) reloads the car and closes any progress dialog.
                MilavoUtils.currentContext(this)
                DataSyncUtils.shared().uploadDataSync { updateMacar(true) }
            }
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onMacarEvent(event: MacarEvent) {
        when (event.action) {
            "actionSelect" -> {
                // Opens the car-selection dialog. The from string is passed through for tracking,
                // and non-string data is ignored.
                selectMacar(event.data as? String ?: return)
            }
        }
    }

    /**
     * The RESULT_OK branch dispatches on request code. The else branch covers cancelled and any
     * other result codes. Codes 113 and 170 are forwarded on both branches; the 113 forward is
     * always built with RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Any successful result clears the changed_insurance preference, whatever the request
            // code.
            if (Prefs.getBoolean("changed_insurance", false)) {
                Prefs.putBoolean("changed_insurance", false)
            }
            when (requestCode) {
                100 -> {
                    EventUtils.post(AppEvent("actionUpdate", null))
                }

                101 -> {
                    // When the returning screen reports a modification, the car is fully reloaded.
                    // Otherwise the tabs are reinitialised and the notification badge is
                    // refreshed.
                    if (data != null && data.getBooleanExtra("modify", false)) {
                        updateMacar(true)
                    } else {
                        EventUtils.post(MacarEvent("actionInit", null))
                        EventUtils.post(AppEvent("actionNotification", null))
                    }
                }

                108 -> {
                    updateHomeTabBadgeCount()
                }

                109 -> {
                    EventUtils.post(AppEvent("actionUpdate", 109))
                }

                112 -> {
                    finish()
                }

                113 -> {
                    EventUtils.post(AppEvent("actionActivityResult", arrayOf(113, RESULT_OK, data)))
                    EventUtils.post(AppEvent("actionUpdate", null))
                }

                114 -> {
                    EventUtils.post(AppEvent("actionUpdate", 114))
                }

                160 -> {
                    EventUtils.post(AppEvent("actionUpdate", 160))
                }

                170 -> {
                    EventUtils.post(AppEvent("actionActivityResult", arrayOf(requestCode, resultCode, data)))
                }

                103 -> {
                    // When no car id is returned and showFeedback reports true, only the home
                    // badge is marked. Any returned id instead reinitialises every tab for the
                    // car.
                    val macarId = data?.getStringExtra("modified_id") ?: ""
                    if (macarId.isEmpty() && showFeedback()) {
                        updateHomeTabBadgeCount()
                    } else {
                        EventUtils.post(MacarEvent("actionInit", null))
                    }
                }

                104 -> {
                    EventUtils.post(MacarEvent("actionInit", null))
                }

                105 -> {
                    setNotifyCount()
                }
            }
        } else {
            // 취소 포함
            when (requestCode) {
                107 -> {
                    // 자동로그인 처리
                    if (data != null) {
                        val socialType = MilavoString.notNull(data.getStringExtra("provider"))
                        if (socialType.isNotEmpty()) {
                            ActivityUtils.start(
                                LoginActivity::class.java, context(), 107,
                                Intent().putExtra(
                                    "another", true
                                ).putExtra("exist_no_check", true).putExtra(
                                    "provider", socialType
                                ).putExtra("from", "Main")
                            )
                        }
                    }
                }

                113 -> {
                    EventUtils.post(AppEvent("actionActivityResult", arrayOf(113, RESULT_OK, data)))
                    EventUtils.post(AppEvent("actionUpdate", null))
                }

                170 -> {
                    EventUtils.post(AppEvent("actionActivityResult", arrayOf(requestCode, resultCode, data)))
                }
            }
        }
    }

    /**
     * The "N" marker is dropped when home is the current tab, because setTabBadgeCount suppresses
     * badges on the selected tab.
     */
    private fun updateHomeTabBadgeCount() {
        setTabBadgeCount(MainTab.HOME, "N")
    }

    /**
     * Clears the global running flag and the current context so a later deep link takes the
     * restart path. It also resets the server auth state.
     */
    override fun onDestroy() {
        super.onDestroy()
        isActive = false
        MilavoUtils.currentContext(null)
        Server.auth().reset()
    }

    /**
     * mHandlerBackKey delivers what 0 two seconds after the first back press, ending the exit
     * window.
     */
    override fun handleMessage(msg: Message) {
        if (msg.what == 0) {
            mFlagBackKey = false
        }
    }

    /**
     * The home fragment gets the first chance to consume the back press. Otherwise two presses
     * within two seconds are needed to leave the app.
     */
    override fun onBackPressed() {
        // 홈 fragment 에서 백버튼을 처리한 경우에는 종료하지 않음
        mHomeFragment?.let { fragment ->
            if (fragment.onBackPressed()) {
                return
            }
        }

        // back key 로 종료
        if (!mFlagBackKey) {
            MessageUtils.popupToast(R.string.toast_back_to_exit)
            mFlagBackKey = true
            // The handler is created late in onCreate, so a back press before that sets the flag
            // but never schedules its reset.
            if (mHandlerBackKey != null) {
                mHandlerBackKey!!.sendEmptyMessageDelayed(0, 2000)
            }
        } else {
            finish()
        }
    }

    /**
     * Returns true only when it has finished this activity to restart through the logo screen. It
     * returns false both when there is no deep link and when the link was launched in place, and
     * callers continue in those cases.
     */
    private fun hasDeepLink(intent: Intent): Boolean {
        var url = MilavoString.notNull(intent.dataString)
        // Accepts the app's own scheme or an http/https URL; anything else, including an empty
        // data string, is not a deep link.
        if (!url.startsWith("macarongapp://") && !HttpUtils.isHttpProtocol(url)) {
            return false
        }

        // checkMacar is true here, so the car reloads after the notification sync even when the
        // diary response is not "200", provided the activity is active.
        getRecentNotifies(true)
        DLog.d(context(), "getNotifyAfter : DeepLink")

        //현재 Deep link 에 해당되는 가능한 항목들
        val notifyTitle = ParseUtils.parseValueFromUrl(url, "notifyTitle")
        // The notify id is built from the notifyCode and notifyId query parameters through
        // MilavoString.notNull.
        val notifyId = MilavoString.notNull(
            ParseUtils.parseValueFromUrl(url, "notifyCode"), ParseUtils.parseValueFromUrl(url, "notifyId")
        )
        val isDeferredDeepLink = url.contains("deferredDeepLink")
        TrackingUtils.DeferredDeepLink.checkDeferredDeepLink(applicationContext, url)

        // 키알림 id 뿐만 아니라 외부 URL 에 대해서도 처리할 필요가 있음
        // 외부 URL 이 들어오는 경우에는 키알림 id 가 없지만 http:// 로 시작하는 URL 을 가진 경우임
        if (notifyId.isNotEmpty() || HttpUtils.isHttpProtocol(url)) {
            MyPrefs.AppNavigationMainPos.putInt(MainTab.NOTIFY.index)
            // When called from onCreate, binding is not yet assigned, so this access throws and is
            // caught. The stored tab index then takes effect later through restoreNavigation.
            try {
                binding.bottomNavigation.setCurrentItem(MainTab.NOTIFY.index)
            } catch (e: Exception) {
                DLog.printStackTrace(e)
            }
        }

        //특정 구형 id (설정 된 경우 해당 구형을 선택함)
        var macar: DbMacar? = null
        // A numeric macarId is looked up by long id, and a macarOid is looked up by string. The
        // current car changes only when a stored car is found.
        var macarId = ParseUtils.parseValueFromUrl(url, "macarId")
        if (macarId.isNotEmpty()) {
            macar = RealmAs.macar(realm).getMacar(ParseUtils.parseLong(macarId))
        } else {
            macarId = ParseUtils.parseValueFromUrl(url, "macarOid")
            if (macarId.isNotEmpty()) {
                macar = RealmAs.macar(realm).getMacar(macarId)
            }
        }
        if (macar != null) {
            MacarUtils.shared().setMacar(macar)
        }

        // Ordinary links opened from a push are tracked and logged as push clicks. Deferred links
        // skip tracking and are cut down instead.
        if (!isDeferredDeepLink) {
            val from = intent.getStringExtra("from")
            if (from != null && from == "fcm") {
                TrackingUtils.PushFCM.eventClickFloating(MilavoString.notNull(notifyId), HttpUtils.decode(url))
            }

            val gcmPayload = intent.getStringExtra("logPayload") ?: ""
            if (gcmPayload.isNotEmpty()) {
                FcmServerLogWorker.enqueue("push_click", gcmPayload)
            }
        } else {
            try {
                // Keeps only the part before "&target_url=". For
                // "...?deferredDeepLink=1&target_url=x" the result is "...?deferredDeepLink=1"; a
                // URL without the marker stays unchanged.
                url = url.split("&target_url=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            } catch (e: Exception) {
                DLog.printStackTrace(e)
            }
        }

        // 실행이 된 상태라면 로그인하지 않고 바로 처리되도록 함
        if (isActive) {
            LaunchUtils.launchUrl(context(), notifyTitle, url, "DeepLink", null)
            return false
        }

        // 딥링크를 저장해 두고 로고 화면부터 다시 시작함
        MyPrefs.DeeplinkPath.putString(url)
        MyPrefs.DeeplinkTitle.putString(notifyTitle)
        Server.auth().login(null)
        ActivityUtils.startLogo(context())
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // deep link 로 처리된 경우 여기서 종료
        if (hasDeepLink(intent())) {
            return
        }

        getRecentNotifies(false)
        DLog.d(context(), "getNotifyAfter : Always")
        showFadeIn = true
        // Everything below that touches the views depends on binding, so this assignment has to
        // precede setBottomNavigation and every tab change.
        binding = setDataBinding(R.layout.activity_milavo_main)
        setStatusBarColor(this, Color.WHITE)

        val instVersion = CheckApkVersion.getVersionName()
        instVersion.startsWith("0")
        RemoteConfigUtils.getInstance().init(null)

        // Loads estimate requests; once they arrive, the chat login check runs.
        checkEstimateRequests()

        // The flags are restored here as well as in onRestoreInstanceState, so checkVersion below
        // already sees the saved mFlagShowUpdate.
        if (savedInstanceState != null) {
            mFlagShowUpdate = savedInstanceState.getBoolean("SHOW_UPDATE")
            mFlagBackKey = savedInstanceState.getBoolean("BACK_KEY")
        }

        // 버튼 설명 처리
        MyPrefs.AppGuideInputButton.putBoolean(true)

        // A one-time preference makes new users start on the SERVICE tab. It is cleared so the
        // override applies once.
        if (MyPrefs.AppNewUserSelecttabService.getBoolean(false)) {
            MyPrefs.AppNavigationMainPos.putInt(MainTab.SERVICE.index)
            MyPrefs.AppNewUserSelecttabService.putBoolean(false)
        }

        // Navigation
        setBottomNavigation()

        // 등록된 차량이 있으면 버전 및 제3자 정보 제공 확인 후 로컬 알림을 설정함
        if (MacarUtils.shared().carCount() > 0) {
            if (!checkVersion() && !checkThirdPartyInfo()) {
                NotificationUtils.setLocalNotifications("registration")
            }
        }
        // When neither notification check handles the intent, the saved tab is restored. Only on
        // the default tab does the permission and event popup chain start, one second later, and
        // the home visit get counted.
        if (!checkNotification(intent()) && !checkReminderNotification(intent())) {
            restoreNavigation()

            if (savedFragmentPosition == MainTab.defaultIndex()) {
                postDelayed({
                    checkPermissionAndShowEventPopup()
                }, 1000)
                incrementHomeTabEnter()
            }
        }

        // 실행 최초로 하는 경우에는 업데이트 하도록 한다
        if (fromNotification.isEmpty()) {
            hasPointHistory = false
            PointCardUtils.syncCardHistory(PointCardType.GS, "Auto_AppStart") { isSuccess ->
                if (isSuccess) hasPointHistory = true
                PointCardUtils.syncCardHistory(PointCardType.HD, "Auto_AppStart") {isSuccess ->
                    if (isSuccess) hasPointHistory = true
                    // 포인트카드 히스토리가 없는 경우에만 연동카드 동기화 호출
                    if(!hasPointHistory) {
                        LinkedCardUtils.syncCardHistory(LinkedCardType.HANA, "Auto_AppStart")
                    }
                }
            }
        }

        // Set late in onCreate, so a deep link arriving during these steps still takes the restart
        // path.
        isActive = true

        // 초기화
        mHandlerBackKey = StaticUtils.StaticHandler(this)

        // 더보기 탭의 새 뱃지 확인 여부에 따라 뱃지를 표시한다.
        if (!MyPrefs.AppNewBadgeInMoreTab.getBoolean(false)) {
            setTabBadgeCount(MainTab.MORE, "!")
        }
        startTrackingAppsFlyer(application)
        showScreenOpenMessage()
    }

    /**
     * The screen-open message is read from the launch intent and then removed, so it shows once
     * even if this runs again.
     */
    private fun showScreenOpenMessage() {
        intent.getStringExtra("EXTRA_SCREEN_OPEN_MESSAGE")?.let { message ->
            showPushSetSnackbar(message)
            intent.removeExtra("EXTRA_SCREEN_OPEN_MESSAGE")
        }
    }

    /**
     * Runs on every primary page change. No request is sent while a notice snackbar is still on
     * screen.
     */
    private fun checkServerNotice() {
        if (noticeSnackbar != null) {
            if (noticeSnackbar!!.isShown) {
                return
            }
        }
        Server.external(object : ServerExternalCallback() {
            override fun setNotice(notice: McNotice) {
                showNoticeSnackBar(notice)
            }
        }).getServerErrorStatus()
    }

    /**
     * Non-snackbar notices open a web-content dialog whose positive button finishes the activity.
     * Snackbar notices appear over the main frame and are dismissed when tapped.
     */
    private fun showNoticeSnackBar(notice: McNotice?) {
        if (noticeDialog != null || notice == null) {
            return
        }

        if (!notice.isSnackBarStyle()) {
            noticeDialog = MessageUtils.showWebContentsDialog(
                context(), notice.message, notice.path, object : MilavoButtonCallback {
                    override fun onPositive(dialog: MilavoDialog) {
                        finish()
                    }
                }
            )
            return
        }

        try {
            // Start-of-app notices mark ServerTargetErrorsShown before the snackbar is shown.
            if (notice.isFrequencyStartApp()) {
                MyPrefs.ServerTargetErrorsShown.putBoolean(true)
            }
            noticeSnackbar = MessageUtils.showSnackbar(
                binding.frameLayout, notice.message
            ) { v: View? ->
                if (noticeSnackbar != null) {
                    noticeSnackbar!!.dismiss()
                }
            }
        } catch (e: Exception) {
            DLog.printStackTrace(e)
        }
    }

    /**
     * An auth() callback schedules the same request again after 1000 ms, and this repeats each
     * time auth() is called. A delivered list triggers the chat login check.
     */
    private fun checkEstimateRequests() {
        Server.estimate(object : ServerEstimateCallback() {
            override fun setEstimateRequestList(estimateRequestList: List<McEstimateRequest>) {
                checkAndLoginMilavoChat {}
            }

            override fun auth() {
                // 1초 후에 다시 호출함
                postDelayed({ checkEstimateRequests() }, 1000)
            }
        }).getEstimateRequests(false)
    }

    private fun setBottomNavigation() {
        // A limit of 4 keeps the current page and four neighbours alive, which covers all five
        // tabs. Tab fragments are therefore not destroyed when switching.
        binding.viewPager.offscreenPageLimit = 4
        val pagerAdapter = mainViewPagerAdapter
        binding.viewPager.setAdapter(pagerAdapter)
        // Items are added in MainTab.entries order. This must match the fragment order in
        // MainViewPagerAdapter and each tab's index.
        for (tab in MainTab.entries.toTypedArray()) {
            binding.bottomNavigation.addItem(AHBottomNavigationItem(tab.menu, tab.iconRes))
        }

        binding.bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW)

        // 선택 되었을 경우
        binding.bottomNavigation.setAccentColor(MDSColor.getTextPrimary())
        binding.bottomNavigation.setInactiveColor(MDSColor.getTextQuaternary())
        binding.bottomNavigation.setDefaultBackgroundColor(MDSColor.getBackgroundBasePrimary())
        binding.bottomNavigation.setTitleTextSize(DimensionUtils.dp2px(11).toFloat(), DimensionUtils.dp2px(11).toFloat())

        // Order matters: the home fragment is closed first, the switch is tracked with the old
        // position, savedFragmentPosition is updated, and only then is the page selected.
        // Returning true lets the bar accept the selection.
        binding.bottomNavigation.setOnTabSelectedListener { position, wasSelected ->
            // 홈 탭에서 다른 탭으로 이동할 때 백버튼 처리
            if (savedFragmentPosition == MainTab.HOME.index) {
                mHomeFragment?.onBackPressed()
            }
            sendNavigationEvent(savedFragmentPosition, position)
            savedFragmentPosition = position
            selectNavigation(position, wasSelected)
            true
        }

        // bottom navigation 밑으로 그라디언트 엘리베이션을 제거함
        ViewCompat.setElevation(binding.bottomNavigation, 0f)

        // 현재 포지션값
        savedFragmentPosition = MilavoUtils.currentMainTab()
        // The cast holds only if MainTab.HOME.index points at the MilavoNewHomeFragment entry of
        // the adapter list.
        mHomeFragment = pagerAdapter.getItem(MainTab.HOME.index) as MilavoNewHomeFragment
    }

    /**
     * Each read builds a fresh adapter with its own listener. setBottomNavigation reads it once.
     */
    private val mainViewPagerAdapter: Companion.MainViewPagerAdapter
        get() {
            val pagerAdapter = Companion.MainViewPagerAdapter(supportFragmentManager)
            pagerAdapter.setOnPrimaryItemChangedListener(object : OnPrimaryItemChangedListener {
                // A null new fragment is ignored. The saved position, not the pager position, is
                // written to preferences. startSession runs only on real switches, not on the
                // first page shown.
                override fun onPrimaryItemChanged(oldFragment: TrackedFragment?, newFragment: TrackedFragment?) {
                    if (newFragment == null) {
                        return
                    }
                    MyPrefs.AppNavigationMainPos.putInt(savedFragmentPosition)

                    if (oldFragment != null) {
                        newFragment.startSession() //페이지 전환된 후 startSession 처리
                    }

                    newFragment.onSelected()

                    val eTab = MainTab.byIndex(savedFragmentPosition)
                    when (eTab) {
                        // HOME and SERVICE share the branch, but only the home index updates
                        // mHomeFragment and, 300 ms later, requests a coupon count load.
                        MainTab.HOME, MainTab.SERVICE -> if (savedFragmentPosition == MainTab.HOME.index) {
                            try {
                                mHomeFragment = newFragment as MilavoNewHomeFragment
                                postDelayed({
                                    // 메인탭이 호출되었을 경우 쿠폰 개수를 체크하도록 함
                                    EventUtils.post(ProductEvent("actionCouponCountLoad", null))
                                }, 300)
                            } catch (e: Exception) {
                                DLog.printStackTrace(e)
                            }
                        }
                        else -> {}
                    }
                    // Every page change may bring up a server notice.
                    checkServerNotice()
                }
            })
            return pagerAdapter
        }

    /**
     * An empty value builds a blank notification, which clears the badge. A position at or beyond
     * the item count is ignored. The font is applied again because badge views are recreated.
     */
    private fun setBottomNavigationCount(position: Int, `val`: String) {
        val notification: AHNotification
        if (`val`.isEmpty()) {
            notification = AHNotification()
        } else {
            // Badge info count
            notification = AHNotification.Builder()
                .setText(`val`)
                .setBackgroundColor(MDSColor.getBackgroundWarning())
                .setTextColor(MDSColor.getTextOnColor())
                .build()
        }

        // Badge 처리
        if (binding.bottomNavigation.itemsCount <= position) {
            return
        }
        binding.bottomNavigation.setNotification(notification, position)

        // BadgeView 에 대한 Font 설정
        FontUtils.applyFont(binding.bottomNavigation)
    }

    /**
     * Disabling shows a cover layer over the bar instead of hiding the bar, so its layout does not
     * shift.
     */
    fun setBottomNavigationEnable(enable: Boolean) {
        binding.bottomNaviCoverLayout.visibility = if (enable) View.GONE else View.VISIBLE
        binding.bottomNavigation.visibility = View.VISIBLE
    }

    /**
     * Reselecting the same tab sends nothing. Labels are lowercased with the default locale before
     * tracking.
     */
    private fun sendNavigationEvent(prevPosition: Int, currPosition: Int) {
        if (prevPosition == currPosition) {
            return
        }
        val prevTab = MainTab.byIndex(prevPosition).trackingLabel
        val currTab = MainTab.byIndex(currPosition).trackingLabel
        TrackingUtils.From.eventAction(currTab.lowercase(Locale.getDefault()), prevTab.lowercase(Locale.getDefault()))
    }

    /**
     * Selecting any tab except NOTIFY clears that tab's badge. A reselect posts actionInit so the
     * page can reset; a new tab moves the pager without animation and posts actionSelectTab.
     */
    private fun selectNavigation(position: Int, wasSelected: Boolean) {
        DLog.d(context(), "selectNavigation pos : $position, selected: $wasSelected")
        if (position != MainTab.NOTIFY.index) {
            setTabBadgeCount(position, "")
        }
        MyPrefs.AppNavigationMainPos.putInt(position)
        if (wasSelected) {
            EventUtils.post(AppEvent("actionInit", null))
        } else {
            binding.viewPager.setCurrentItem(position, false)
            EventUtils.post(AppEvent("actionSelectTab", position))
        }
    }

    /**
     * A negative saved position falls back to the default tab. If the bar already shows the saved
     * item, selectNavigation is called directly so the pager, preferences and events still update.
     */
    private fun restoreNavigation() {
        if (savedFragmentPosition < 0) {
            savedFragmentPosition = MainTab.defaultIndex()
        }
        val currentItem = binding.bottomNavigation.currentItem
        if (currentItem != savedFragmentPosition) {
            MyPrefs.AppNavigationMainPos.putInt(savedFragmentPosition)
            binding.bottomNavigation.setCurrentItem(savedFragmentPosition)
        } else {
            selectNavigation(savedFragmentPosition, false)
        }
    }

    /**
     * Matching compares tracking labels case-insensitively and stops at the first match. An
     * unknown or empty name leaves the tab unchanged.
     */
    private fun moveNavigationTab(tabName: String) {
        if (tabName.isEmpty()) {
            return
        }

        for (tab in MainTab.entries.toTypedArray()) {
            if (tab.trackingLabel.equals(tabName, ignoreCase = true)) {
                binding.bottomNavigation.setCurrentItem(tab.index)
                break
            }
        }
    }

    /**
     * Tracks a push-sourced entry, then waits one second so the UI is ready before it switches or
     * reselects the tab. When that tab is the saved position, a notification refresh is also
     * posted.
     */
    private fun goNotificationFromPush(mainTab: MainTab) {
        val position = mainTab.index
        TrackingUtils.From.eventAction("Notify", "push")

        postDelayed({
            try {
                if (binding.bottomNavigation.currentItem != position) {
                    MyPrefs.AppNavigationMainPos.putInt(position)
                    binding.bottomNavigation.setCurrentItem(position)
                } else {
                    selectNavigation(position, false)
                }
                if (savedFragmentPosition == position) {
                    EventUtils.post(AppEvent("actionNotification", null))
                }
            } catch (e: Exception) {
                DLog.printStackTrace(e)
            }
        }, 1000)
    }

    // 이벤트 발생시
    fun onSelectMainTab() {
        if (mHomeFragment != null) {
            val position = MyPrefs.AppNavigationMainSecondPos.getInt(0)
            mHomeFragment!!.onSelectTab(position)
        }
    }

    /**
     * Guarded by isSelectingMacar. On a positive choice, the progress dialog opened here is closed
     * by setMacar, called through updateMacar(true) 50 ms later.
     */
    private fun selectMacar(from: String) {
        if (isSelectingMacar) {
            return
        }
        isSelectingMacar = true
        val positive = object : PositiveNeutralNegativeInterface {
            override fun positive() {
                isSelectingMacar = false
                MessageUtils.showProgressDialog("잠시만요", "불러오는 중입니다.")
                EventUtils.post(AppEvent("actionNotification", null))
                postDelayed({ updateMacar(true) }, 50)
            }

            override fun negative() {
                isSelectingMacar = false
            }

            override fun neutral() {
                isSelectingMacar = false
            }
        }
        MacarUtils.shared()
            .showSelectMacar(context(), null, null, getString(R.string.label_button_cancel), positive, from)
    }

    /**
     * A coupon count load is requested before the car is reloaded, and neither waits for the
     * other.
     */
    private fun updateMacar(isProgressing: Boolean) {
        // 여기서 쿠폰 카운트 처리를 한다.
        EventUtils.post(ProductEvent("actionCouponCountLoad", null))

        // 차량을 다시 표시해야 됨
        setMacar(isProgressing, null)
    }

    /**
     * 현재 선택된 자동차에 대한 항목을 불러오도록 한다
     *
     * @param isProgressing 진행 다이얼로그를 닫을지 여부
     */
    private fun setMacar(isProgressing: Boolean, callback: SuccessFailedCallback?) {
        // diary count 를 사전로드 한다.
        val diaryCount = DiaryUtils.shared().diaryCount
        // Runs on a new thread. After loading standard data, it reloads the car, diaries and
        // history only when the car oid is not "0" and either the first load is over, no diaries
        // exist, or a report update is pending.
        val setMacar = Observable.create { subscriber: ObservableEmitter<String?> ->

            val macar = MacarUtils.shared().macar()
            val standardId = macar.standardId

            MacarUtils.shared().getParentModel(standardId)
            Server.standard().getStandardCareItems()
            Server.standard().getInsuranceCompanies()
            // Example: on the first run with five diaries cached and no report pending, the reload
            // is skipped. With zero diaries it runs.
            if (macar.oid != "0" && (!mFlagFirst || diaryCount == 0L || isMaintenanceReportUpdated)) {
                MacarUtils.shared().setMacar(macar)
                DiaryUtils.shared().setDiaryList()
                RealmAs.history().init(isProgressing).close()

                // 구형을 변경한 경우 or 첫번째 실행인 경우에 한하여 아래를 호출함
                if (mFlagFirst || isMaintenanceReportUpdated) {
                    // 초기화 이벤트를 발생시킴 - tab 페이지들에 대하여
                    EventUtils.post(MacarEvent("actionInit", null))
                }
            }
            // The emitted date only signals completion to the main-thread subscriber. No
            // onComplete follows, and errors go to crash logging.
            subscriber.onNext(DateUtils.getNowDate())
        }

        // 새로운 쓰레드로 동작하도록 한다.
        setMacar.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ date: String? ->
                showBadge(0)
                // Back on the main thread, badges, the notification count and the progress UI are
                // refreshed. actionInit is posted here only after the first load; the first load
                // posts it from the background block instead.
                setNotifyCount()
                hideProgressIndicator()
                if (!mFlagFirst) {
                    // 초기화 이벤트를 발생시킴 - tab 페이지들에 대하여
                    EventUtils.post(MacarEvent("actionInit", null))
                }
                // Cleared only on success, so an error in the background block keeps the next
                // setMacar in first-run mode.
                mFlagFirst = false
                if (isProgressing) {
                    MessageUtils.closeProgressDialog()
                }
                // checkMaintenanceReport relies on this callback to clear its flag and show the
                // report.
                if (callback != null) {
                    callback.success("")
                }
            }) { e: Throwable? -> DLog.logExceptionToCrashlytics(e) }
            .isDisposed
    }

    private fun setTabBadgeCount(mainTab: MainTab, `val`: String) {
        setTabBadgeCount(mainTab.index, `val`)
    }

    /**
     * The currently selected tab never shows a badge; its value is replaced by an empty string,
     * which clears it.
     */
    private fun setTabBadgeCount(tabIndex: Int, `val`: String) {
        // 현재 선택된 탭에는 뱃지를 표시하지 않음
        val disableValue = if (savedFragmentPosition == tabIndex) "" else `val`
        setBottomNavigationCount(tabIndex, disableValue)
    }

    /**
     * Only the current car's count sets the tab badge. For example, 120 shows "99+", 5 shows "5",
     * and 0 clears the badge.
     */
    private fun setNotifyCount() {
        var disableValue = ""

        // 현재 차량의 알림 개수
        val realmNotify = RealmAs.noti()
        val notiCount = realmNotify.getNotifyCount(MacarUtils.shared().id(), "")
        if (notiCount > 0) {
            disableValue = "" + notiCount
            if (notiCount > 99) disableValue = "99+"
        }
        setTabBadgeCount(MainTab.NOTIFY, disableValue)

        // 전체 차량의 알림 개수로 앱 뱃지를 설정함
        NotificationUtils.setBadgeCount(realmNotify.getNotifyCount("", ""))

        // The realm helper opened above is closed after both counts.
        realmNotify.close()
    }

    /**
     * Runs when a fillup amount from SMS is stored. It opens the pending SMS screen as a fuel
     * entry with clsf "0" and marks AppRestore so the next resume reloads the car.
     */
    private fun goInputFillup() {
        val money = Prefs.getString("sms_expense", "")
        if (money.isEmpty()) {
            return
        }
        sendTrackedEvent("Cohort", "Input", "AutoSMS")
        MyPrefs.AppRestore.putBoolean(true)
        val context = context()
        var intent = Intent()

        // 주유
        intent = intent.putExtra("from_sms", "input").putExtra("clsf", "0").putExtra("fillup_expense", money)
        ActivityUtils.start(PendingSmsActivity::class.java, context, intent)
    }

    /**
     * setMacar passes 0, which takes the car-count branch: badge 28 opens when exactly three cars
     * are registered.
     */
    private fun showBadge(check: Int) {
        if (check != 0) {
            if (check == 17) {
                BadgeActivity.showSelf(
                    context(),
                    Intent().putExtra("badgeid", 17).putExtra("macarid", MacarUtils.shared().id())
                        .putExtra("noshow", true),
                    505
                )
            }
        } else if (MacarUtils.shared().carCount() == 3) {
            BadgeActivity.showSelf(context(), Intent().putExtra("badgeid", 28), -1)
        }
    }

    /**
     * Returns true when the intent was handled, so the caller skips restoring the default tab.
     * Handled ranges are 400–899 URLs, 30–39 and 300–319 feeds, and 900–999 card pushes.
     */
    private fun checkNotification(intent: Intent): Boolean {
        // A dummy-count marker is cleared and reported as handled without any action, so the next
        // check on this intent proceeds normally.
        val fromDummyCount = intent.getStringExtra("from_dummy_count") ?: ""
        if (fromDummyCount.isNotEmpty()) {
            //진행 안함
            intent.putExtra("from_dummy_count", "")
            return true
        }

        val recentNotifyItem = MilavoString.notNull(intent.getStringExtra("gcm_notify_item"))
        var item: DbNotify? = null
        fromNotification = intent.getStringExtra("from_notification") ?: ""
        // The extra is cleared on the activity's own intent, and the stored value in
        // fromNotification drives the rest of the method.
        intent().putExtra("from_notification", "")
        if (fromNotification.isEmpty()) {
            return false
        }
        try {
            // 디비에 저장된 알림 항목을 다시 읽어들이도록 한다
            item = RealmAs.noti(realm).getNotifyAsPojo(recentNotifyItem)
        } catch (e: Exception) {
            DLog.printStackTrace(e)
        }
        var type = ParseUtils.parseInt(fromNotification)
        if (type in 400..899) {
            var openUrl = MilavoString.notNull(intent.getStringExtra("gcm_url"))
            val title = MilavoString.notNull(intent.getStringExtra("gcm_title"))

            // 리포트 알림인 경우 리포트 경로를 붙임
            if (type in 800..809) {
                openUrl = "macarongapp:///report$openUrl"
            }
            showUrl(openUrl, title, item)
            // URLs without an infoId parameter also move the user to the notification tab.
            if (!openUrl.contains("infoId=")) {
                goNotificationFromPush(MainTab.NOTIFY)
            }
            return true
        }
        type = ParseUtils.parseInt(fromNotification)
        // Types 30–39 open a social feed item. Types 300–309 open a car review on the home tab's
        // second sub-tab. Types 310–319 open an info detail.
        if ((type in 30..39) || (type in 300..319)) {
            val id = intent.getStringExtra("gcm_feed_id") ?: ""
            var url = ""
            if (type < 40) {
                url = "macarongapp:///social/$id"
                showUrl(url, "", item)
            } else if (type < 310) {
                url = "macarongapp:///modoo/carreview/$id"
                showUrl(url, "", item)
                goNotificationFromPush(MainTab.HOME)
                EventUtils.post(AppEvent("actionSelectSecondTab", 1))
            } else {
                // Modoo Info Detail
                url = "macarongapp:///modoo/infos/$id"
                showUrl(url, "", item)
            }
            return true
        }

        //포인트 카드
        type = ParseUtils.parseInt(fromNotification)
        // Card pushes read their extras first, because the loop below empties the activity
        // intent's extras.
        if ((type in 900..999)) {

            val notifyCode = intent.getStringExtra("from_notify_code") ?: ""
            val scheme_url = intent.getStringExtra("from_scheme_url") ?: ""
            val gcmPayload = intent.getStringExtra("from_log_payload") ?: ""
            val cardTypeString = MilavoString.notNull(intent.getStringExtra("from_card_type"))

            // intent 의 extras 를 모두 비운다.
            val bundle = intent().extras
            // Each key is blanked and then removed, so the same card push cannot be handled again
            // on the next resume.
            val keyList = bundle?.keySet() ?: emptySet()
            for (key in keyList) {
                intent().putExtra(key, "")
                intent().removeExtra(key)
            }

            if (notifyCode.isNotEmpty() && scheme_url.isNotEmpty()) {
                TrackingUtils.PushFCM.eventClickFloating(MilavoString.notNull(notifyCode), HttpUtils.decode(scheme_url))
            }
            if (gcmPayload.isNotEmpty()) {
                FcmServerLogWorker.enqueue("push_click", gcmPayload)
            }

            var cardType: String

            // Only "_Auto_SmsPush" types are handled. The stored SMS expense is cleared so
            // goInputFillup does not also fire, and the suffix is stripped to get the card type.
            if (cardTypeString.contains("_Auto_SmsPush")) {
                Prefs.putString("sms_expense", "")

                cardType = cardTypeString.replace("_Auto_SmsPush", "")
                TrackingUtils.Interconnect.eventInputFlow(cardType.uppercase(Locale.getDefault()), "PushClick")
                // Point-card types open the auto fillup screen (request 114), and linked-card
                // types open the auto card screen (request 160). An unrecognised type opens
                // nothing but still counts as handled.
                if (PointCardUtils.isValidType(cardType)) {
                    ActivityUtils.start(
                        DiaryInputAutoFillupActivity::class.java,
                        context(), 114,
                        // 이건 푸시에서 불러온 경우 띄워 주도록 한다.
                        Intent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .putExtra("needShowPopup", true)
                            .putExtra("pointCardType", cardType)
                            .putExtra("from", cardTypeString)
                    )
                } else if (LinkedCardUtils.isValidType(cardType)) {
                    // 자동 연동 카드인 경우
                    ActivityUtils.start(
                        DiaryInputAutoCardActivity::class.java,
                        context(), 160,
                        Intent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .putExtra("needShowPopup", true)
                            .putExtra("linkedCardType", cardType)
                            .putExtra("from", cardTypeString)
                    )

                }
            }
            return true
        }

        return false
    }

    /**
     * Handles reminder pushes whose from_reminder key is non-empty. The key is cleared so the same
     * intent is not replayed, and both url and title are required for the push to count as
     * handled.
     */
    private fun checkReminderNotification(intent: Intent): Boolean {
        // 광고 항목을 위해서 푸시 엘리먼트가 프리퍼런스에 검색되면 보여주면 됨
        intent.getStringExtra("from_reminder")?.takeIf { it.isNotEmpty() }?.let { following ->
            TrackingUtils.Push.eventExtra("ClickFloating", following)
            intent.putExtra("from_reminder", "")

            val url = MilavoString.notNull(intent.getStringExtra("url"))
            val title = MilavoString.notNull(intent.getStringExtra("title"))
            if (url.isNotEmpty() && title.isNotEmpty()) {
                postDelayed({
                    // 광고항목인 경우 광고로 연결함
                    val item = McInventoryItem.loadFromSharedPreference(following)
                    if (item != null) {
                        LaunchUtils.launchAd(context(), item, "Push", null)
                        return@postDelayed
                    }
                    LaunchUtils.launchUrl(context(), title, url, "Push", true, null)
                }, 1000)
                // The More tab is selected immediately, while the launch waits one second.
                goNotificationFromPush(MainTab.MORE)
                return true
            }
        }
        return false
    }

    /**
     * A stored notification can switch the current car. Its macarid must be non-empty, not "0",
     * not contain "t0", and exist locally. The click is then tracked and logged.
     */
    private fun showUrl(url: String, title: String, item: DbNotify?) {
        if (item != null) {

            // macarId 가 지정되어 있다면 해당 구형으로 변경해준다.
            val newId = item.macarid
            if (newId.isNotEmpty() && newId != "0" && !newId.contains("t0")) {
                // 변경된 차가 없다면 null 이므로 할 일 없음
                val macar = RealmAs.macar(realm).getMacar(newId)
                if (macar != null) {
                    MacarUtils.shared().setMacar(macar)
                    updateMacar(false)
                }
            }
            TrackingUtils.Push.eventClickFloating(item)
            Server.log().sendPushNotifyLog("push_click", item)
        }
        if (url.isEmpty()) {
            return
        }
        // The 100 ms delay lets any car switch settle first. Without a stored item, the cookie
        // check defaults to true.
        postDelayed({
            val isCheckCookie = item?.showSelf() ?: true
            LaunchUtils.launchUrl(context(), title, url, "Push", isCheckCookie, null)
        }, 100)
    }

    /**
     * The stored version defaults to the current one, so a first install reports no update.
     * Example: stored "1.0" and installed "1.1" set the flag, store "1.1", and run the background
     * location check.
     */
    private fun checkVersion(): Boolean {
        // 버전이 변경된 경우 popup flag 를 다시 설정하도록 함
        if (!mFlagShowUpdate) {
            val temp = CheckApkVersion.getVersionName()
            val version = Prefs.getString("app_update", temp)
            if (temp != version) {
                mFlagShowUpdate = true
                Prefs.putString("app_update", temp)

                checkPermissionBackgroundLocation()
            }
        }
        // Returns the flag even when it was restored as true from saved state and no version
        // change happened in this call.
        return mFlagShowUpdate
    }

    /**
     * A provision status from preferences, overridden by valid realm settings, means no guide.
     * Otherwise the guide opens one second later, only when the join date parses and the duration
     * from it to now is at least 14 days. Returns false on every path.
     */
    private fun checkThirdPartyInfo(): Boolean {
        var statusStr = Prefs.getString(InfoProvision.ThirdParty.statusKey, "")
        val settings = RealmAs.settings(realm).getSettings(
            UserUtils.shared().socialId(), UserUtils.shared().deviceId()
        )
        if (settings != null && settings.isValid) {
            statusStr = MilavoString.notNull(settings.thirdPartyInformationProvisionStatus, statusStr)
        }
        if (statusStr.isNotEmpty()) {
            return false
        }

        // 가입 날짜 이후 14일
        val createDateStr = UserUtils.shared().user().createTime
        var createDate = ""
        if (createDateStr.isNotEmpty() && createDateStr != "0") {
            createDate = DateUtils.parseDate(createDateStr)
        }
        if (createDate.isEmpty()) {
            return false
        }
        val duration = DateUtils.getDuration(DateUtils.getNowDate(), createDate)
        if (duration < 14) {
            return false
        }
        postDelayed({
            ActivityUtils.start(
                ThirdPartyInformationGuideActivity::class.java,
                context(), 506
            )
        }, 1000)
        return false
    }

    /**
     * Runs only when the app is a notification listener, finance_check is on and the check has not
     * yet been made. After the dialog the check is marked done, whatever the result.
     */
    private fun checkPermissionBackgroundLocation() {
        // 알림 리스너에 포함되어 있지 않거나 finance_check 가 아니거나 이미 확인했으면 진행하지 않음
        if (!MilavoUtils.isContainedInNotificationListeners() ||
            !Prefs.getBoolean("finance_check", false) ||
            MyPrefs.AppCheckedBackgroundLoactionPermission.getBoolean()
        ) {
            return
        }
        val context = context()
        MilavoUtils.showLocationPermission(context) { result: Boolean ->
            // 확인 여부를 표현하도록 한다.
            MyPrefs.AppCheckedBackgroundLoactionPermission.putBoolean(true)
        }
    }

    fun navigation(): AHBottomNavigation {
        return binding.bottomNavigation
    }

    /**
     * The counter goes 0 to 1 to 2 and then stays at 2.
     */
    private fun incrementHomeTabEnter() {
        // 저장되어 있는 값을 하나 올림 (최대 2)
        var value = Prefs.getInt("home_tab_enter_count", 0)
        if (value < 2) {
            Prefs.putInt("home_tab_enter_count", ++value)
        }
    }

    /**
     * The sync window begins one day (86,400,000 ms) before the last stored notification update.
     * "EMPTY" means nothing changed; otherwise diaries are fetched next.
     */
    fun getRecentNotifies(checkMacar: Boolean) {
        // 전체 자동차에 대해서 1일 이 내 변동이 있는지 체크하도록 한다
        val recentNotifyTime =
            RealmAs.noti(realm).lastUpdateTime - 24 * 60 * 60 * 1000 // 1일 차감
        Server.sync(object : ServerDataCallback() {
            override fun success(value: String) {
                if ("EMPTY" == value) {
                    // 업데이트 할 항목이 없음
                    return
                }

                // diary 업데이트 및 갱신 처리
                getRecentDiaries(false) { responseCode: String ->
                    if ((responseCode == "200" || checkMacar) && isActive) {
                        isSelectingMacar = false
                        showProgressIndicator()
                        postDelayed({ updateMacar(true) }, 50)
                    } else {
                        EventUtils.post(AppEvent("actionNotification", null))
                    }
                }
            }
        }).fetchUpdatedData(DbNotify::class.java, recentNotifyTime)
    }

    /**
     * The start time is the smaller of the reservation_723_push_timestamp preference and the
     * realm's last diary update. Example: 5000 and 3000 give 3000. A missing preference with
     * only723 true ends at once with an empty response.
     */
    fun getRecentDiaries(only723: Boolean, doneCallback: SuccessFailedCallback) {
        var diaryRecentUpdateTime =
            Prefs.getLong("reservation_723_push_timestamp", 0)
        val realmDiaryRecentUpdateTime = RealmAs.diary(
            realm
        ).getLastUpdateTime()
        if (diaryRecentUpdateTime <= 0L) {
            if (only723) {
                // 여기서 종료하도록 한다
                doneCallback.success("")
                return
            }
            diaryRecentUpdateTime = realmDiaryRecentUpdateTime
        }
        diaryRecentUpdateTime = min(diaryRecentUpdateTime, realmDiaryRecentUpdateTime)

        // 다운로드 결과를 doneCallback 으로 전달함
        val callback = object : ServerDataCallback() {
            override fun success(value: String) {
                doneCallback.success(value)
            }
        }

        Server.sync(callback).fetchUpdatedData(DbDiary::class.java, diaryRecentUpdateTime)
    }

    // 해당 점검기록이 변경되었을 경우 리스트를 업데이트하도록 함
    // 케이스가 두가지 있음 -> 직접 선택 시와, 푸시에서 선택
    private fun checkMaintenanceReport(event: AppEvent) {
        // Null data stops the method before the switch to the home tab.
        event.data ?: return

        // 홈 탭으로 선택 처리함
        binding.bottomNavigation.setCurrentItem(MainTab.HOME.index)

        // event data 내에서 diaryServerId 가져와야 됨
        val data = event.data as? Intent ?: return
        // A missing diaryServerId defaults to 0 and is ignored.
        val diaryServerId = data.getLongExtra("diaryServerId", 0)

        // 0 이하인 경우에는 처리하지 않음
        if (diaryServerId <= 0) {
            return
        }

        val fromStr = data.getStringExtra("from")
        // Anything other than "Notify", including a missing from extra, counts as a push.
        val isPush = MilavoString.notNull(fromStr) != "Notify"

        // 기록이 이미 있으면 리포트를 바로 보여준다.
        val diary = runCatching {
            // A lookup failure is treated like a missing diary, so the fetch path runs.
            RealmAs.diary(realm).getDiaryByServerId(diaryServerId)
        }.getOrNull()
        if (diary != null) {
            postDelayed({ showMaintenanceReport(event, isPush) }, 100)
            return
        }
        MessageUtils.showProgressDialog("잠시만요", "리포트를 가져오는 중입니다.")

        // 여기서 diary 항목들에 대해서 업데이트를 기다렸다가 갱신하도록 한다.
        getRecentDiaries(isPush) { response: String ->
            postDelayed({
                // Any 20x response marks the report as updated, so setMacar reloads diaries even
                // on the first run.
                if (response.startsWith("20")) {
                    isMaintenanceReportUpdated = true
                }

                // 업데이트가 된 경우 내부적으로 차량이 업데이트 되도록 한다
                setMacar(false) {
                    isMaintenanceReportUpdated = false
                    MessageUtils.closeProgressDialog()
                    showMaintenanceReport(event, isPush)
                }
            }, 4000)
        }
    }

    /**
     * For pushes, a report whose diaryServerId equals the last shown id is skipped. The defaults
     * of -1 and 0 keep a missing id from matching an empty preference.
     */
    private fun showMaintenanceReport(event: AppEvent, isPush: Boolean) {
        val data = event.data as? Intent ?: return
        if (isPush) {
            val diaryServerId = data.getLongExtra("diaryServerId", -1)
            val latestDiaryServerId = Prefs.getLong("last_maintenance_report_diary_id", 0L)

            // 이미 최근에 보여준 리포트라면 처리할 필요 없음
            if (diaryServerId == latestDiaryServerId) {
                return
            }
        }
        MaintenanceUtils.showMaintenanceReport(context(), data)
    }

    /**
     * When check_update_system_alarm_warning is set, the permission and consent steps are skipped
     * and the chain goes straight to the event popup.
     */
    private fun checkPermissionAndShowEventPopup() {
        if (Prefs.getBoolean("check_update_system_alarm_warning")) {
            showEventPopup()
            return
        }
        checkEventPush()
    }

    /**
     * The permission step runs only when no check timestamp is stored or DateUtils.isExpired
     * reports it past 30 days. Otherwise the event popup follows directly.
     */
    private fun checkEventPush() {
        val checkTimestamp = Prefs.getString("app_post_notifications_check_timestamp")
        if (checkTimestamp.isNullOrEmpty() || DateUtils.isExpired(checkTimestamp, 30)) {
            // Without notification permission, the request screen opens and its result continues
            // through postNotificationPermissionRequestResult. With permission, the marketing
            // consent check runs with "Event_Only".
            if (!permissionChecker.isNotificationPermissionGranted()) {
                if (isNotAttachedWindow) {
                    return
                }
                val intent = Intent(this, PermissionRequestActivity::class.java).apply {
                    putExtra("from", launchFrom)
                    putExtra(
                        "EXTRA_NEXT_SCREEN",
                        PermissionRequestNextScreen.NONE
                    )
                    putExtra(
                        "EXTRA_NEED_LOCATION_PERMISSION_REQUEST",
                        false
                    )
                }
                postNotificationPermissionRequestResult.launch(intent)
            } else {
                checkMarketingPush(false)
            }
        } else {
            Timber.i("거부 날짜가 30일 이내입니다.")
            showEventPopup()
        }
    }

    /**
     * Without notification permission the consent popup is skipped. An existing push_event_check
     * also skips it. Otherwise settings are fetched, and success and failure both continue to
     * checkSettings while auth() retries.
     */
    private fun checkMarketingPush(isNotificationPermissionRequested: Boolean) {
        if (!permissionChecker.isNotificationPermissionGranted()) {
            showEventPopup()
            return
        }
        if (Prefs.getBoolean("push_event_check", false)) {
            showEventPopup()
        } else {
            // 서버 setting 호출하도록 한다
            Server.background(object : ServerBackgroundCallback() {
                override fun success(message: String) {
                    checkSettings(isNotificationPermissionRequested)
                }

                override fun failed(error: String) {
                    checkSettings(isNotificationPermissionRequested)
                }

                override fun auth() {
                    checkMarketingPush(isNotificationPermissionRequested)
                }
            }).getSettings()
        }
    }

    /**
     * Missing or invalid settings always show the consent popup. Valid settings show it only when
     * the marketing enabled time is empty or DateUtils.isExpired reports it past 30 days.
     */
    private fun checkSettings(isNotificationPermissionRequested: Boolean) {
        val settings =
            RealmAs.settings(realm).getSettings(
                UserUtils.shared().socialId(),
                UserUtils.shared().deviceId()
            )
        if (settings != null && settings.isValid) {
            val marketingNotificationEnabledTime = settings.marketingNotificationEnabledTime
            if (marketingNotificationEnabledTime.isNullOrEmpty() || DateUtils.isExpired(
                    marketingNotificationEnabledTime, 30
                )
            ) {
                if (isNotAttachedWindow) {
                    return
                }
                // "Default" marks a popup reached right after the permission request, and
                // "Event_Only" marks one reached with permission already granted.
                val screenGroup = if (isNotificationPermissionRequested) "Default" else "Event_Only"
                PopupDialog(
                    this,
                    "혜택이 있을 때 알려드릴까요?",
                    "내 차 맞춤 쿠폰팩, 할인 정보를\n앱 알림으로 알려드릴게요.",
                    "https://images.example/graphic/gift_confetti.png",
                    "알림 받기",
                    "다음에 하기",
                    true,
                    {
                        // 알림 받기
                        MilavoPermission.eventPermissionGranted()
                        // The snackbar states the choice with today's date in yyyy.MM.dd format,
                        // sitting 56 dp above the bottom. The event popup and tracking follow
                        // either button.
                        val date = LocalDate.now()
                        val formatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")
                        val formattedDate = date.format(formatter)
                        MessageUtils.showSnackbar(
                            binding.viewPager,
                            "오토노트에서 제공하는 이벤트/혜택 알림 수신에 동의하셨습니다. (${formattedDate})",
                            0,
                            DimensionUtils.dp2px(56),
                            null
                        )
                        showEventPopup()

                        sendMarketingPopupAllowButtonClickEvent(
                            launchFrom,
                            screenGroup
                        )
                    },
                    {
                        // 다음에 하기
                        MilavoPermission.eventPermissionDenied()
                        val date = LocalDate.now()
                        val formatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")
                        val formattedDate = date.format(formatter)
                        MessageUtils.showSnackbar(
                            binding.viewPager,
                            "오토노트에서 제공하는 이벤트/혜택 알림 수신에 거부하셨습니다. (${formattedDate})",
                            0,
                            DimensionUtils.dp2px(56),
                            null
                        )
                        showEventPopup()

                        sendMarketingPopupDenyClickEvent(
                            launchFrom,
                            screenGroup
                        )
                    }
                ).show()

                // The show event is logged right after show(), before any button is pressed.
                sendMarketingPopupShowEvent(
                    launchFrom,
                    screenGroup
                )
            } else {
                Timber.i("거부 날짜가 30일 이내입니다.")
                showEventPopup()
            }
        } else {
            if (isNotAttachedWindow) {
                return
            }
            // Same popup as above, shown because no valid settings exist to check a consent time
            // against.
            val screenGroup = if (isNotificationPermissionRequested) "Default" else "Event_Only"
            PopupDialog(
                this,
                "혜택이 있을 때 알려드릴까요?",
                "내 차 맞춤 쿠폰팩, 할인 정보를\n앱 알림으로 알려드릴게요.",
                "https://images.example/graphic/gift_confetti.png",
                "알림 받기",
                "다음에 하기",
                true,
                {
                    // 알림 받기
                    MilavoPermission.eventPermissionGranted()
                    val date = LocalDate.now()
                    val formatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")
                    val formattedDate = date.format(formatter)
                    MessageUtils.showSnackbar(
                        binding.viewPager,
                        "오토노트에서 제공하는 이벤트/혜택 알림 수신에 동의하셨습니다. (${formattedDate})",
                        0,
                        DimensionUtils.dp2px(56),
                        null
                    )
                    showEventPopup()

                    sendMarketingPopupAllowButtonClickEvent(
                        launchFrom,
                        screenGroup
                    )
                },
                {
                    // 다음에 하기
                    MilavoPermission.eventPermissionDenied()
                    val date = LocalDate.now()
                    val formatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")
                    val formattedDate = date.format(formatter)
                    MessageUtils.showSnackbar(
                        binding.viewPager,
                        "오토노트에서 제공하는 이벤트/혜택 알림 수신에 거부하셨습니다. (${formattedDate})",
                        0,
                        DimensionUtils.dp2px(56),
                        null
                    )
                    showEventPopup()

                    sendMarketingPopupDenyClickEvent(
                        launchFrom,
                        screenGroup
                    )
                }
            ).show()

            sendMarketingPopupShowEvent(
                launchFrom,
                screenGroup
            )
        }
    }

    /**
     * Ends the popup chain. The update flag is cleared, and with at least one car a location
     * request is made; its result reaches onLocationChanged.
     */
    private fun showEventPopup() {
        mFlagShowUpdate = false
        if (MacarUtils.shared().carCount() > 0) {
            // 위치를 받은 후 onLocationChanged 에서 팝업을 처리함
            getCurrentLocation()
        }
    }

    /**
     * Logs label First when the consent popup appears. from is the launch source and layout is the
     * screen group.
     */
    private fun sendMarketingPopupShowEvent(from: String, layout: String) {
        analyticsHelper.logEvent(
            AnalyticsEvent(
                tag = "marketing_popup",
                extras = listOf(
                    AnalyticsEvent.Param(
                        key = "label",
                        value = "First"
                    ),
                    AnalyticsEvent.Param(
                        key = "from",
                        value = from
                    ),
                    AnalyticsEvent.Param(
                        key = "layout",
                        value = layout
                    )
                )
            )
        )
    }

    /**
     * Logs label Allow with the same from and layout values as the show event.
     */
    private fun sendMarketingPopupAllowButtonClickEvent(from: String, layout: String) {
        analyticsHelper.logEvent(
            AnalyticsEvent(
                tag = "marketing_popup",
                extras = listOf(
                    AnalyticsEvent.Param(
                        key = "label",
                        value = "Allow"
                    ),
                    AnalyticsEvent.Param(
                        key = "from",
                        value = from
                    ),
                    AnalyticsEvent.Param(
                        key = "layout",
                        value = layout
                    )
                )
            )
        )
    }

    /**
     * Logs label Deny with the same from and layout values as the show event.
     */
    private fun sendMarketingPopupDenyClickEvent(from: String, layout: String) {
        analyticsHelper.logEvent(
            AnalyticsEvent(
                tag = "marketing_popup",
                extras = listOf(
                    AnalyticsEvent.Param(
                        key = "label",
                        value = "Deny"
                    ),
                    AnalyticsEvent.Param(
                        key = "from",
                        value = from
                    ),
                    AnalyticsEvent.Param(
                        key = "layout",
                        value = layout
                    )
                )
            )
        )
    }

    /**
     * A shown engine-oil reminder popup takes priority, and the event popup request is skipped.
     * The location may be null and is passed through unchanged.
     */
    override fun onLocationChanged(location: Location?) {
        // 리마인더 팝업이 표시되면 이벤트 팝업은 표시하지 않음
        if (HomeReminderPopupFragment.showReminderPopup(supportFragmentManager, "엔진오일", location, null)) {
            return
        }
        val callback = object : ServerProductCallback() {
            override fun setProductGroups(productGroups: List<McProductGroup>) {
                // An empty group list shows nothing. The start-popup flag is set only when
                // launchFrom equals "New".
                if (productGroups.isEmpty()) {
                    return
                }
                HomeEventPopupFragment.showEventPopup(
                    supportFragmentManager,
                    productGroups,
                    InventoryType.POPUP_START,
                    launchFrom == "New",
                    null
                )
            }
        }
        mServerProduct = Server.product(TargetExposureArea.homePopup)
        mServerProduct.setCallback(callback).getTargetGroups(location)
    }

    /**
     * Without a stored user, the app shows a toast, reports NotExistUser, and after one second
     * opens login and finishes. Otherwise push registration is checked.
     */
    private fun setUserSync() {
        if (!UserUtils.shared().isExistUser()) {
            hideProgressIndicator()
            MessageUtils.popupToast("비정상적으로 앱이 실행되었습니다.\n다시 로그인해 주세요.")
            MilavoUtils.sendUserConfig("NotExistUser")
            postDelayed({
                ActivityUtils.startLogin(context(), "NotExistUser")
                finish()
            }, 1000)
            return
        }
        GcmUtils.shared().checkGcmRegistration()
    }

    private fun showPushSetSnackbar(message: String) {
        // A local var lets the click lambda dismiss the same snackbar it belongs to. The action
        // always opens push settings, whether or not the snackbar was still shown.
        var snackbar: Snackbar? = null
        snackbar = MessageUtils.showSnackbar(
            binding.frameLayout,
            message,
            0,
            DimensionUtils.dp2px(56),
            null,
            0,
            "설정"
        ) { v: View? ->
            if (snackbar?.isShown == true) {
                snackbar?.dismiss()
                snackbar = null
            }
            ActivityUtils.start(PushSetActivity::class.java, context())
        }
    }

    override fun onResume() {
        super.onResume()
        doWhenOnResume()
    }

    /**
     * Runs on every resume. An invalid car state restarts the main screen and skips everything
     * else. Only the first resume reloads the car and checks the user.
     */
    private fun doWhenOnResume() {
        isActive = true

        // 오픈된 MainActivity 를 관리해야 할 필요가 있음
        GlobalApplication.context().mainActivity = this

        // 비정상 상태인 경우 메인을 다시 시작함
        if (MacarUtils.shared().isInvalidStatus) {
            ActivityUtils.startMain(context())
            return
        }
        // 첫 실행인 경우에만 차량 갱신 및 사용자 싱크 처리
        if (mFlagFirst) {
            updateMacar(false)

            setUserSync()
        }

        // A pending restore flag, set by goInputFillup, triggers one extra car reload and is then
        // cleared.
        if (MyPrefs.AppRestore.getBoolean(false)) {
            updateMacar(false)
            MyPrefs.AppRestore.putBoolean(false)
        }

        showFeedback()

        // With no car, the add-car prompt opens. Otherwise a normal resume checks for an SMS
        // fillup, and a notification resume only clears fromNotification.
        if (MacarUtils.shared()
                .carCount() < 1
        ) {
            MacarUtils.shared().showAddMacarForNumber(context(), "NoCar")
        } else {
            if (fromNotification.isEmpty()) {
                goInputFillup()
            } else {
                fromNotification = ""
            }

            // 가장 마지막으로 위치해야 한다.
            val intent = intent()
            // Runs last so the notification screens open over the state prepared above.
            checkNotification(intent)
        }

        // 저장된 deep link 처리
        val path = MyPrefs.DeeplinkPath.getString("")
        val title = MyPrefs.DeeplinkTitle.getString("")
        // A stored deferred link tells the home fragment to treat its next launch as deferred.
        if (path.contains("deferredDeepLink")) {
            mHomeFragment?.isDeferredDeepLink = true
        }

        // The stored link is cleared before launching so it is consumed once. The values read
        // above are passed on as they are.
        MyPrefs.DeeplinkPath.putString("")
        MyPrefs.DeeplinkTitle.putString("")

        val context = context()
        LaunchUtils.launchUrl(context, title, path, "DeepLink", null)
    }

    /**
     * Lets the activity react when the pager's primary fragment changes. oldFragment is null for
     * the first page shown.
     */
    interface OnPrimaryItemChangedListener {
        fun onPrimaryItemChanged(oldFragment: TrackedFragment?, newFragment: TrackedFragment?)
    }

    companion object {

        // Activity 실행 여부
        var isActive = false

        /**
         * Creates the five tab fragments once, in a fixed order that must match MainTab indices.
         * setPrimaryItem casts by tab, so a mismatch throws ClassCastException.
         */
        class MainViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
            private val fragments = ArrayList<TrackedFragment>()
            private var currentFragment: TrackedFragment? = null
            private var mPrimaryItemListener: OnPrimaryItemChangedListener? = null
            /**
             * FragmentPagerAdapter calls getItem only when no fragment is attached for a position.
             * After recreation the displayed fragments can be restored instances, which is why the
             * listener reassigns mHomeFragment.
             */
            override fun getItem(position: Int): TrackedFragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            /**
             * Called on every pager layout pass; the listener fires only when the primary object
             * actually changes.
             */
            override fun setPrimaryItem(container: ViewGroup, position: Int, data: Any) {
                super.setPrimaryItem(container, position, data)
                if (currentFragment != data) {
                    val tab = MainTab.byIndex(position)
                    val newFragment = when (tab) {
                        MainTab.HOME -> data as MilavoNewHomeFragment
                        MainTab.SERVICE -> data as MaintenanceReservationFragment
                        MainTab.MYCAR -> data as MyCarFragment
                        MainTab.NOTIFY -> data as MilavoNotificationFragment
                        MainTab.MORE -> data as MilavoMenuFragment
                    }
                    if (mPrimaryItemListener != null) {
                        mPrimaryItemListener!!.onPrimaryItemChanged(currentFragment, newFragment)
                    }
                    currentFragment = newFragment
                }
            }

            /**
             * Index order here is home, maintenance reservation, my car, notifications, menu.
             */
            init {
                fragments.clear()
                fragments.add(MilavoNewHomeFragment())
                fragments.add(MaintenanceReservationFragment())
                fragments.add(MyCarFragment())
                fragments.add(MilavoNotificationFragment())
                fragments.add(MilavoMenuFragment())
            }

            /**
             * Passing null stops the change notifications.
             */
            fun setOnPrimaryItemChangedListener(listener: OnPrimaryItemChangedListener?) {
                mPrimaryItemListener = listener
            }
        }
    }
}
