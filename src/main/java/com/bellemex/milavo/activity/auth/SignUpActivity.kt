/*
 * Runs sign-up without a form of its own. It reads identity and options from intent extras and
 * registers callbacks on the shared SignUpUtils object. Then it either asks before replacing a
 * stored account with a different social id, or starts sign-up at once. While it waits,
 * loadingType picks which progress UI is shown. Once startNext runs, nextAction picks the
 * following screen. The fields filled in onCreate, plus isExistUser set by the success callback,
 * carry state between these steps.
 */
package com.bellemex.milavo.activity.auth

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.bellemex.milavo.activity.auth.SignUpExtraKey.EXTRA_EMAIL
import com.bellemex.milavo.activity.auth.SignUpExtraKey.EXTRA_ID
import com.bellemex.milavo.activity.auth.SignUpExtraKey.EXTRA_LOADING_TYPE
import com.bellemex.milavo.activity.auth.SignUpExtraKey.EXTRA_NAME
import com.bellemex.milavo.activity.auth.SignUpExtraKey.EXTRA_NEXT_ACTION
import com.bellemex.milavo.activity.auth.SignUpExtraKey.EXTRA_OAUTH
import com.bellemex.milavo.ui.MilavoButtonCallback
import com.bellemex.milavo.ui.MilavoDialog
import com.bellemex.milavo.util.DataSyncUtils
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.SignUpUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.UserUtils
import com.bellemex.milavo.util.event.AppEvent
import com.pixplicity.easyprefs.library.Prefs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.mibevik.core.ui.permission.PermissionChecker
import kr.co.mibevik.feature.easystartflow.carnumberinput.CarNumberInputActivity
import kr.co.mibevik.feature.permissionrequest.bottomsheet.PermissionRequestBottomSheet

@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity() {
    @Inject
    lateinit var permissionChecker: PermissionChecker

    /**
     * Fixed key under which the previously signed-in account is looked up in onCreate.
     */
    private val authType = "DEVICE"
    /**
     * Changed only by the SignUpUtils.success callback, and later passed to
     * checkAndShowAddMacarForModel.
     */
    private var isExistUser = false
    private var socialId = ""
    private var oauth = ""
    private var userName = ""
    private var email = ""

    /**
     * These defaults apply when the extra is absent, but not when the extra holds text that is not
     * a constant name.
     */
    private var loadingType: LoadingType = LoadingType.ProgressDialog
    private var nextAction: NextAction = NextAction.NavigateCarRegistrationForCarNumber

    override fun onCreate(savedInstanceState: Bundle?) {
        isWindowFeatureNoTitle = true
        super.onCreate(savedInstanceState)
        showFadeIn = true

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        socialId = intent().getStringExtra(EXTRA_ID).orEmpty()
        userName = intent().getStringExtra(EXTRA_NAME).orEmpty()
        email = intent().getStringExtra(EXTRA_EMAIL).orEmpty()
        oauth = intent().getStringExtra(EXTRA_OAUTH).orEmpty()

        // valueOf needs the exact constant name, such as "ProgressIndicator"; any other text
        // throws IllegalArgumentException instead of falling back to the default.
        loadingType =
            intent().getStringExtra(EXTRA_LOADING_TYPE)?.let { LoadingType.valueOf(it) }
                ?: LoadingType.ProgressDialog
        nextAction =
            intent().getStringExtra(EXTRA_NEXT_ACTION)?.let { NextAction.valueOf(it) }
                ?: NextAction.NavigateCarRegistrationForCarNumber

        // Reset runs first so data and callbacks left on the shared SignUpUtils object by an
        // earlier sign-up are cleared, and all callbacks are set before sign-up can start.
        SignUpUtils.reset()
        SignUpUtils.setSignUpData(intent())
        // Records whether the account already existed before checkStandard continues the flow.
        SignUpUtils.success = { exist ->
            isExistUser = exist
            checkStandard(false)
        }
        SignUpUtils.finish = Runnable {
            finish()
        }
        SignUpUtils.finishWithResult = Runnable {
            finishWithResult()
        }

        // Stores oauth and shows progress but does not start sign-up; that happens below or after
        // the user confirms in askNewSignUp.
        setSignForm(false)

        // 이전 계정이 있다면
        UserUtils.shared().db(context()).get(authType)?.run {
            // A stored account with a different social id stops here, and the return skips
            // performSignUp until the dialog is answered; no stored account, or the same id, falls
            // through.
            if (this@SignUpActivity.socialId != this.socialId) {
                askNewSignUp()
                return
            }
        }

        performSignUp()
    }

    private fun askNewSignUp() {
        MessageUtils.showYesNoDialog(
            context(),
            "잠시만요!",
            "기존에 로그인했던 다른 계정이 존재합니다.\n" +
                    "새로 차량 관리를 시작할 경우, 이전 계정의 기록이 앱에서 삭제됩니다.\n" +
                    "계속 하시겠습니까?",
            object : MilavoButtonCallback {
                override fun onPositive(dialog: MilavoDialog) {
                    dialog.dismiss()
                    // 500 ms after the dialog closes, stored app data is wiped and sign-up is
                    // forced through setSignForm(true).
                    postDelayed({
                        UserUtils.shared().initializeAppData(context(), true)
                        setSignForm(true)
                    }, 500L)
                }

                override fun onNegative(dialog: MilavoDialog) {
                    dialog.dismiss()
                    // Declining ends the screen with result 99 and no sign-up.
                    finishWithResult()
                }
            }
        )
    }

    private fun performSignUp() {
        SignUpUtils.performSignUp()
    }

    private fun setSignForm(forceSignUp: Boolean) {
        Prefs.putString("oauth_device", oauth)
        if (forceSignUp) {
            performSignUp()
        }
        // Progress is shown whether or not sign-up was started here.
        showProgress(true)
    }

    private fun checkMigrationOnsiteReport() {
        showProgress(true)
        // RESULT_OK is set, and progress hidden, only inside the completion callback, after the
        // check finishes.
        DataSyncUtils.shared().checkMigrationOnsiteReport {
            setResult(RESULT_OK)
            showProgress(false)
            finish()
        }
    }

    private fun finishWithResult() {
        // Result code 99 with an empty Intent, used both when the user declines and when
        // SignUpUtils.finishWithResult runs.
        setResult(99, Intent())
        finish()
    }

    private fun showProgress(show: Boolean) {
        // Hiding closes both the dialog and the indicator, whatever loadingType is.
        if(!show) {
            MessageUtils.closeProgressDialog()
            hideProgressIndicator()
            return
        }

        // Only the ProgressIndicator path also sends the loading_screen tracking event.
        lifecycleScope.launch {
            when(loadingType) {
                LoadingType.ProgressDialog -> MessageUtils.showProgressDialog("차고를 준비하고 있어요!", "잠시만 기다려주세요.")
                LoadingType.ProgressIndicator -> {
                    showProgressIndicator()
                    TrackingUtils.FirstFlow.eventFirstFlow("loading_screen")
                }
            }
        }
    }

    override fun startNext() {
        // Posts an actionFinish event naming LoginActivity before choosing where to go next.
        EventUtils.post(AppEvent("actionFinish", "LoginActivity"))

        // The registration-done event is tracked only when launchFrom is non-empty.
        if (!TextUtils.isEmpty(launchFrom)) {
            TrackingUtils.EmailRegistration.eventDone(launchFrom)
        }

        lifecycleScope.launch {
            when (nextAction) {
                NextAction.CheckMigrationOnsiteReport -> {
                    checkMigrationOnsiteReport()
                }

                NextAction.NavigateCarRegistrationForModel -> {
                    navigateCarRegistrationForModel()
                }

                NextAction.NavigateCarRegistrationForCarNumber -> {
                    // Without notification permission, the bottom sheet comes first and navigation
                    // waits for its fragment result.
                    if (!permissionChecker.isNotificationPermissionGranted()) {
                        showPermissionRequestBottomSheet()
                    } else {
                        navigateCarRegistrationForNumber()
                    }
                }
                NextAction.NavigateCarRegistrationForCarNumberForceWeb -> {
                    MacarUtils.shared().launchAddMacar(CarNumberInputActivity::class.java, context(), "SignUp", true)
                    // Like the other navigation branches, this waits 500 ms after launching the
                    // next screen before finishing this one.
                    delay(500)
                    finish()
                }
            }
        }
    }

    private suspend fun navigateCarRegistrationForModel() {
        MacarUtils.shared().checkAndShowAddMacarForModel(
            context(),
            isExistUser,
            "SignUp"
        )
        delay(500)
        finish()
    }

    private suspend fun navigateCarRegistrationForNumber() {
        MacarUtils.shared().showAddMacarForNumber(
            context(),
            "SignUp"
        )
        delay(500)
        finish()
    }

    private fun showPermissionRequestBottomSheet() {
        // The listener is registered before the sheet is shown and is tied to this activity. Any
        // result under that key, whatever its bundle, leads to car-number registration.
        supportFragmentManager.setFragmentResultListener(
            "PERMISSION_REQUEST_BOTTOM_SHEET_REQUEST_KEY",
            this@SignUpActivity
        ) { _, _ ->
            lifecycleScope.launch {
                navigateCarRegistrationForNumber()
            }
        }

        PermissionRequestBottomSheet.newInstance("New")
            .show(supportFragmentManager, "PermissionRequestBottomSheet")
    }

    /**
     * Back presses are swallowed, so the flow ends only through its own finish calls.
     */
    override fun onBackPressed() {
        // hold
    }


    // NextAction: 가입 후 어떤 화면으로 이동할지 결정
    // 
    // 1. CheckMigrationOnsiteReport
    //    - 데이터 마이그레이션 확인 후 RESULT_OK로 종료
    // 
    // 2. NavigateCarRegistrationForModel
    //    - 제조사/차종 선택으로 차량 등록 화면으로 이동
    // 
    // 3. NavigateCarRegistrationForCarNumber
    //    - 알림 권한 확인 후 차량 번호 등록 화면으로 이동
    // 
    // 4. NavigateCarRegistrationForCarNumberForceWeb
    //    - CarNumberInputActivity를 강제 옵션으로 실행
    enum class NextAction {
        CheckMigrationOnsiteReport,
        NavigateCarRegistrationForModel,
        NavigateCarRegistrationForCarNumber,
        NavigateCarRegistrationForCarNumberForceWeb
    }

    /**
     * Chosen from the loading_type extra; showProgress switches on it.
     */
    enum class LoadingType {
        ProgressDialog,
        ProgressIndicator
    }

}
