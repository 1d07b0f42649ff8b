/*
 * Runs a device-based sign-up and login flow and stores the result locally. Callers set the intent
 * extras with setSignUpData, assign success, finish and finishWithResult, and then call
 * performSignUp. Those callbacks are invoked with ?., so any left unset is silently skipped. Empty
 * fields are filled from the device id. Signup leads to login, or goes straight to updateUserDB on
 * success. A successful login writes the DbUser row and preferences, then initializes card users
 * and finally reports through success. All of this runs through one shared authHelper and
 * module-level flags, so only one flow should run at a time, and reset clears the data between
 * flows.
 */
package com.bellemex.milavo.util

import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import com.bellemex.milavo.db.DbUser
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerAuthCallback
import com.bellemex.milavo.server.helper.ServerAuthHelper
import com.bellemex.milavo.util.contextbase.SessionUtils
import com.bellemex.milavo.util.enums.MainTab
import com.bellemex.milavo.util.enums.MyPrefs
import com.pixplicity.easyprefs.library.Prefs
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SignUpUtils {
    const val ONSITE_REPORT_PATH = "onsitereport"
    const val ONSITE_QUERY_PARAMETER = "onsitemaintenancehashid"
    const val START_USER_PATH = "macarongapp:///startuser/"

    /**
     * Set to true only when signup fails with 409, then passed to success; it is cleared when the
     * withdraw path is taken.
     */
    internal var isExistUser = false
    /**
     * Set together with isExistUser on 409, so the following login can decide whether to withdraw
     * and re-register the account.
     */
    internal var isDeletingUser = false
    /**
     * Receives isExistUser after the DB update and Server.initCardUsers have both finished.
     */
    var success: ((isExists: Boolean) -> Unit)? = null
    var finish: Runnable? = null
    /**
     * Run when signup fails with anything other than 409, on signup or login auth(), after
     * checkLoginError handles a login failure, and on login timeout.
     */
    var finishWithResult: Runnable? = null
    /**
     * Every login callback sets this to true, and checkLoginTimeout reads it once after the delay.
     */
    private var isRespondedLogin = false

    internal const val authType = "DEVICE"
    /**
     * Created on first use and shared by every flow; withdrawAndSignUp and migration install their
     * handler with setCallback before calling it.
     */
    internal val authHelper: ServerAuthHelper by lazy { Server.auth(authType) }
    /**
     * An empty string here means "not supplied", and checkAndRestoreInfo replaces it with a
     * device-derived value.
     */
    private var socialId: String = ""
    private var oauth: String = ""
    private var userName = ""
    private var email = ""

    //<editor-fold desc="초기화 및 가입 정보 설정">
    fun reset() {
        // isExistUser and isDeletingUser are not touched here.
        authHelper.reset()
        success = null
        finish = null
        finishWithResult = null

        socialId = ""
        oauth = ""
        userName = ""
        email = ""
    }

    fun setSignUpData(intent: Intent) {
        // Missing extras become empty strings, so device-derived defaults apply later.
        socialId = intent.getStringExtra("id") ?: ""
        oauth = intent.getStringExtra("oauth") ?: ""
        userName = intent.getStringExtra("name") ?: ""
        email = intent.getStringExtra("email") ?: ""
    }
    //</editor-fold>

    //<editor-fold desc="회원 가입">
    fun performSignUp() {
        // Must run first so that empty fields are filled before being copied into SessionUtils.
        checkAndRestoreInfo()

        // *** 회원가입에 필요한 Parameter setting ***
        SessionUtils.socialId = socialId
        SessionUtils.password = oauth
        SessionUtils.email = email

        authHelper.signup(object : ServerAuthCallback() {
            override fun setUser(user: DbUser?) {
                performLogin() // 서버로 부터 사용자 정보를 수신하면 로그인 시작
            }

            override fun success(message: String) {
                showProgress(false)
                updateUserDB()
            }

            override fun failed(error: String) {
                // This is a substring match, so both "409" and an error such as "HTTP 409
                // Conflict" count as an existing user, whose account is then logged into.
                if (error.contains("409")) {
                    isExistUser = true
                    isDeletingUser = true

                    performLogin()
                } else {
                    finishWithResult?.run()
                }
            }

            override fun auth() {
                finishWithResult?.run()
            }
        })
    }
    //</editor-fold>

    //<editor-fold desc="탈퇴하고 회원 가입">
    fun withdrawAndSignUp() {
        // *** 회원 탈퇴 서버 호출 결과에 대한 처리자 ***
        authHelper.setCallback(object : ServerAuthCallback() {
            override fun setUser(user: DbUser) {
                performSignUp()
            }

            override fun success(message: String) {
                // 회원 탈퇴 성공 했을 때 다시 회원 등록 서버 실행
                performSignUp()
            }

            // Unlike the 409 check, this needs the error to equal "404" exactly.
            override fun failed(error: String) {
                // 404 error일 경우, 재시도 안내 메시지 표시
                if ("404" == error) {
                    MessageUtils.popupToast("다시 시도해 주세요.")
                } else {
                    // 다시 로그인한 뒤 같은 처리자로 재시도...
                    authHelper.newLogin(authHelper.callback)
                }
            }

            override fun auth() {
                authHelper.deleteUser("CD998")
            }
        })
        // Starts the withdrawal; success or setUser then re-runs performSignUp, and auth() repeats
        // this same call.
        authHelper.deleteUser("CD998")
    }
    //</editor-fold>

    //<editor-fold desc="legacy 데이터 이전 서버 호출">
    fun migration(socialId: String, callback: BooleanCallback) {
        // *** 마이그레이션 서버 호출 결과에 대한 처리자 ***
        authHelper.setCallback(object : ServerAuthCallback() {
            override fun setUser(user: DbUser) {
                callback.result(true)
            }

            override fun success(message: String) {
                callback.result(true)
            }

            override fun failed(error: String) {
                callback.result(false)
            }

            override fun auth() {
                authHelper.migration(socialId)
            }
        })
        // Maps the result to a boolean: setUser and success give true, failed gives false, and
        // auth() retries the call.
        authHelper.migration(socialId)
    }
    //</editor-fold>

    //<editor-fold desc="서비스 사용자 전용 로그인">
    private fun performLogin() {
        checkAndRestoreInfo()

        // Stored before login so the values persist even if login fails; updateUserDB writes them
        // again on success.
        Prefs.putString("user_socialid", socialId)
        Prefs.putString("user_name", userName)
        Prefs.putString("user_email", email)

        // *** 로그인에 필요한 Parameter setting ***
        SessionUtils.socialId = socialId
        SessionUtils.password = oauth
        SessionUtils.email = email

        // Cleared before each login so that a response to an earlier login cannot suppress this
        // timeout.
        isRespondedLogin = false
        authHelper.login(object : ServerAuthCallback() {
            override fun setUser(user: DbUser) {
                isRespondedLogin = true

                // An existing account plus a pending onsite-report deep link triggers withdraw and
                // re-signup instead. The flags are cleared first, so the login after re-signup
                // goes on to updateUserDB.
                if (isDeletingUser && checkDeepLinkForOnsiteReport()) {
                    isDeletingUser = false
                    isExistUser = false
                    withdrawAndSignUp()
                    return
                }

                updateUserDB()
            }

            override fun failed(error: String) {
                isRespondedLogin = true
                SessionUtils.checkLoginError(MilavoUtils.currentContext(), error, authType) {
                    finishWithResult?.run()
                }
            }

            override fun auth() {
                isRespondedLogin = true
                finish?.run()
            }
        })

        // 로그인이 지연되는 경우, 팝업 메시지 표시
        checkLoginTimeout()
    }

    /**
     * Fires after 10000 ms (10 s). If no login callback has arrived, it clears the cookie
     * preference and ends with finishWithResult; a response arriving later is still processed.
     */
    private fun checkLoginTimeout() {
        MilavoUtils.postDelayed({
            if (!isRespondedLogin) {
                MessageUtils.popupToast("네트워크 연결이 불안정합니다.\n다시 시도해 주세요.", Toast.LENGTH_LONG)
                Prefs.putString("user_cookie2", "")
                finishWithResult?.run()
            }
        }, 10000)
    }
    //</editor-fold>

    //<editor-fold desc="사용자 데이터 처리">
    private fun updateUserDB() {
        showProgress(true)

        // The DB work runs on the io scheduler and the result is handled on the main thread.
        Observable.fromCallable {
            // -1 means nothing was saved; an insert sets 1 and an update sets the row id.
            var result = -1L
            val dbHelper = UserUtils.shared().db(MilavoUtils.currentContext())
            // The row is looked up by authType, so there is one stored user per provider value
            // "DEVICE".
            var userInfo = dbHelper[authType]

            // Local DB를 확인하여 현재 authType 사용자 존재 여부 확인 후, 존재 하지 않을 경우
            // DB에 저장
            if (userInfo == null) {
                userInfo = DbUser()
                userInfo.socialSigninProvider = authType
                userInfo.socialId = socialId
                userInfo.email = email

                if (!TextUtils.isEmpty(dbHelper.add(userInfo, true))) {
                    result = 1
                }
            }
            // authType에 대한 사용자 정보가 존재하면 사용자 정보 갱신
            else {
                // Reuses the existing row but resets its profile fields (conn, nick, photo and
                // role to empty, sex and age to 0).
                userInfo.apply {
                    socialSigninProvider = authType
                    socialId = this@SignUpUtils.socialId
                    conn = ""
                    email = this@SignUpUtils.email
                    sex = 0
                    age = 0
                    nick = ""
                    photo = ""
                    role = ""
                }

                if (!TextUtils.isEmpty(dbHelper.update(userInfo, true))) {
                    result = userInfo.id
                }
            }

            // True when add or update returned a non-empty string.
            result != -1L
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when {
                    it -> {
                        Prefs.putString("user_socialid", socialId)
                        Prefs.putString("user_name", userName)
                        Prefs.putString("user_email", email)
                        Prefs.putString("oauth_device", oauth)
                        Prefs.putString("user_login_device", "login")
                        Prefs.putBoolean("device_check", true)

                        MyPrefs.DateStartApp.remove()
                        onSuccess()
                    }
                    else -> {
                        showProgress(false)
                    }
                }
            }, { showProgress(false) })
            .isDisposed
    }

    /**
     * Sets first-run preferences and the default main tab. success is called only after
     * Server.initCardUsers completes, with the progress dialog closed first.
     */
    private fun onSuccess() {
        Prefs.putBoolean("run_already", true)
        MyPrefs.AppNavigationMainPos.putInt(MainTab.defaultIndex())
        MyPrefs.AppNewBadgeInMoreTab.putBoolean(true)

        Server.initCardUsers() {
            showProgress(false)
            success?.invoke(isExistUser)
        }
    }
    //</editor-fold>

    //<editor-fold desc="최초 실행시 필요한 기본 정보 생성 및 설정">
    private fun checkAndRestoreInfo() {
        // User device unique ID
        val deviceId = UserUtils.shared().deviceId()

        // Given values are kept. An empty socialId, userName or email becomes deviceId, and an
        // empty oauth becomes MD5Utils.getPasswordHash(deviceId).
        socialId = socialId.ifEmpty { deviceId }
        userName = userName.ifEmpty { deviceId }
        email = email.ifEmpty { deviceId }
        oauth = oauth.ifEmpty { MD5Utils.getPasswordHash(deviceId) }

        // *** 로그인에 필요한 Parameter setting ***
        SessionUtils.socialProvider = authType
    }
    //</editor-fold>

    fun checkDeepLinkForOnsiteReport() : Boolean {
        // Defaults to "" when no link is stored, which makes the result false.
        val deepLinkStr = MyPrefs.DeeplinkPath.getString("")
        // All three substrings are required, in any position. A link containing START_USER_PATH
        // and "onsitereport" but not ONSITE_QUERY_PARAMETER gives false.
        return deepLinkStr.run {
                    isNotEmpty() &&
                    contains(START_USER_PATH) &&
                    contains(ONSITE_REPORT_PATH) &&
                    contains(ONSITE_QUERY_PARAMETER)
                }
    }

    /**
     * Only false does anything, closing the progress dialog; passing true leaves the dialog as it
     * is.
     */
    fun showProgress(show : Boolean) {
        if (!show) {
            MessageUtils.closeProgressDialog()
        }
    }
}
