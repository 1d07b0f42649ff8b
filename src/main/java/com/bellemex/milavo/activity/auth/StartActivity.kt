/*
 * Serves as the pre-login start screen: it picks one of two start layouts from a stored invite
 * code and sends the user to the login, sign-up or agreement screens. onCreate shows a loading
 * overlay, getLayoutType decides the layout, and initView reveals the matching views before fading
 * the overlay out. Buttons only get listeners through setEnableButtons, which onResume calls, and
 * sign-up and login taps both run through goLogin. Sign-up then checks network state, the stored
 * social provider and the car count. It either goes straight to device registration or first
 * offers a bottom sheet choosing the existing account or a fresh start.
 */
package com.bellemex.milavo.activity.auth

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bellemex.milavo.R
import com.bellemex.milavo.databinding.ActivityStartBinding
import com.bellemex.milavo.ui.MilavoBottomSheet
import com.bellemex.milavo.ui.component.SelectItemView
import com.bellemex.milavo.util.AnimUtils
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.RunnableUtils
import com.bellemex.milavo.util.SignUpUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.UserUtils
import com.bellemex.milavo.util.contextbase.FontUtils
import com.bellemex.milavo.util.contextbase.SessionUtils
import com.bellemex.milavo.util.enums.MyPrefs
import com.bellemex.milavo.util.event.AppEvent
import com.pixplicity.easyprefs.library.Prefs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepository
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.easystartflow.EasyStartScreen
import net.milavo.android.util.ActivityUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class StartActivity : Hilt_StartActivity() {

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    /**
     * Chooses what initView shows; FREE_GAS_STATION applies whenever a non-empty invite code is
     * stored.
     */
    enum class LayoutType {
        ORIGINAL,           // 기존: 마이클 시작
        FREE_GAS_STATION    // 무료 주유권 (초대코드 입력 시)
    }
    private var layoutType = LayoutType.ORIGINAL

    private lateinit var binding: ActivityStartBinding
    private var bottomSheet: MilavoBottomSheet? = null

    // EasyStartScreen에 표시되는 등록 차량 수
    private val numberOfRegistrationCar: Int = 5089846

    /* ######################################################################
    ## Override
    ###################################################################### */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onAppEvent(event: AppEvent) {
        // Only finishes when the event names this activity's class, so finish events aimed at
        // other screens are ignored; MAIN_ORDERED queues delivery on the main thread without
        // blocking the poster.
        if (event.action == "actionFinish" && event.data == className) {
            super.finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A relaunch carrying goLogin=true enters the login flow on the existing instance instead
        // of a new one.
        checkGoLogin(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showFadeIn = true
        binding = setDataBinding(R.layout.activity_start) as ActivityStartBinding
        setStatusBarColor(this, Color.WHITE)

        RunnableUtils.init()
        checkStandard(false)

        // The lifecycle-bound coroutine is cancelled with the activity; the loading overlay stays
        // visible until initView fades it out.
        lifecycleScope.launch {
            // 초기화
            binding.loadingLayout.visibility = View.VISIBLE

            // 초대코드 체크
            layoutType = getLayoutType()

            // View 활성화
            initView()
        }
    }

    private fun getLayoutType(): LayoutType {
        // Any non-empty stored code selects the event layout; an empty string falls back to
        // ORIGINAL.
        return if (MyPrefs.FreeGasStationInviteCode.getString().isNotEmpty()) {
            LayoutType.FREE_GAS_STATION
        } else {
            LayoutType.ORIGINAL
        }
    }

    private fun initView() {
        // Every optional area is hidden and the button label reset first, so each branch only
        // turns on what it needs and a repeat call leaves no views from the other layout showing.
        binding.originalContentLayout.visibility = View.GONE
        binding.easyContentLayout.visibility = View.GONE
        binding.composeView.visibility = View.GONE
        binding.bottomFixedLayout.visibility = View.GONE
        binding.directStartLayout.visibility = View.GONE
        binding.signupButton.text = "시작하기"

        when (layoutType) {
            // Shows the easy content area with the Compose start screen, which receives
            // numberOfRegistrationCar.
            LayoutType.ORIGINAL -> {
                binding.bottomFixedLayout.visibility = View.VISIBLE
                binding.easyContentLayout.visibility = View.VISIBLE

                // EasyStartScreen Compose로 교체
                binding.composeView.apply {
                    setContent {
                        MibevikTheme {
                            EasyStartScreen(numberOfRegistrationCar)
                        }
                    }
                    visibility = View.VISIBLE
                }
            }
            // Reuses the XML content with an event title and button label, swapping the sub label
            // and animation for an image loaded from a homepage path.
            LayoutType.FREE_GAS_STATION -> {
                binding.bottomFixedLayout.visibility = View.VISIBLE
                binding.originalContentLayout.visibility = View.VISIBLE
                binding.titleLabel.text = "내 차 번호 입력하고\n공짜 주유권 뽑아요"
                binding.signupButton.text = "내 차 번호 입력하기"
                binding.subLabel.visibility = View.GONE
                binding.animationView.visibility = View.GONE
                binding.imageView.visibility = View.VISIBLE
                ImageUtils.load(SessionUtils.homepageUrl("/resources/images/graphic/img_event_freeoil_start.png"))
                    .into(binding.imageView)
            }
        }
        with(FontUtils) {
            setUnderline(binding.loginButton)
            setUnderline(binding.agree1Button)
            setUnderline(binding.agree2Button)
        }
        // mainLayout is hidden just before its alpha fade-in while the loading overlay fades out.
        binding.mainLayout.visibility = View.GONE

        AnimUtils.hideWithAlpha(binding.loadingLayout, true)
        AnimUtils.showWithAlpha(binding.mainLayout, false)

        TrackingUtils.FirstFlow.eventFirstFlow("start", true)
    }

    override fun startNext() {
        // Applies the same goLogin extra check as onNewIntent to the intent returned by intent().
        var intent = intent()
        checkGoLogin(intent)
    }

    /*###################################################################
    ## private 함수
    ###################################################################*/
    private fun checkGoLogin(intent: Intent) {
        if (intent.getBooleanExtra("goLogin", false)) {
            goLogin()
        }
    }

    private var isSignUpMode: Boolean = false
    /**
     * With no arguments this opens LoginActivity; signUp=true routes to checkSignUp with the given
     * next action instead.
     */
    private fun goLogin(
        signUp: Boolean = false,
        signUpNextAction: SignUpActivity.NextAction = SignUpActivity.NextAction.NavigateCarRegistrationForCarNumber,
    ) {
        // Kept in a field because the branch is only decided inside the delayed coroutine.
        isSignUpMode = signUp
        UserUtils.shared().resetLoginStatus()

        lifecycleScope.launch {
            // Navigation waits 300 ms after the call, and both branches read fields as they stand
            // at that moment.
            delay(300)

            if (isSignUpMode) {
                checkSignUp(signUpNextAction = signUpNextAction)
            } else {
                TrackingUtils.FirstFlow.eventFirstFlow("login", true)
                // exist_user is true only when reached from loginExistingUser; another reflects
                // the logout_execute flag that registerNewDevice sets.
                ActivityUtils.start(
                    LoginActivity::class.java, context(), Intent()
                        .putExtra("from", "Start")
                        .putExtra("exist_user", isExistUser)
                        .putExtra("another", Prefs.getBoolean("logout_execute", false))
                )
            }
        }
    }


    private fun checkSignUp(signUpNextAction: SignUpActivity.NextAction) {
        // Without network the flow stops here, and setEnableButtons restores the tap that
        // onClickedButton disabled.
        if (!MilavoUtils.checkNetworkState()) {
            MessageUtils.showToast("네트워크 연결 상태를 확인하신 후 다시 시도해 주세요.")
            setEnableButtons()
            return
        }
        // login type 체크
        val loginType: String? = UserUtils.shared().socialProvider()

        // deviceUser이면서 등록된 차가 없는 경우 => 초기화
        val shouldResetToNothing: Boolean =
            UserUtils.shared().isDeviceUser && MacarUtils.shared().carCount() == 0

        // A missing provider or a device user with carCount() of 0 goes straight to registration;
        // a device user with 2 cars and a stored provider continues to checkLoginAnother instead.
        if (loginType.isNullOrEmpty() || shouldResetToNothing) {
            navigateToRegistrationDeviceActivity(signUpNextAction = signUpNextAction)
        } else {
            checkLoginAnother(loginType, signUpNextAction)
        }
    }

    // 다른 아이디로 로그인 한 경우
    private fun checkLoginAnother(loginType: String, signUpNextAction: SignUpActivity.NextAction) {
        // Cleared so a later login is not reported as an existing user unless loginExistingUser
        // sets it again.
        isExistUser = false

        // DEVICE accounts get no choice sheet and are registered afresh.
        if (loginType == "DEVICE") {
            registerNewDevice(signUpNextAction)
        } else {
            askLoginAnother(loginType, signUpNextAction)
        }
    }

    // 다른 아이디로 로그인 한 경우
    private fun askLoginAnother(loginType: String, signUpNextAction: SignUpActivity.NextAction) {
        // The sheet offers two items: log in with the stored account, or start over with a new
        // device registration.
        val v = SelectItemView(
            context(), "관리중인 계정이 있습니다.<br/>아래 계정으로 로그인할까요?", "잠시만요!"
        )
        // For provider "GOOGLE" the label is the provider title plus " (" + email + ")"; an
        // unknown provider gives icon 0 and an empty title, leaving only the bracketed email.
        v.addItem(
            getMenuIconRes(loginType),
            getMenuTitle(loginType) + " (" + UserUtils.shared().email() + ")"
        ) {
            TrackingUtils.Login.eventClick("Existing_Logo")

            loginExistingUser()
        }
        v.addItem(0, "새로 시작할게요.") {
            TrackingUtils.Login.eventClick("New")

            registerNewDevice(signUpNextAction)
        }
        v.show()

        // Dismissing the sheet re-enables buttons, because the tapped button stayed unclickable.
        val bottomSheet = MilavoBottomSheet(context(), v) { action: String? ->
            if (action == "dismiss:") {
                setEnableButtons()
            }
        }
        // Anchors the sheet at the display height minus its peek height.
        bottomSheet.setAnchorPoint(
            DimensionUtils.displayHeight() - bottomSheet.bottomSheetBehavior.peekHeight
        )
        bottomSheet.show()

        // Stored so loginExistingUser and registerNewDevice can hide it.
        this.bottomSheet = bottomSheet

        TrackingUtils.Login.eventShow("Logo")
    }

    private fun loginExistingUser() {
        // Hides the sheet, re-enables buttons and flags the user as existing before goLogin, so
        // LoginActivity receives exist_user=true.
        bottomSheet?.hide()
        setEnableButtons()
        isExistUser = true
        lifecycleScope.launch {
            delay(400) // delay for closing animation of bottomSheet
            goLogin()
        }
    }

    private fun registerNewDevice(signUpNextAction: SignUpActivity.NextAction) {
        bottomSheet?.hide()
        lifecycleScope.launch {
            delay(400) // delay for closing animation of bottomSheet

            // Clears app data and login status and sets logout_execute, so a later goLogin passes
            // another=true.
            UserUtils.shared().initializeAppData(context(), true)
            UserUtils.shared().resetLoginStatus()
            Prefs.putBoolean("logout_execute", true)

            // An onsite-report deep link overrides the requested next action.
            if (SignUpUtils.checkDeepLinkForOnsiteReport()) {
                navigateToRegistrationDeviceActivity(signUpNextAction = SignUpActivity.NextAction.CheckMigrationOnsiteReport)
            } else {
                navigateToRegistrationDeviceActivity(signUpNextAction = signUpNextAction)
            }
        }
    }

    private fun navigateToRegistrationDeviceActivity(signUpNextAction: SignUpActivity.NextAction) {
        // Both values travel as enum names, so the receiving screen must map them back by name.
        val result = getSignUploadingType()
        val intent = Intent(this, RegistrationDeviceActivity::class.java)
        intent.putExtra("loading_type", result.name)
        intent.putExtra("next_action", signUpNextAction.name)

        startActivity(intent)
    }

    /**
     * Always ProgressIndicator.
     */
    private fun getSignUploadingType(): SignUpActivity.LoadingType {
        return SignUpActivity.LoadingType.ProgressIndicator
    }

    private fun getMenuIconRes(loginType: String): Int {
        // Unknown providers return 0, the same value the "new start" item uses for no icon.
        var icon = 0
        when (loginType) {
            "KAKAO" -> icon = R.drawable.icon_setting_kakao
            "MILAVO" -> icon = R.drawable.icon_setting_email
            "FACEBOOK" -> icon = R.drawable.icon_setting_facebook
            "GOOGLE" -> icon = R.drawable.icon_setting_googleplus
        }

        return icon
    }

    private fun getMenuTitle(loginType: String): String {
        // Unknown providers return an empty string.
        var title = ""

        when (loginType) {
            "KAKAO" -> title = "카카오"
            "MILAVO" -> title = "이메일"
            "FACEBOOK" -> title = "페이스북"
            "GOOGLE" -> title = "구글"
        }

        return title
    }

    private fun setEnableButtons() {
        // Listeners are attached here rather than in initView, so buttons react only after
        // onResume or another call to this method.
        val buttons =
            arrayOf(binding.loginButton, binding.signupButton, binding.agree1Button, binding.agree2Button)
        for (b: View in buttons) {
            b.isClickable = true
            b.setOnClickListener { v: View -> onClickedButton(v) }
        }
    }

    private fun onClickedButton(v: View) {
        // Taps are ignored while the loading overlay is still visible.
        if (binding.loadingLayout.visibility == View.VISIBLE) {
            return
        }

        // Blocks repeat taps; sign-up and login stay unclickable until setEnableButtons runs
        // again.
        v.isClickable = false

        when (v.id) {
            R.id.signup_button, R.id.login_button -> goLogin(v.id == R.id.signup_button, signUpNextAction = getSignUpNextAction())
            R.id.agree1_button, R.id.agree2_button -> {
                // agree2_button opens agreement content 2, and agree1_button opens content 1.
                onClickAgreeButton(if (v.id == R.id.agree2_button) 2 else 1)
                // Agreement buttons are re-enabled at once since they only open AgreementActivity.
                v.isClickable = true
            }
        }
    }

    /**
     * Read by goLogin when building the LoginActivity extras; set by loginExistingUser and cleared
     * by checkLoginAnother.
     */
    private var isExistUser: Boolean = false

    private fun onClickAgreeButton(num: Int) {
        ActivityUtils.start(
            AgreementActivity::class.java,
            context(),
            Intent().putExtra("content_num", num)
        )
    }

    private fun getSignUpNextAction(): SignUpActivity.NextAction {
        // Always car-number registration.
        return SignUpActivity.NextAction.NavigateCarRegistrationForCarNumber
    }

    /*###################################################################
    ## main override
    ###################################################################*/
    override fun onResume() {
        super.onResume()

        // Restores clickability and listeners on every resume, for example after returning from
        // LoginActivity or AgreementActivity.
        setEnableButtons()
        MilavoUtils.hideSoftKeyboard(binding.signupButton)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Closes this screen only when request 112 returns RESULT_OK; other results leave it open.
        if (requestCode == 112) {
            if (resultCode == RESULT_OK) {
                finish()
            }
        }
    }
}
