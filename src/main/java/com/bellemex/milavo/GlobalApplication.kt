/*
 * Sets up process-wide state at launch: preferences and their one-time key migrations, a forced
 * light theme, the third-party SDKs, and an activity-lifecycle tracker. The tracker counts started
 * activities and turns that count into AppStatus values, which it stores on networkAppInfoUtil and
 * passes to AppStatusServerLogWorker. The companion holds a static reference to the running
 * instance, so other code can reach the application through context() and getMainIntent().
 * initPrefs runs first in onCreate, ahead of every later step that reads or writes Prefs.
 */
package com.bellemex.milavo

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.webkit.WebView

import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity

import butterknife.ButterKnife

import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader

import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.facebook.stetho.Stetho
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.kakao.sdk.common.KakaoSdk
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.ApplicationFramework
import com.microsoft.clarity.models.LogLevel
import com.naver.maps.map.NaverMapSdk
import com.bellemex.milavo.activity.main.MilavoMainActivity
import com.bellemex.milavo.chat.MilavoChat
import com.bellemex.milavo.remote.RcCommonTestConfig
import com.bellemex.milavo.remote.RemoteConfigUtils
import com.bellemex.milavo.util.initTrackingAppsFlyer
import com.bellemex.milavo.util.startTrackingAppsFlyer
import com.bellemex.milavo.util.ConfigurationUtils
import com.bellemex.milavo.util.ConnectedCarUtils
import com.bellemex.milavo.util.CrashlyticsUtils
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DiaryUtils
import com.bellemex.milavo.util.JsonSafeUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.NotificationUtils
import com.bellemex.milavo.util.SdkVersion
import com.bellemex.milavo.util.contextbase.SessionUtils
import com.bellemex.milavo.util.enums.MyPrefs
import com.bellemex.milavo.util.enums.PointCardType
import com.bellemex.milavo.util.worker.AppStatusServerLogWorker
import com.pixplicity.easyprefs.library.Prefs

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import kr.co.mibevik.core.model.AppStatus
import kr.co.mibevik.core.network.util.NetworkAppInfoUtil

import timber.log.Timber

@HiltAndroidApp
class GlobalApplication : Hilt_GlobalApplication(), SingletonImageLoader.Factory {

    /**
     * Wrapped in dagger.Lazy, the ImageLoader is built on the first get() rather than at
     * injection, and later calls to newImageLoader get that same instance back.
     */
    @Inject
    lateinit var imageLoader: dagger.Lazy<ImageLoader>

    /**
     * Holds the AppStatus that the lifecycle callbacks write and that appStatus and isForeground
     * read.
     */
    @Inject
    lateinit var networkAppInfoUtil: NetworkAppInfoUtil

    /**
     * When this is non-null, getMainIntent reuses this activity's intent instead of building a new
     * one.
     */
    var mainActivity: MilavoMainActivity? = null
    var fragmentActivity: FragmentActivity? = null
    /**
     * Doubles as the guard that makes initNaverMapSdk install a client only once.
     */
    private var naverMapSdkClient: NaverMapSdk.Client? = null

    override fun newImageLoader(context: PlatformContext): ImageLoader {
        return imageLoader.get()
    }

    override fun onCreate() {
        super.onCreate()

        Timber.d("Application Lifecycle : onCreate()")
        // Prefs has to be built before anything below touches it, including MyPrefs and
        // initAwsCredentials.
        initPrefs()

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // context() reads this lateinit field, so calling it from code that runs before this line
        // throws UninitializedPropertyAccessException.
        instance = this
        MyPrefs.AppNavigationMainPos.putInt(-1)

        // These static flags live as long as the process, so they are reset on each cold start.
        SessionUtils.nCountTryCheckLogin = 0
        SessionUtils.isPreventedShutdown = false
        ConnectedCarUtils.isDoingGetOdometer = false

        trackingActivityLifecycle()

        // From Android P, each process needs its own WebView data directory.
        // setDataDirectorySuffix throws if a WebView was already created in this process, so the
        // failure is reported and startup continues.
        if (SdkVersion.available(Build.VERSION_CODES.P)) {
            try {
                WebView.setDataDirectorySuffix(getProcessName())
            } catch (e: Exception) {
                DLog.logExceptionToCrashlytics(e)
            }
        }

        //센드버드를 위한 초기화 설정 (채팅을 위한)
        MilavoChat.init(this, getString(R.string.sendbird_app_id))

        // Firebase is set up first inside setExternalTools, so Crashlytics is ready before later
        // catch blocks call DLog.logExceptionToCrashlytics.
        setExternalTools()

        SessionUtils.BASE_URL = SessionUtils.defaultUrl()

        NotificationUtils.initChannel()
        MacarUtils.shared().checkIncompleteMacar()

        // The property is read and its value discarded. Any exception from the read is printed and
        // launch continues.
        try {
            DiaryUtils.shared().realmHistoryHelper
        } catch (e: Exception) {
            DLog.printStackTrace(e)
        }
    }

    /**
     * Delegates to networkAppInfoUtil, so reads here and writes from the callbacks share one
     * value.
     */
    val appStatus: AppStatus
        get() = networkAppInfoUtil.appStatus

    /**
     * running counts activities between onStart and onStop. changingConfigurations carries a
     * rotating activity's flag from its stop to the next start, so a rotation is not seen as
     * leaving and relaunching. Example: a single activity rotates, so onStop takes running from 1
     * to 0 with the flag true and logs no Background. The new instance skips Launching, and
     * onStart takes running to 1 without logging, then clears the flag.
     */
    private val activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            private var running: Int = 0
            private var changingConfigurations = false
            private val tag = "ActivityState:"

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                Timber.tag(tag + "Create")
                    .d("${getScreenName(activity)} Lifecycle : onCreate()")

                // Launching is logged only when nothing is started and the last stop was not a
                // configuration change, as on a cold start or on a return after every activity
                // stopped.
                if (running == 0 && !changingConfigurations) {
                    logAppStatus(AppStatus.Launching)
                }
            }

            override fun onActivityStarted(activity: Activity) {
                Timber.tag(tag + "Start")
                    .d("${getScreenName(activity)} Lifecycle : onStart()")

                // Each start stores Active before the counter check, so the first-start branch
                // below logs Active.
                networkAppInfoUtil.appStatus = AppStatus.Active

                // From the background, the first start takes running from 0 to 1 and logs Active.
                // A second activity starting before the first stops takes it to 2 and logs
                // Foreground, which logAppStatus drops.
                running++
                if (running == 1 && !changingConfigurations) {
                    logAppStatus(appStatus)
                } else if (running > 1) {
                    // more than one activity
                    logAppStatus(AppStatus.Foreground)
                }
                // Cleared on every start, so the flag affects only the start that directly follows
                // a configuration-change stop.
                changingConfigurations = false
            }

            override fun onActivityResumed(activity: Activity) {
                Timber.tag(tag + "Resume")
                    .d("${getScreenName(activity)} Lifecycle : onResume()")

                // Ends up holding the FragmentActivity that resumed most recently.
                if (activity is FragmentActivity) {
                    fragmentActivity = activity
                }

                // Only activities that implement TrackedActivity become MilavoUtils' top activity.
                if (activity is TrackedActivity) {
                    MilavoUtils.setTopActivity(activity)
                }
            }

            override fun onActivityPaused(activity: Activity) {
                Timber.tag(tag + "Pause")
                    .d("${getScreenName(activity)} Lifecycle : onPause()")
            }

            override fun onActivityStopped(activity: Activity) {
                Timber.tag(tag + "Stop")
                    .d("${getScreenName(activity)} Lifecycle : onStop()")

                // Background is stored only when the last started activity stops for a reason
                // other than a configuration change.
                running--
                changingConfigurations = activity.isChangingConfigurations
                if (running == 0 && !changingConfigurations) {
                    networkAppInfoUtil.appStatus = AppStatus.Background
                    logAppStatus(appStatus)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                Timber.tag(tag + "SaveInstanceState")
                    .d("${getScreenName(activity)} Lifecycle : onSaveInstanceState()")
            }

            override fun onActivityDestroyed(activity: Activity) {
                Timber.tag(tag + "Destroy")
                    .d("${getScreenName(activity)} Lifecycle : onDestroy()")

                // Each activity destroyed while the stored status is Background enqueues its own
                // Finished log.
                if (appStatus == AppStatus.Background) {
                    logAppStatus(AppStatus.Finished)
                }
            }

            // The parameter shadows the outer appStatus property. Foreground is only printed, and
            // every other status is enqueued as its toString().
            private fun logAppStatus(appStatus: AppStatus) {
                Timber.d("Activity Lifecycle : appStatus = $appStatus")
                if (appStatus == AppStatus.Foreground) {
                    return
                }

                AppStatusServerLogWorker.enqueue(appStatus.toString())
            }

            private fun getScreenName(activity: Activity): String {
                return "[${activity::class.java.simpleName}]"
            }
        }

    /**
     * The flag is kept in the companion, so the callbacks are registered at most once per process.
     */
    private fun trackingActivityLifecycle() {
        if (!isRegisteredActivityLifecycleCallbacks) {
            isRegisteredActivityLifecycleCallbacks = true
            registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        }
    }

    /**
     * Returns true for any stored status other than Background. In this class the callbacks store
     * only Active and Background.
     */
    fun isForeground(): Boolean {
        return appStatus != AppStatus.Background
    }

    /**
     * Android calls onTerminate only in emulated processes. On devices the process is killed
     * without it, so this cleanup cannot be relied on.
     */
    override fun onTerminate() {
        Timber.d("Application Lifecycle : onTerminate()")
        SessionUtils.shutdown()
        DiaryUtils.shared().close()

        super.onTerminate()
    }

    private fun setExternalTools() {
        initFirebaseSdk()
        initKakaoSdk()
        initFacebookSdk()
        initTackingAppsFlyer()
        initAwsCredentials("")
        initClarity()
        initTimber()

        // ButterKnife's debug logging follows test mode.
        ButterKnife.setDebug(ConfigurationUtils.isTestMode())
    }

    private fun initFirebaseSdk() {
        FirebaseApp.initializeApp(this)
        Timber.d("Firebase app project initialized : " + FirebaseApp.getInstance().options.projectId)
        // Non-production flavors turn analytics collection on explicitly, while production keeps
        // the SDK default.
        if (!BuildConfig.PROD_FLAVOR) {
            FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)
        }

        // 크래시리틱스 기본설정 반드시 init 메소드 사용
        CrashlyticsUtils.init()

        try {
            // A failure here is sent to Crashlytics, which CrashlyticsUtils.init has just
            // configured.
            FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
        } catch (e: Exception) {
            DLog.logExceptionToCrashlytics(e)
        }
    }

    /**
     * Public, so it can be called again elsewhere. Exceptions are only printed, and the app runs
     * on without Kakao.
     */
    fun initKakaoSdk() {
        try {
            KakaoSdk.init(this, getString(R.string.kakao_app_key))
        } catch (e: Exception) {
            DLog.printStackTrace(e)
        }
    }

    private fun initFacebookSdk() {
        try {
            // Stetho and Facebook debug logging are enabled only in debug mode, while auto-logging
            // and auto-init are turned on in every build.
            if (ConfigurationUtils.isDebugMode()) {
                Stetho.initializeWithDefaults(this)
            }

            if (ConfigurationUtils.isDebugMode()) {
                FacebookSdk.setIsDebugEnabled(true)
                FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
            }
            FacebookSdk.setAutoLogAppEventsEnabled(true)
            FacebookSdk.setAutoInitEnabled(true)
        } catch (e: Exception) {
            DLog.logExceptionToCrashlytics(e)
        }


        // activateApp has its own try block, so an exception from the settings above does not skip
        // it.
        try {
            AppEventsLogger.activateApp(this)
        } catch (e: Exception) {
            DLog.logExceptionToCrashlytics(e)
        }
    }

    /**
     * Both calls get the application context, so no activity is held by the tracker.
     */
    private fun initTackingAppsFlyer() {
        initTrackingAppsFlyer(applicationContext)
        startTrackingAppsFlyer(applicationContext)
    }

    private fun initPrefs() {
        // Prefs is backed by a private file named "Macar", not by the default SharedPreferences.
        Prefs.Builder()
            .setContext(this)
            .setMode(Context.MODE_PRIVATE)
            .setPrefsName("Macar")
            .setUseDefaultSharedPreference(false)
            .build()

        // initialize AD POPUP
        Prefs.putString("date_ad_info_popup", "")
        // Both keys are cleared on every launch.
        Prefs.putString("milavo_webview_settings_user_agent", "")

        // To SET "FINANCE_CHECK_*" in SharedPreferences from "SMS_CHECK_*"
        if (Prefs.getBoolean("sms_check", true)) {
            // One-time migration: sms_check defaults to true when absent, so on a fresh install
            // finance_check and finance_auto_check both become true. Setting both sms keys to
            // false stops this block from running again.
            Prefs.putBoolean(
                "finance_check",
                Prefs.getBoolean("sms_check", true)
            )
            Prefs.putBoolean(
                "finance_auto_check",
                Prefs.getBoolean("sms_auto_check", true)
            )
            Prefs.putBoolean("sms_check", false)
            Prefs.putBoolean("sms_auto_check", false)
        }


        // 포인트카드 정보 읽어오기 위함
        val defaultBrandId = "0"
        val selectedGsMacarId = Prefs.getString(
            "autoinput_selected_pointcard_macar",
            defaultBrandId
        )

        // One-time move of the old GS selection. Example: a stored "12" is copied to the
        // GS-specific key, and the old key is reset to "0" so later launches skip this.
        if (selectedGsMacarId != defaultBrandId) {
            Prefs.putString(
                PointCardType.GS.prefKeyAutoInputSelectedMacarId(),
                selectedGsMacarId
            )
            Prefs.putString("autoinput_selected_pointcard_macar", defaultBrandId)
        }

        // Same pattern: the old flag is copied to the GS key once, then cleared.
        if (Prefs.getBoolean("point_card_check", false)) {
            Prefs.putBoolean(
                PointCardType.GS.prefKeyPointCardCheck(),
                true
            )
            Prefs.putBoolean("point_card_check", false)
        }
    }

    /**
     * A non-empty argument is parsed as JSON, and the three AWS keys are stored only if
     * awsAccessKey is non-empty. An empty argument registers a remote-config callback that
     * re-reads "credentials" and recurses, and it also tries the stored value right away. The
     * recursion passes only non-empty strings, so it ends in the first branch.
     */
    private fun initAwsCredentials(credential: String) {
        if (credential.isNotEmpty()) {
            val json = JsonSafeUtils.getJsonObject(credential)
            val awsAccessKey = JsonSafeUtils.getString(json, "awsAccessKey")
            if (awsAccessKey.isNotEmpty()) {
                Prefs.putString("awsAccessKey", awsAccessKey)
                Prefs.putString("awsSecretKey",  JsonSafeUtils.getString(json, "awsSecretKey"))
                Prefs.putString("awsRegionName", JsonSafeUtils.getString(json, "awsRegionName"))
            }

        } else {
            RemoteConfigUtils.getInstance().init {
                val credentials: String = Prefs.getString("credentials", "")
                Timber.d("FirebaseRemoteConfig", "credentials = $credentials")
                if (!credentials.isNullOrEmpty()) {
                    initAwsCredentials(credentials)
                }
            }

            val credentials: String = Prefs.getString("credentials", "")
            Timber.d("FirebaseRemoteConfig", "credentials = $credentials")
            if (!credentials.isNullOrEmpty()) {
                initAwsCredentials(credentials)
            }
        }
    }

    private fun initTimber() {
    }

    private fun initClarity()
    {
        // Clarity is set up only when remote config has returned test info with a non-empty
        // project id.
        val rcCommonTestConfig = RcCommonTestConfig.getInfo() ?: return

        val clarityProjectId = rcCommonTestConfig.clarityProjectId

        if(clarityProjectId.isEmpty())
            return

        val config = ClarityConfig(
            clarityProjectId,
            null,
            LogLevel.None,
            false,
            true,
            listOf("*"),
            ApplicationFramework.Native,
            emptyList(),
            emptyList(),
            false,
            null
        )

        Clarity.initialize(applicationContext, config)
    }

    /**
     * Not called from onCreate. It installs the map client once, and a failure is reported without
     * being thrown.
     */
    fun initNaverMapSdk() {
        try {
            if (naverMapSdkClient == null) {
                val client: NaverMapSdk.Client =
                    NaverMapSdk.NcpKeyClient("YOUR_NCP_CLIENT_ID")
                NaverMapSdk.getInstance(this).client = client
                naverMapSdkClient = client
            }
        } catch (e: Exception) {
            DLog.logExceptionToCrashlytics(e)
        }
    }

    companion object {
        @Volatile
        private lateinit var instance: GlobalApplication

        @JvmStatic
        fun context(): GlobalApplication {
            return instance
        }

        @JvmStatic
        fun getMainIntent(context: Context): Intent {
            // The lookup goes through the application instance, but a fresh explicit intent is
            // built with the context passed in.
            return context().mainActivity?.intent ?: Intent(context, MilavoMainActivity::class.java)
        }

        private var isRegisteredActivityLifecycleCallbacks = false

        @JvmStatic
        fun watchLeak(watchedReference: Any?) {
        }
    }
}
