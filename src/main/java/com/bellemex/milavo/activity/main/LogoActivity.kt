/*
 * Launch screen that routes the user to login, first-run guide, quick fillup input or the main
 * screen. onCreate resets several preferences and singletons and starts a one-second watchdog
 * timer. onStart then checks the network, runs an update check and then a server notice check, and
 * only after these calls start(), which goes to checkStandard or startNext. startNext sends SMS or
 * widget launches to fillup input, and otherwise runs checkLogin, goMain and launchMain, which
 * chains an upload sync and two fetches before opening main. Each step records a name through
 * setStatus, and the timer and onDestroy report that name to Crashlytics when the screen is held
 * too long.
 */
package com.bellemex.milavo.activity.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import com.facebook.applinks.AppLinkData
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedActivity
import com.bellemex.milavo.activity.auth.LoginActivity
import com.bellemex.milavo.activity.auth.StartActivity
import com.bellemex.milavo.activity.diaryinput.DiaryInputActivity
import com.bellemex.milavo.databinding.ActivityLogoBinding
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.db.DbType
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.remote.RemoteConfigUtils
import com.bellemex.milavo.server.data.McNotice
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerAuthHelper
import com.bellemex.milavo.server.helper.ServerBackgroundHelper
import com.bellemex.milavo.server.helper.ServerDataCallback
import com.bellemex.milavo.server.helper.ServerExternalCallback
import com.bellemex.milavo.ui.MilavoButtonCallback
import com.bellemex.milavo.ui.MilavoDialog
import com.bellemex.milavo.util.AnimUtils
import com.bellemex.milavo.util.AppUpdateManager
import com.bellemex.milavo.util.CheckApkVersion
import com.bellemex.milavo.util.ConfigurationUtils
import com.bellemex.milavo.util.CrashlyticsUtils
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DiaryUtils
import com.bellemex.milavo.util.HttpUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.NotificationUtils
import com.bellemex.milavo.util.PositiveNeutralNegativeInterface
import com.bellemex.milavo.util.RunnableUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.UserUtils
import com.bellemex.milavo.util.contextbase.SessionUtils
import com.bellemex.milavo.util.enums.BoardMenu
import com.bellemex.milavo.util.enums.MainTab
import com.bellemex.milavo.util.enums.MyPrefs
import com.bellemex.milavo.util.startTrackingAppsFlyer
import com.pixplicity.easyprefs.library.Prefs
import java.util.Timer
import java.util.TimerTask
import net.milavo.android.util.ActivityUtils

class LogoActivity : TrackedActivity() {
    /**
     * Created in onCreate and cleared by cancelTimer, which also runs on network failure and after
     * 60 seconds.
     */
    private var timer: Timer? = null
    private lateinit var binding: ActivityLogoBinding
    /**
     * Incremented once per tick by checkStatus on the Timer thread, so it counts roughly the
     * seconds spent on this screen.
     */
    private var timerSeconds = 0
    /**
     * Counts the 5-second marks; the timer stops when this reaches 12, about 60 seconds.
     */
    private var repeating = 0
    private var isRunFromWidget = false
    /**
     * Name of the current step, set only by setStatus; previousStatus keeps the one before it for
     * Crashlytics reports.
     */
    private var status = ""
    private var previousStatus = ""
    /**
     * Guard against running the normal startNext path twice. It is cleared again 5 seconds later,
     * or by the neutral choice in selectMacar.
     */
    private var isStarted = false
    /**
     * Read from "run_already". When true, start() runs checkStandard and startNext delays
     * checkLogin; when false, the app guide runs.
     */
    private var isDoneFirstFlow = false
    /**
     * True while the update check is pending. It makes onStart return early and stops the progress
     * indicator at the 10-second mark.
     */
    private var isShownAppUpdatePopup = false
    /**
     * A non-empty value marks an SMS-triggered launch. goInputFillup sets it to "-1" for widget
     * launches so that the extra sent to input is never empty.
     */
    private var mSmsExpense: String? = null
    private var mSmsLatitude: String? = null
    private var mSmsLongitude: String? = null
    /**
     * Set when the SMS or widget path must be skipped, so startNext falls through to the normal
     * login flow.
     */
    private var isIgnoreSmsFlow = false
    /**
     * Runs on the Timer's own background thread, not on the UI thread.
     */
    private val timerTask: TimerTask = object : TimerTask() {
        override fun run() {
            checkStatus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = setDataBinding(R.layout.activity_logo) as ActivityLogoBinding

        // A delay of 0 and a period of 1000 ms, so the first tick happens right away and sets
        // timerSeconds to 1.
        timer = Timer().apply { schedule(timerTask, 0, 1000) }
        setStatus("onCreate")
        // The callback arrives asynchronously and only stores the deep link path in preferences
        // for later screens.
        processDeferredAppLink()
        CrashlyticsUtils.init()

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setStatusBarColor(this, Color.WHITE)

        ServerBackgroundHelper.isUpdatingSettings = false
        ServerAuthHelper.retryLoginCount = 0

        // User-Agent 문자열 미리 생성
        HttpUtils.getUserAgentString(context())

        // 게시판 메뉴 기본값 저장
        BoardMenu.defaultMenu().saveIndex()
        Prefs.putBoolean("firstly_last_location_updated", false)

        // 표시된 서버 오류 기록 초기화
        MyPrefs.ServerTargetErrorsShown.remove()

        MyPrefs.AppNavigationMainPos.putInt(MainTab.defaultIndex())
        MyPrefs.AppNavigationMainSecondPos.putInt(0)

        // Read before any routing, because start() and startNext choose their path from this flag.
        isDoneFirstFlow = Prefs.getBoolean("run_already", false)
        mSmsExpense = Prefs.getString("sms_expense", "")
        mSmsLatitude = Prefs.getString("sms_latitude", "")
        mSmsLongitude = Prefs.getString("sms_longitude", "")
        isRunFromWidget = intent().getBooleanExtra("widget", false)

        RunnableUtils.init()

        // Clears any cached user so the login checks below start from stored data.
        UserUtils.shared().setUser(null)

        RemoteConfigUtils.getInstance().init(null)
        startTrackingAppsFlyer(application)

        // Creates a throwaway WebView only to clear its history and its cache, including disk
        // files, and then destroys it. If creation with this context throws, the application
        // context is tried; if both fail, the cleanup is skipped.
        var webView: WebView? = null
        try {
            webView = WebView(context())
        } catch (e: Exception) {
            DLog.logExceptionToCrashlytics(e)
            try {
                webView = WebView(applicationContext)
            } catch (e2: Exception) {
                DLog.logExceptionToCrashlytics(e2)
            }
        }
        if (webView != null) {
            webView.clearHistory()
            webView.clearCache(true)
            webView.clearView()
            webView.destroy()
        }

        // In test mode the label shows the version name and code, for example "2.3.1 (231)".
        if (ConfigurationUtils.isTestMode()) {
            binding.versionMessageLabel.text = MilavoString.format(
                "%s (%d)",
                CheckApkVersion.getVersionName(),
                CheckApkVersion.getVersionCode()
            )
        }

        // 뒤로가기 무시
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Left empty on purpose, so back presses do nothing while routing is in progress.
            override fun handleOnBackPressed() {
            }
        })
    }

    override fun onStart() {
        super.onStart()

        // Returning from the update UI while the check is pending must not start a second check or
        // a second routing chain.
        if (isShownAppUpdatePopup) return
        if (!MilavoUtils.checkNetworkState()) {
            finishCausedByNetworkState()

            return
        }

        // The callback clears the pending flag and moves on to the server notice; routing
        // continues only from there.
        AppUpdateManager(context()).checkForUpdate {
            isShownAppUpdatePopup = false
            verifyServerNotice()
        }

        // Set after the call so any onStart arriving while the check is pending returns early.
        isShownAppUpdatePopup = true
    }

    /**
     * Overrides a base-class method; it is also called directly from start(), selectMacar and
     * goMain.
     */
    override fun startNext() {
        setStatus("startNext")

        // The default "0" means no maker is pending. Any other value has its dashes removed and
        // types are generated for it; otherwise incomplete car records are checked.
        val makerName = MyPrefs.MacarAddingTypelist.getString("0")
        if (makerName != "0") {
            MacarUtils.shared().generateTypes(makerName.replace("-", ""))
        } else {
            MacarUtils.shared().checkIncompleteMacar()
        }

        // Read again from preferences because selectMacar's negative choice may have cleared it
        // since onCreate.
        mSmsExpense = Prefs.getString("sms_expense", "")
        // SMS and widget launches need an active user; without one, goLogin ends this screen
        // before any input screen opens.
        if (!mSmsExpense.isNullOrEmpty() || isRunFromWidget) {
            if (!UserUtils.shared().existActiveUser()) {
                goLogin()
                return
            }
        }
        if ((!mSmsExpense.isNullOrEmpty() || isRunFromWidget) && !isIgnoreSmsFlow) {
            // Mode 1 skips car selection and opens fillup input directly.
            if (Prefs.getInt("fillup_sms_direct_expense_mode", 0) == 1) {
                goInputFillup()
            } else {
                selectMacar()
            }
            return
        }
        if (isStarted) return

        isStarted = true
        AnimUtils.showWithAlpha(binding.titleImage, false)
        // A returning user goes to the login check after 400 ms; a first-time user goes to the app
        // guide after 1200 ms.
        if (isDoneFirstFlow) {
            postDelayed({ checkLogin() }, 400)
        } else {
            postDelayed({ runAppGuide() }, 1200)
        }
        // 5초 후 다시 시작할 수 있도록 해제
        postDelayed({ isStarted = false }, 5000)
    }

    /**
     * After a 10 ms delay, a returning user goes through checkStandard(true) and everyone else
     * goes straight to startNext.
     */
    private fun start() {
        postDelayed({
            if (isDoneFirstFlow) {
                setStatus("checkStandard")
                checkStandard(true)
            } else {
                startNext()
            }
        }, 10)
    }

    /**
     * The car picker for SMS or widget input. Positive loads the diary list and opens input;
     * negative clears the stored SMS values and its notification and opens main; neutral reruns
     * startNext with the SMS path disabled.
     */
    private fun selectMacar() {
        setStatus("selectMacar")

        MacarUtils.shared().showSelectMacar(
            context(),
            getString(R.string.dialog_content_select_car),
            getString(R.string.label_button_select),
            getString(R.string.label_button_cancel),
            object : PositiveNeutralNegativeInterface {
                override fun positive() {
                    DiaryUtils.shared().setDiaryList()
                    goInputFillup()
                }

                override fun negative() {
                    Prefs.putString("sms_expense", "")
                    Prefs.putString("sms_latitude", "")
                    Prefs.putString("sms_longitude", "")

                    NotificationUtils.cancelNotification(99)

                    launchMain(false)
                }

                override fun neutral() {
                    // Both flags must change before startNext runs again, or it would either
                    // return at the isStarted guard or reopen this dialog.
                    isStarted = false
                    isIgnoreSmsFlow = true
                    startNext()
                }
            },
            "SmsFillup"
        )
    }

    private fun goInputFillup() {
        setStatus("goInputFillup")
        // A non-empty SMS value is tracked as AutoSMS; otherwise the launch came from the widget
        // and is tracked as QuickInput.
        if (!mSmsExpense.isNullOrEmpty()) {
            sendTrackedEvent("Cohort", "Input", "AutoSMS")
        } else {
            TrackingUtils.DiaryInput.eventNormal("Widget", "Try")
            sendTrackedEvent("Cohort", "Input", "QuickInput")
            mSmsExpense = "-1"
        }

        postDelayed({
            // CLEAR_TOP with SINGLE_TOP reuses a running input screen. The extras pass the expense
            // and location read in onCreate and startNext.
            ActivityUtils.start(
                DiaryInputActivity::class.java, context(),
                Intent()
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("clsf", "0")
                    .putExtra("fillup_expense", mSmsExpense)
                    .putExtra("fillup_latitude", mSmsLatitude)
                    .putExtra("fillup_longitude", mSmsLongitude)
                    .putExtra("from", "Logo")
            )

            finish()
        }, 10)
    }

    /**
     * With no active user, a device user still goes to main through goMain and everyone else goes
     * to login. An active user goes through the social session check first.
     */
    private fun checkLogin() {
        MessageUtils.debugToast("LogoActivity : checkLogin()")
        if (!UserUtils.shared().existActiveUser()) {
            if (UserUtils.shared().isDeviceUser) {
                goMain()
            } else {
                goLogin()
            }
            return
        }
        checkSocialLogin()
    }

    private fun checkSocialLogin() {
        setStatus("checkSocialLogin")
        // The session check's callback continues to goMain after a 10 ms delay.
        SessionUtils(context()) {
            postDelayed({ goMain() }, 10)
        }.start()
    }

    /**
     * Resets login state, then picks the screen from the stored social provider: none, or a device
     * user, opens StartActivity; anything else opens LoginActivity. Both pass the "logout_execute"
     * flag as "another".
     */
    private fun goLogin() {
        UserUtils.shared().resetLoginStatus()
        UserUtils.shared().setUser(null)
        val socialProvider = UserUtils.shared().socialProvider()
        if (socialProvider.isNullOrEmpty() || UserUtils.shared().isDeviceUser) {
            setStatus("goStart")
            ActivityUtils.start(
                StartActivity::class.java, context(),
                Intent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("another", Prefs.getBoolean("logout_execute", false))
            )
        } else {
            setStatus("goLogin")
            ActivityUtils.start(
                LoginActivity::class.java, context(),
                Intent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("from_logo", true)
                    .putExtra("from", "Logo")
                    .putExtra("another", Prefs.getBoolean("logout_execute", false))
            )
        }
        finish()
    }

    private fun goMain() {
        // SMS or widget launch: an active user goes to input. Without one, startNext runs again
        // with isIgnoreSmsFlow set, but its active-user check still comes first, so it ends in
        // goLogin.
        if (!mSmsExpense.isNullOrEmpty() || isRunFromWidget) {
            if (UserUtils.shared().existActiveUser()) {
                Prefs.putBoolean("logout_execute", false)
                if (Prefs.getInt("fillup_sms_direct_expense_mode", 0) == 1) {
                    goInputFillup()
                } else {
                    selectMacar()
                }
                return
            } else {
                isIgnoreSmsFlow = true
                startNext()
                return
            }
        }

        Prefs.putBoolean("logout_execute", false)
        launchMain(false)
    }

    /**
     * Called first with false, which checks the user and starts the upload sync. The sync's
     * success callback calls it again with true, which loads local data and fetches recent
     * records.
     */
    private fun launchMain(isAvailableUser: Boolean) {
        runOnUiThread { MessageUtils.debugToast("LogoActivity : launchMain($isAvailableUser)") }
        if (isAvailableUser) {
            try {
                if (MacarUtils.shared().isActiveCar) {
                    DiaryUtils.shared().setDiaryList()
                    RealmAs.history().init(true).close()
                }
            } catch (e: Exception) {
                DLog.printStackTrace(e)
            }
            startMainWithRecentData()
        } else {
            // 비정상적인 유저라면 다시 로그인하기 유도
            if (!UserUtils.shared().isExistUser) {
                setStatus("notExistUser")
                runOnUiThread { MessageUtils.popupToast("비정상적으로 앱이 실행되었습니다.\n다시 로그인해 주세요.") }
                MilavoUtils.sendUserConfig("NotExistUser")
                postDelayed({
                    ActivityUtils.startLogin(
                        context(),
                        "NotExistUser"
                    )
                    finish()
                }, 1000)
                return
            }
            Server.standard().insuranceCompanies
            Server.sync().removeExpiredEventNotify()
            Server.sync().fixWrongSocialId()
            Server.sync().fixWrongTypeName()
            setStatus("uploadDataSync")

            // failed reuses success, so a sync error does not stop the launch. Only auth() goes
            // back to the false branch.
            Server.sync(object : ServerDataCallback() {
                override fun success(message: String) {
                    MessageUtils.closeProgressDialog()
                    Server.sync().checkTypeHasStandardId()
                    launchMain(true)
                }

                override fun failed(error: String) {
                    success("")
                }

                override fun auth() {
                    launchMain(false)
                }
            }).resetSync("sync").uploadDataSync(1)
        }
    }

    /**
     * Reuses this activity's launch intent, so its original extras also reach the main screen,
     * with "from" set to "Auto_Login".
     */
    private fun startMain() {
        // 최신 예약, 견적 정보 동기화
        Server.reservation().getAllReservations()
        Server.estimate().getAllEstimateRequests()

        val intent = intent()
        intent.putExtra("from", "Auto_Login")
        ActivityUtils.startMainSingle(context(), intent)
        finish()
    }

    /**
     * Fetches cars changed since the local last update time, then types, then opens main. A
     * failure at either step still moves on to the next one.
     */
    private fun startMainWithRecentData() {
        setStatus("getRecentMacars")
        Server.sync(object : ServerDataCallback() {
            override fun success(message: String) {
                getRecentTypes()
            }

            override fun failed(error: String) {
                getRecentTypes()
            }
        }).fetchUpdatedData(DbMacar::class.java, RealmAs.macar(realm).lastUpdateTime)
    }

    private fun getRecentTypes() {
        setStatus("getRecentTypes")
        Server.sync(object : ServerDataCallback() {
            override fun success(message: String) {
                startMain()
            }

            override fun failed(error: String) {
                success("")
            }
        }).fetchUpdatedData(DbType::class.java, RealmAs.type(realm).lastUpdateTime)
    }

    /**
     * First-run path: sets "logout_execute" and turns on both auto checks before opening
     * StartActivity.
     */
    private fun runAppGuide() {
        Prefs.putBoolean("logout_execute", true)

        Prefs.putBoolean("sms_auto_check", true)
        Prefs.putBoolean("finance_auto_check", true)

        setStatus("runAppGuide")
        ActivityUtils.start(StartActivity::class.java, context())
        finish()
    }

    private fun processDeferredAppLink() {
        AppLinkData.fetchDeferredAppLinkData(
            this
        ) { appLinkData: AppLinkData? ->
            DLog.d(context(), "onDeferredAppLinkDataFetched()")
            try {
                // Only a non-empty native URL is stored. The title is cleared so that no title
                // from an earlier link stays with the new path.
                if ((appLinkData != null) && (appLinkData.argumentBundle != null)) {
                    val path: String? = appLinkData.argumentBundle?.getString("com.facebook.platform.APPLINK_NATIVE_URL")
                    if (!path.isNullOrEmpty()) {
                        // set
                        MyPrefs.DeeplinkPath.putString(path)
                        MyPrefs.DeeplinkTitle.putString("")

                        // track
                        TrackingUtils.DeferredDeepLink.checkDeferredDeepLink(applicationContext, path)

                        // debug
                        DLog.d(context(), "AppLinkData : " + appLinkData.promotionCode)
                        DLog.d(context(), "AppLinkData : " + appLinkData.getRef())
                        DLog.d(context(), "AppLinkData : " + appLinkData.targetUri)
                    }
                }
            } catch (e: Exception) {
                DLog.logExceptionToCrashlytics(e)
            }
        }
    }

    /**
     * A notice goes to showNoticeSnackBar; a failure continues with start() so routing is not
     * blocked.
     */
    private fun verifyServerNotice() {
        setStatus("verifyServerNotice")
        Server.external(object : ServerExternalCallback() {
            override fun setNotice(notice: McNotice) {
                showNoticeSnackBar(notice)
            }

            override fun failed(error: String) {
                start()
            }
        }).serverErrorStatus
    }

    private fun showNoticeSnackBar(notice: McNotice?) {
        // 설정된 정보가 없거나 Snackbar 스타일인 경우 다음 프로세스로 이동
        if ((notice == null) || notice.isSnackBarStyle) {
            start()
        } else {
            setStatus("showNoticeSnackBar")
            MessageUtils.showWebContentsDialog(
                context(),
                notice.getMessage(),
                notice.getPath(),
                object : MilavoButtonCallback {
                    override fun onPositive(dialog: MilavoDialog) {
                        finish()
                    }
                })
        }
    }

    /**
     * The timer is cancelled first so no hold-time report is sent for a network failure; OK closes
     * the screen.
     */
    private fun finishCausedByNetworkState() {
        cancelTimer()

        MessageUtils.showOkDialog(
            context(),
            "",
            "네트워크가 연결되어 있지 않거나 서버로부터 응답이 없습니다.\n잠시 후 앱을 다시 실행해 주세요.",
            object : MilavoButtonCallback {
                override fun onPositive(dialog: MilavoDialog) {
                    finish()
                }
            }
        )
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any OK result continues to goMain after 200 ms. Other results continue only for request
        // 107, which reruns checkLogin.
        when (resultCode) {
            RESULT_OK -> {
                postDelayed({ goMain() }, 200)
            }

            else -> {
                if (requestCode == 107) {
                    checkLogin()
                }
            }
        }
    }

    public override fun onDestroy() {
        cancelTimer()

        // 30초 넘게 머물렀으면 기록
        if (timerSeconds > 30) {
            sendToCrashlytics("finish", status)
        }
        super.onDestroy()
    }

    private fun setStatus(newStatus: String) {
        previousStatus = status
        status = newStatus
    }

    /**
     * Runs once per second on the Timer thread. At 5 s, repeating becomes 1; at 10 s it becomes 2
     * and the progress indicator may show; at 30 s it is 6 and a report is sent; at 60 s it
     * reaches 12 and the timer stops.
     */
    private fun checkStatus() {
        timerSeconds++
        if (timerSeconds % 5 == 0) {
            if (timerSeconds == 10 && !isShownAppUpdatePopup) {
                // 진행상태 표시
                showProgressIndicator()
            }

            // 5초마다 반복 호출
            repeating++
            if (repeating > 1) { // 5 x 12 = 60초 후 종료
                if (repeating >= 12) {
                    cancelTimer()
                    return
                }

                // 30초 후 로깅
                if (timerSeconds == 30) {
                    sendToCrashlytics(status, previousStatus)
                }
            }
        }
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * For example, status "getRecentTypes" after "getRecentMacars" at 30 s gives
     * "holdingScreen_getRecentTypes" with a suppressed "getRecentMacars=30s".
     */
    private fun sendToCrashlytics(now: String, before: String) {
        val exception = Exception("holdingScreen_$now")
        exception.addSuppressed(Exception("$before=" + timerSeconds + "s"))
        CrashlyticsUtils.logException(exception)
    }
}
