/*
 * Lets a user request a password-reset email, then reports the server's answer in a dialog. The
 * Enter key on the email field and the reset button both lead into the button's click handler.
 * That handler disables the button, validates through checkData and then calls initPassword. The
 * server callback ends in onSuccess or onFailed, and both re-enable the button and hide the
 * progress indicator. mUserEmail is the shared state read by validation, the request, the dialogs
 * and the result intent, and a confirmed success returns RESULT_OK with that address under
 * "email".
 */
package com.bellemex.milavo.activity.auth

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.core.text.HtmlCompat
import com.google.android.material.textfield.TextInputLayout
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedActivity
import com.bellemex.milavo.databinding.ActivityInitPasswordBinding
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerAuthCallback
import com.bellemex.milavo.ui.MilavoButtonCallback
import com.bellemex.milavo.ui.MilavoDialog
import com.bellemex.milavo.ui.ObservableScrollViewCallbacks
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.OnTouchSavedListener
import com.bellemex.milavo.util.ScrollState
import com.bellemex.milavo.util.ScrollUtils
import com.bellemex.milavo.util.SendToUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.contextbase.FontUtils
import net.milavo.android.util.ActivityUtils

class InitPasswordActivity : TrackedActivity() {
    private lateinit var binding: ActivityInitPasswordBinding

    /**
     * Empty means no address yet; checkData reports that case as a required-field error.
     */
    private var mUserEmail: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 데이타 바인딩 설정
        binding = setDataBinding(R.layout.activity_init_password) as ActivityInitPasswordBinding
        initCommon()

        val toolbar = binding.toolbar
        ActivityUtils.toolbarGray(this, toolbar, false).setNavigationOnClickListener {
            onBackPressed()
        }

        setStatusBarColor(this, Color.WHITE)

        // A missing "email" extra falls back to an empty string, leaving the field blank.
        mUserEmail = intent().getStringExtra("email") ?: ""
        binding.emailField.editText?.setText(mUserEmail)

        MilavoUtils.showSoftKeyboard(binding.emailField.editText, 300)

        TrackingUtils.Login.eventInquire("PW", "Click")
    }

    private fun initCommon() {
        // Only the key-up of Enter is consumed. An invalid address shows the error without
        // submitting, while a valid one reuses the button's click path so validation and the
        // request stay in one place.
        binding.emailField.editText?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                if (!MilavoString.isValidEmail(mUserEmail)) {
                    setError(binding.emailField, getString(R.string.error_invalid_email))
                } else {
                    binding.initPwButton.performClick()
                }
                true
            } else {
                false
            }
        }

        // Keeps mUserEmail in step with the typed text so the Enter-key check sees the latest
        // value.
        binding.emailField.editText.afterTextChanged { e: Editable ->
            mUserEmail = e.toString()
        }

        // Releasing a touch on the field clears its error, and returning false lets the EditText
        // still handle focus and cursor placement.
        binding.emailField.editText?.setOnTouchListener(object : OnTouchSavedListener() {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                super.onTouch(v, event)
                if (event != null) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        setError(binding.emailField, "")
                    }
                }
                return false
            }
        })

        // Asks keyboards that honour this private option to start in English input mode.
        binding.emailField.editText?.setPrivateImeOptions("defaultInputmode=english;")
        binding.emailField.editText?.hint = HtmlCompat.fromHtml("<medium>이메일을 입력하세요</medium>", 0)
        binding.emailField.editText?.setText(mUserEmail)

        // 스크롤 할 때 툴바 백그라운드 변화
        binding.scrollView.setScrollViewCallbacks(object : ObservableScrollViewCallbacks {
            override fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean) {
                ScrollUtils.changeBackgroundColor(binding.toolbar, scrollY, Color.WHITE);
            }
            override fun onDownMotionEvent() {
            }

            override fun onUpOrCancelMotionEvent(scrollState: ScrollState) {
            }
        })

        binding.scrollView.setOnTouchListener(object : OnTouchSavedListener() {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                super.onTouch(v, event)
                // oldY comes from OnTouchSavedListener, and a release at the same Y is treated as
                // a tap that hides the keyboard. Drags leave it open, and returning false keeps
                // scrolling working.
                if (event.action == MotionEvent.ACTION_UP && oldY == event.y) { // Normal Click
                    MilavoUtils.hideSoftKeyboard(binding.emailField.editText)
                }
                return false
            }
        })

        binding.initPwButton.setOnClickListener {
            // Blocks repeated submits until validation fails or onSuccess/onFailed restores
            // clickability.
            binding.initPwButton.isClickable = false

            // Reads the field again so the request uses exactly what is shown.
            mUserEmail = binding.emailField.editText?.text?.toString() ?: ""
            // checkData returns true when there is an error, so true here means abort.
            if (checkData()) {
                binding.initPwButton.isClickable = true
                hideProgressIndicator()
                return@setOnClickListener
            }

            MilavoUtils.hideSoftKeyboard(binding.emailField.editText)

            initPassword() // 비밀번호 초기화 요청하기
        }
    }

    private fun initPassword() {
        showProgressIndicator()

        // 서버에 초기화 요청하기
        Server.auth(object : ServerAuthCallback() {
            override fun success(message: String) { onSuccess() }
            override fun failed(error: String) { onFailed(error) }
        }).initPassword(mUserEmail)

        // Logged when the request is issued, not when it completes.
        TrackingUtils.Login.eventInquire("PW", "Send")
    }

    /**
     * Returns true on invalid input. An empty address gives error_field_required, and a non-empty
     * address failing isValidEmail gives error_invalid_email. Either way the field is focused and
     * the error is shown on it.
     */
    private fun checkData(): Boolean {
        var isError = false
        var field: TextInputLayout? = null
        var message = ""

        if (mUserEmail.isEmpty()) {
            isError = true
            message = getString(R.string.error_field_required)
            field = binding.emailField
        } else if (!MilavoString.isValidEmail(mUserEmail)) {
            isError = true
            message = getString(R.string.error_invalid_email)
            field = binding.emailField
        }

        if (isError) {
            field?.requestFocus()
            setError(field, message)
        }
        return isError
    }

    private fun onSuccess() {
        // Only pressing OK returns the result and finishes; the button is re-enabled right away
        // below.
        MessageUtils.showOkDialog(context(), "메일이 발송되었습니다", "이메일(${mUserEmail})을 확인하여 안내에 따라 주세요.", object : MilavoButtonCallback {
            override fun onPositive(dialog: MilavoDialog) {
                setResult(RESULT_OK, Intent().putExtra("email", mUserEmail))
                finish()
            }
        })

        binding.initPwButton.isClickable = true
        hideProgressIndicator()

        TrackingUtils.Login.eventInquire("PW", "Success")
    }

    private fun onFailed(error: String) {
        // Used only when the error starts with "4" but has no second colon-separated part. For
        // example, "404:No account" becomes "No account", while "404" throws on index 1, is caught
        // and keeps this text. Anything after a second colon is dropped.
        var message = "$mUserEmail 주소로 가입된 정보가 확인되지 않습니다. 메일주소가 기억나지 않을 경우 문의 부탁드립니다."
        if (error.startsWith("4")) {
            try {
                message = error.split(":")[1]
            } catch (e: Exception) {
                DLog.printStackTrace(e)
            }
        } else {
            // Errors not starting with "4" get the temporary-failure message.
            message = "일시적인 장애로 가입정보를 확인하지 못했습니다. 잠시 후 다시 시도해 주세요."
        }

        MessageUtils.showDialog(context(),
            "메일 발송을 실패했습니다", message, "문의하기", getString(R.string.label_button_close), object : MilavoButtonCallback {
            override fun onPositive(dialog: MilavoDialog) {
                // The positive button opens the inquiry flow with preset title and body text and
                // the "PW" tag; the close button has no extra action.
                SendToUtils.selectInquire(
                    "이메일 계정",
                    "이메일 주소가 기억나지 않으시나요?<br/>평소 자주 사용하는 이메일 주소를 보내주세요!", "PW")
            }
        })

        binding.initPwButton.isClickable = true
        hideProgressIndicator()

        TrackingUtils.Login.eventInquire("PW", "Fail")
    }


    /**
     * A null layout is ignored, an empty string turns error display off, and the font is reapplied
     * after each change.
     */
    private fun setError(textInputLayout: TextInputLayout?, error: String) {
        if (textInputLayout == null) return

        textInputLayout.isErrorEnabled = error.isNotEmpty()
        textInputLayout.error = error
        FontUtils.applyFontTextInputLayout(textInputLayout)
    }

    override fun onBackPressed() {
        // When hideSoftKeyboard returns true, finishing is delayed by 300; otherwise the activity
        // finishes at once.
        if (MilavoUtils.hideSoftKeyboard(binding.emailField.editText)) {
            postDelayed({
                finish()
            }, 300)
        } else {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()

        // Closes the keyboard whenever the screen leaves the foreground.
        MilavoUtils.hideSoftKeyboard(binding.emailField.editText)
    }
}
