/*
 * Signs a user in with a social or device provider whose details arrive as intent extras, then
 * runs a chain of server calls before moving to the main screen. onCreate compares the stored user
 * for the requested provider with the incoming social id and either calls performLogin at once or
 * asks first through askLoginAnother. performLogin saves the credentials to Prefs and SessionUtils
 * and starts the login; its callback stores the user, then goes to askRestoreFromServer or
 * checkPermission, and both lead to goMain. A 10-second timer, guarded by flagResponseAlready,
 * closes the screen with result 99 when no reply comes. The mUser fields hold the incoming extras
 * and are read and overwritten across these callbacks.
 */
package com.bellemex.milavo.activity.auth

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.Toast
import com.bellemex.milavo.R
import com.bellemex.milavo.databinding.ActivityEmptyBinding
import com.bellemex.milavo.db.DbUser
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.remote.RcBasicHoneyTipInfo
import com.bellemex.milavo.server.data.McPhrase
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerAuthCallback
import com.bellemex.milavo.server.helper.ServerAuthHelper
import com.bellemex.milavo.server.helper.ServerBackgroundCallback
import com.bellemex.milavo.server.helper.ServerDataCallback
import com.bellemex.milavo.server.helper.ServerStandardCallback
import com.bellemex.milavo.ui.MilavoButtonCallback
import com.bellemex.milavo.ui.MilavoDialog
import com.bellemex.milavo.util.ConnectedCarUtils
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.DiaryUtils
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.PointCardUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.UserUtils
import com.bellemex.milavo.util.contextbase.GcmUtils
import com.bellemex.milavo.util.contextbase.SessionUtils
import com.bellemex.milavo.util.enums.InfoProvision
import com.bellemex.milavo.util.enums.MainTab
import com.bellemex.milavo.util.enums.MyPrefs
import com.bellemex.milavo.util.event.AppEvent
import com.pixplicity.easyprefs.library.Prefs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.mibevik.core.ui.permission.PermissionChecker
import kr.co.mibevik.feature.permissionrequest.PermissionRequestActivity
import kr.co.mibevik.feature.permissionrequest.model.PermissionRequestNextScreen
import net.milavo.android.util.ActivityUtils

@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity() {

    private var binding: ActivityEmptyBinding? = null
    /**
     * Set by each of the three auth callback methods, so the 10-second timer in performLogin sees
     * that a reply arrived and does nothing.
     */
    private var flagResponseAlready = false
    /**
     * Set only after the user confirms in askLoginAnother; the auth callback then calls
     * initializeAppData with true before storing the new user.
     */
    private var isAnotherLogin = false

    /**
     * Kept so onDestroy can call reset on the same helper that performLogin created.
     */
    private var mAuth: ServerAuthHelper? = null

    @Inject lateinit var permissionChecker: PermissionChecker

    /**
     * Provider key from the "auth" extra; the when blocks match it against KAKAO, MILAVO,
     * FACEBOOK, DEVICE and GOOGLE.
     */
    private var mUserAuthType = ""
    private var mUserSocialId = ""
    private var mUserOAuth = ""
    private var mUserName = ""
    private var mUserEmail = ""
    private var mUserGender = ""
    private var mUserAge = ""

    /**
     * Read by goBack; while true, back presses are ignored. It starts true, and the login callback
     * and askRestoreFromServer set it true again.
     */
    private var flagCantBack = true

    override fun onCreate(savedInstanceState: Bundle?) {
        isWindowFeatureNoTitle = true
        super.onCreate(savedInstanceState)

        mUserAuthType = intent().getStringExtra("auth") ?: ""
        // Without a provider there is nothing to log in with, so the activity closes before the
        // layout or progress indicator is set up.
        if (mUserAuthType.isEmpty()) { finish(); return }

        showFadeIn = true
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = setDataBinding(R.layout.activity_empty)
        showProgressIndicator()

        // Missing extras become empty strings, so later comparisons and Prefs writes never see
        // null.
        mUserSocialId = intent().getStringExtra("id") ?: ""
        mUserName = intent().getStringExtra("name") ?: ""
        mUserEmail = intent().getStringExtra("email") ?: ""
        mUserOAuth = intent().getStringExtra("oauth") ?: ""
        mUserGender = intent().getStringExtra("gender") ?: ""
        mUserAge = intent().getStringExtra("age") ?: ""

        val userHelper = UserUtils.shared().db(context())
        val user = userHelper.get(mUserAuthType)
        if (user != null) {
            // A stored user with an empty social id takes the incoming one first, so the check
            // below passes. Example: stored "" and extra "123" becomes "123" and login goes ahead
            // without a prompt.
            if (user.socialId.isEmpty()) {
                user.socialId = mUserSocialId
                userHelper.update(user, false)
            }
            if (user.socialId == mUserSocialId) { performLogin(); return }
        } else {
            // With no stored user for this provider, login proceeds when no main provider is
            // recorded or the main provider is this one; otherwise the user is asked.
            val mainProvider = UserUtils.shared().socialProvider()
            if (mainProvider.isEmpty() || UserUtils.shared().socialProvider() == mUserAuthType) { performLogin(); return }
        }

        // Reached when the stored social id differs, or another provider is the main one; the
        // dialog names that provider.
        askLoginAnother(
            UserUtils.shared().socialProvider()
        )
    }

    private fun performLogin() {
        // Saved before the request is sent; setUser writes them again with the id and email the
        // server returns.
        Prefs.putString("user_socialid", mUserSocialId)
        Prefs.putString("user_name", mUserName)
        Prefs.putString("user_email", mUserEmail)

        mAuth = Server.auth(mUserAuthType)
        SessionUtils.socialId = mUserSocialId
        SessionUtils.password = mUserOAuth
        SessionUtils.email = mUserEmail
        SessionUtils.sex = mUserGender
        SessionUtils.age = mUserAge

        val authCb = object : ServerAuthCallback() {
            override fun setUser(newUser: DbUser?) {
                flagResponseAlready = true
                flagCantBack = true

                if (isAnotherLogin) UserUtils.shared().initializeAppData(context(), true)

                val userHelper = UserUtils.shared().db(context())
                // 1 only when no user exists yet for this provider, the server returned one and
                // add gave a non-empty result. A first KAKAO login adds the user and goes to
                // askRestoreFromServer; a repeat login finds the stored row, gets -1 and goes
                // straight to checkPermission.
                val rowAffected =
                    if (userHelper.get(mUserAuthType) == null && newUser != null &&
                        userHelper.add(newUser, false).isNotEmpty()
                    ) 1 else -1

                // Server values replace the incoming extras; a null newUser blanks both.
                mUserSocialId = newUser?.socialId ?: ""
                mUserEmail = newUser?.email ?: ""

                Prefs.putString("user_socialid", mUserSocialId)
                Prefs.putString("user_name", mUserName)
                Prefs.putString("user_email", mUserEmail)

                // Each provider has its own oauth, login and check keys; any other auth type
                // writes none of them.
                when (mUserAuthType) {
                    "KAKAO" -> {
                        Prefs.putString("oauth_kakao", mUserOAuth)
                        Prefs.putString("user_login_kakao", "login")
                        Prefs.putBoolean("kakao_check", true)
                    }
                    "MILAVO" -> {
                        Prefs.putString("oauth_milavo", mUserOAuth)
                        Prefs.putString("user_login_milavo", "login")
                        Prefs.putBoolean("milavo_check", true)
                    }
                    "FACEBOOK" -> {
                        Prefs.putString("oauth_facebook", mUserOAuth)
                        Prefs.putString("user_login_facebook", "login")
                        Prefs.putBoolean("facebook_check", true)
                    }
                    "DEVICE" -> {
                        Prefs.putString("oauth_device", mUserOAuth)
                        Prefs.putString("user_login_device", "login")
                        Prefs.putBoolean("device_check", true)
                    }
                    "GOOGLE" -> {
                        Prefs.putString("oauth_google", mUserOAuth)
                        Prefs.putString("user_login_google", "login")
                        Prefs.putBoolean("google_check", true)
                    }
                }

                if (rowAffected > -1) askRestoreFromServer() else checkPermission()
            }

            override fun failed(errMsg: String?) {
                flagResponseAlready = true
                // checkLoginError receives finishWithResult as its completion block, so a failed
                // login closes with result 99.
                SessionUtils.checkLoginError(context(), errMsg, mUserAuthType) { finishWithResult() }
            }

            override fun auth() {
                flagResponseAlready = true
                // Closes without setting a result, unlike the other exits.
                finish()
            }
        }
        mAuth?.newLogin(authCb)

        // Give up when the server has not answered within 10 seconds
        postDelayed({
            // Only acts if no callback has answered; it also clears user_cookie2 before closing
            // with result 99.
            if (!flagResponseAlready) {
                MessageUtils.popupToast("네트워크 연결이 불안정합니다.\n다시 시도해 주세요.", Toast.LENGTH_LONG)
                Prefs.putString("user_cookie2", "")
                finishWithResult()
            }
        }, 10000)
    }

    override fun onBackPressed() { goBack() }
    /**
     * Back presses come here; once allowed, they close with result 99.
     */
    fun goBack() {
        if (flagCantBack) return
        finishWithResult()
    }

    /**
     * Loads standard care items, then downloads sync data and requests the inventory, then waits
     * one second before checkPermission. Failures still move on: failed on the first step passes
     * an empty list, and failed on sync calls success with an empty message. auth() on either step
     * restarts the whole method.
     */
    fun askRestoreFromServer() {
        flagCantBack = true
        Server.standard(object : ServerStandardCallback() {
            override fun <T> setList(dataList: List<T>) {
                Server.sync(object : ServerDataCallback() {
                    override fun success(message: String) { Server.inventory().getAll()
                        postDelayed({ checkPermission() }, 1000) }
                    override fun failed(errMsg: String) { success("") }
                    override fun auth() { askRestoreFromServer() }
                }).downloadDataSync()
            }

            override fun success(message: String) { setList(emptyList<Any>()) }
            override fun failed(errMsg: String) { setList(emptyList<Any>()) }
            override fun auth() { askRestoreFromServer() }
        }).getStandardCareItems()
    }

    private fun askLoginAnother(oldAuthType: String) {
        var providerName = ""
        // An unlisted type leaves providerName empty; DEVICE uses a separate message warning that
        // current records will be deleted.
        when (oldAuthType) {
            "KAKAO" -> providerName = "카카오"
            "MILAVO" -> providerName = "이메일"
            "FACEBOOK" -> providerName = "페이스북"
            "GOOGLE" -> providerName = "구글"
        }

        val msg =
            if (oldAuthType == "DEVICE")
                "기존에 사용하던 계정으로 로그인하면 현재 앱의 모든 기록은 삭제됩니다.\n계속 하시겠습니까?"
            else
                "기존에 로그인했던 다른 '${providerName}' 계정이 존재합니다. 그래도 계속 하시겠습니까?"

        MessageUtils.showYesNoDialog(context(), "잠시만요!", msg,
            object : MilavoButtonCallback {
                override fun onPositive(dialog: MilavoDialog) {
                    dialog.dismiss()
                    // Login starts 500 ms after the dialog closes, with isAnotherLogin set so the
                    // callback resets app data before storing the user.
                    postDelayed({ isAnotherLogin = true; performLogin() }, 500)
                }

                override fun onNegative(dialog: MilavoDialog) {
                    dialog.dismiss()
                    finishWithResult()
                }
            })
    }

    /**
     * Clears both information-provision consents and the push event flags, then fetches settings.
     * Success and failure both go to goMain; auth() retries this method.
     */
    fun checkPermission() {
        MessageUtils.closeProgressDialog()

        Prefs.putString(InfoProvision.ThirdParty.statusKey, "")
        Prefs.putString(InfoProvision.ThirdParty.timeKey, "")
        Prefs.putString(InfoProvision.Personal.statusKey, "")
        Prefs.putString(InfoProvision.Personal.timeKey, "")

        Prefs.putString("push_event_check_time", "")
        Prefs.putBoolean("push_event_check", false)
        Prefs.putString("custom_permission_event", "")

        Server.background(object : ServerBackgroundCallback() {
            override fun success(message: String) { goMain() }
            override fun failed(errMsg: String) { goMain() }
            override fun auth() { checkPermission() }
        }).getSettings()
    }

    /**
     * Marks the app as already run, resets the main tab position to the default and flags a new
     * badge on the more tab before card users are loaded.
     */
    private fun goMain() {
        Prefs.putBoolean("run_already", true)
        MyPrefs.AppNavigationMainPos.putInt(MainTab.defaultIndex())
        MyPrefs.AppNewBadgeInMoreTab.putBoolean(true)

        RcBasicHoneyTipInfo.expireOnBoardingItem()
        McPhrase.expireWelcomePhrase()

        // After card users are initialised, the point card guide flag is checked, then connected
        // cars.
        Server.initCardUsers { _ -> checkPointCard(); checkConnectedCar() }
    }

    private fun finishWithResult() {
        // Timeout, login failure, declining the prompt and back all end here with result code 99
        // and an empty Intent.
        setResult(99, Intent())
        finish()
    }

    /**
     * checkStandard(true) runs only after checkAllConnectedCar calls back.
     */
    private fun checkConnectedCar() = ConnectedCarUtils.checkAllConnectedCar { checkStandard(true) }

    private fun checkPointCard() {
        if (PointCardUtils.isExist()) MyPrefs.AppGuideMainPointCard.putBoolean(true)
    }

    /**
     * History is rebuilt only when an active car exists; the Realm instance is closed right after
     * init.
     */
    override fun startNext() {
        if (MacarUtils.shared().isActiveCar) {
            DiaryUtils.shared().setDiaryList()
            RealmAs.history().init(true).close()
        }

        MessageUtils.closeProgressDialog()
        // Posts an actionFinish event naming LoginActivity before navigation.
        EventUtils.post(AppEvent("actionFinish", "LoginActivity"))
        TrackingUtils.Login.eventDone(mUserAuthType, launchFrom)

        GcmUtils.shared().checkGcmRegistration()

        // After 500 ms, the permission screen opens instead of main when notification permission
        // is missing and the stored check timestamp is empty or expired under DateUtils.isExpired
        // with 30; that path returns without calling finish.
        postDelayed({
            if (!permissionChecker.isNotificationPermissionGranted()) {
                val checkTime = Prefs.getString("app_post_notifications_check_timestamp")
                if (checkTime.isNullOrEmpty() || DateUtils.isExpired(checkTime, 30)) {
                    startActivity(
                        Intent(this, PermissionRequestActivity::class.java).apply {
                            putExtra("from", "Login")
                            putExtra("EXTRA_NEXT_SCREEN", PermissionRequestNextScreen.MAIN)
                            putExtra("EXTRA_NEED_LOCATION_PERMISSION_REQUEST", false)
                        }
                    )
                    return@postDelayed
                }
            }
            ActivityUtils.startMain(context(), Intent().putExtra("from", "Login"))
            finish()
        }, 500)
    }

    /**
     * Resets the auth helper before the base teardown; mAuth is null when login never started.
     */
    override fun onDestroy() { mAuth?.reset(); super.onDestroy() }
}
