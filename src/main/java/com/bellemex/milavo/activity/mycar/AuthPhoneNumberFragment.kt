package com.bellemex.milavo.activity.mycar

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedFragment
import com.bellemex.milavo.databinding.FragmentAuthPhoneNumberBinding
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.enums.AuthCellNumberErrorType
import com.bellemex.milavo.util.extension.setThrottledOnClickListener
import com.bellemex.milavo.util.tracking.TrackingEnum
import com.bellemex.milavo.viewmodel.AuthCellNumberViewModel
import com.bellemex.milavo.viewmodel.EventObserver

/**
 * Two-step phone verification screen: the user enters a phone number and agrees to the checkbox,
 * requests a code, then submits the code. On success, the verified number goes to the
 * activity-wide view model.
 */
class AuthPhoneNumberFragment : TrackedFragment() {
    /**
     * Set in dataBindingView and cleared in onDestroyView. The binding getter below throws if it
     * is read outside that window.
     */
    private var _binding: FragmentAuthPhoneNumberBinding? = null
    private val binding get() = _binding!!
    /**
     * viewModel lives only as long as this fragment. askEngineOilViewModel is shared with the
     * hosting activity, so the user-info request and its errors belong to the wider flow.
     */
    private val viewModel: AuthCellNumberViewModel by viewModels()
    private val askEngineOilViewModel: AskEngineOilChangeIntervalViewModel by activityViewModels()
    /**
     * Starts at InputPhoneNumber. Only a successful number check in the apply handler moves it to
     * InputAuthCode, and nothing here moves it back.
     */
    private var viewType = ViewType.InputPhoneNumber

    /**
     * Each step carries the title text that updateLayout writes into binding.title.
     */
    enum class ViewType(val title: String) {
        InputPhoneNumber("쿠폰을 받을\n휴대폰 번호를 입력해주세요"),
        InputAuthCode("문자로 받은\n인증번호를 입력해주세요")
    }

    companion object {
        /**
         * Duration passed to every snackbar shown by this fragment, in whatever unit
         * MessageUtils.showSnackbar uses.
         */
        const val SNACKBAR_SHOW_DURATION = 3000
    }

    override fun dataBindingView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = setDataBinding(inflater, container) as FragmentAuthPhoneNumberBinding
        return binding.root
    }

    override fun initView(view: View) {
        // Registers this screen as the current one in the shared model before the view is set up.
        askEngineOilViewModel.updateCurrentFragment(AskEngineOilChangeIntervalViewModel.FragmentType.AuthPhoneNumberFragment)
        updateLayout(viewType)
        setListener()
        setObserver()
        // Records the phone-input tracking event, labelled with the period format from the shared
        // model.
        TrackingUtils.Common.eventEngineRemind(
            TrackingEnum.CommonEngineRemindAction.Phone_Input, askEngineOilViewModel.getPeriodEventLabelFormat()
        )
    }

    private fun setListener() {
        // Apply버튼
        binding.applyButton.setThrottledOnClickListener {
            when (viewType) {
                ViewType.InputPhoneNumber -> {
                    // If checkCellNumber returns false, nothing is sent and viewType stays as it
                    // is.
                    val enabledSend = viewModel.checkCellNumber()
                    if (enabledSend) {
                        binding.progressbarLayout.visibility = View.VISIBLE
                        viewModel.sendAuthCode()
                        // The step switches before any reply arrives. The updateButtonState call
                        // then disables the button until an 11-character number and a 4-character
                        // code are present. For example, a 3-character code keeps it disabled, and
                        // 4 characters enable it.
                        viewType = ViewType.InputAuthCode
                        updateButtonState()
                    }
                }
                ViewType.InputAuthCode -> {
                    binding.progressbarLayout.visibility = View.VISIBLE
                    // The outcome arrives later through the verifiedCellNumber or respondedError
                    // observers.
                    viewModel.inputCellNumber()
                    // 2차 인증할 때 이중 클릭 방지
                    binding.applyButton.isClickable = false
                }
            }
            // Runs for both branches, so a failed number check still re-applies the current layout
            // and keyboard.
            updateLayout(viewType)
        }

        // 인증번호 재전송 버튼
        binding.resendCodeButton.setThrottledOnClickListener {
            binding.authCodeEditText.requestFocus()
            // Clearing the code triggers its watcher, which clears the error and disables the
            // button before the new code is requested.
            binding.authCodeEditText.setText("")
            binding.progressbarLayout.visibility = View.VISIBLE
            viewModel.sendAuthCode()
            MessageUtils.showSnackbar(
                binding.applyButton,
                "인증번호를 다시 요청했어요.",
                SNACKBAR_SHOW_DURATION,
                DimensionUtils.dp2px(72),
                null
            )
        }

        // 전화번호 edittext
        binding.phoneNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // beforeTextChanged sees the old text, so the error is hidden as soon as typing
                // starts in an empty field.
                if (s.toString().isEmpty()) {
                    binding.phoneNumberInputLayout.isErrorEnabled = false
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // An existing error stays while the length is between 1 and 10 or above 11. It is
                // hidden at 0 or exactly 11 characters.
                if (s.toString().isEmpty() || s.toString().length == 11) {
                    binding.phoneNumberInputLayout.isErrorEnabled = false
                }
                // The model's copy follows every edit. The number field remains visible in the
                // code step, so edits made there are rechecked.
                viewModel.enteredCellNumber = s.toString()
                if (viewType == ViewType.InputAuthCode)
                    viewModel.checkCellNumber()
                updateButtonState()
            }

        })

        // 인증번호 edittext
        binding.authCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Also fires for the programmatic clears from resend, expiry and the timer.
                if (s.toString().isEmpty()) {
                    binding.authCodeInputLayout.isErrorEnabled = false
                }
                viewModel.enteredAuthCode = s.toString()
                updateButtonState()
            }
        })

        // The checkbox gates the button in both steps, even though it is hidden during the code
        // step.
        binding.agreeCheck.setOnCheckedChangeListener { _, _ ->
            updateButtonState()
        }
    }

    private fun setObserver() {
        // Every error first hides the progress overlay. Number and invalid-code errors appear on
        // their input fields, the other listed types appear as snackbars, and any remaining type
        // only hides the overlay.
        viewModel.respondedError.observe(viewLifecycleOwner) { type ->
            binding.progressbarLayout.visibility = View.GONE
            when (type) {
                AuthCellNumberErrorType.InputNumber -> {
                    binding.phoneNumberInputLayout.error = type.message
                }
                AuthCellNumberErrorType.AuthCodeInvalid -> {
                    binding.authCodeInputLayout.error = type.message
                }
                AuthCellNumberErrorType.AuthCodeExpired -> {
                    MessageUtils.showSnackbar(
                        binding.applyButton, type.message, SNACKBAR_SHOW_DURATION, DimensionUtils.dp2px(72), null
                    )
                    // Clearing the expired code disables the apply button through the code
                    // watcher.
                    binding.authCodeEditText.setText("")
                }
                AuthCellNumberErrorType.AuthCodeRequestLimit -> {
                    MessageUtils.showSnackbar(
                        binding.applyButton, type.message, SNACKBAR_SHOW_DURATION, DimensionUtils.dp2px(72), null
                    )
                }
                AuthCellNumberErrorType.AuthCodeRequestFail -> {
                    MessageUtils.showSnackbar(
                        binding.applyButton, type.message, SNACKBAR_SHOW_DURATION, DimensionUtils.dp2px(72), null
                    )
                }
                else -> {}
            }
        }

        viewModel.timerText.observe(viewLifecycleOwner) {
            with(binding) {
                // A timer tick is treated as the end of the pending request, so it hides the
                // progress overlay.
                if (progressbarLayout.visibility == View.VISIBLE) progressbarLayout.visibility =
                    View.GONE
                timerLabel.text = it
                // At "00:00" the code field is emptied, which leaves the button disabled until a
                // new 4-character code is typed.
                if (it == "00:00") {
                    authCodeEditText.setText("")
                }
            }
        }

        // 인증이 완료되면 리마인드 사용자 정보 요청
        viewModel.verifiedCellNumber.observe(viewLifecycleOwner, EventObserver { phoneNumber ->
            if (phoneNumber.length != 11) return@EventObserver
            // Its failures come back through the errorMessage observer below.
            askEngineOilViewModel.requestPostPurchaseRemindUserInfo(phoneNumber)
            binding.progressbarLayout.visibility = View.GONE
        })

        askEngineOilViewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            // Empty messages are skipped, leaving the overlay as it was.
            if (it.isEmpty()) return@EventObserver
            MessageUtils.showSnackbar(
                binding.applyButton,
                it,
                SNACKBAR_SHOW_DURATION,
                DimensionUtils.dp2px(72),
                null
            )
            binding.progressbarLayout.visibility = View.GONE
        })

    }


    /**
     * Focuses and opens the keyboard for the active step's field. The number container is always
     * shown, the code container only in the code step, and the checkbox only in the number step.
     */
    private fun updateLayout(type: ViewType) {
        when (type) {
            ViewType.InputPhoneNumber -> {
                MilavoUtils.showSoftKeyboard(binding.phoneNumberEditText, 100L)
            }
            ViewType.InputAuthCode -> {
                MilavoUtils.showSoftKeyboard(binding.authCodeEditText, 100L)
            }
        }
        binding.title.text = type.title
        binding.phoneNumberContainer.visibility = View.VISIBLE
        binding.authCodeContainer.visibility =
            if (type == ViewType.InputAuthCode) View.VISIBLE else View.GONE
        binding.agreeCheck.visibility =
            if (type == ViewType.InputPhoneNumber) View.VISIBLE else View.GONE
    }

    /**
     * An unchecked box disables the button in either step. Otherwise the number step needs a
     * non-empty number, while the code step needs exactly 11 number characters and exactly 4 code
     * characters.
     */
    private fun updateButtonState() {
        val isAgreeCheck = binding.agreeCheck.isChecked
        if (!isAgreeCheck) {
            binding.applyButton.isEnabled = false
            return
        }
        binding.applyButton.apply {
            isEnabled = when (viewType) {
                ViewType.InputPhoneNumber -> {
                    val cellNumber = viewModel.enteredCellNumber
                    cellNumber?.isNotEmpty() ?: true
                }
                ViewType.InputAuthCode -> {
                    val cellNumber = viewModel.enteredCellNumber
                    val authCode = viewModel.enteredAuthCode
                    if (cellNumber?.length != 11) false
                    else if (authCode?.length != 4) false
                    else true
                }
            }
            // Mirroring isEnabled re-enables clicks that the code submission turned off.
            isClickable = isEnabled
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the title, visibility and keyboard for the current step when the screen comes
        // back to the front.
        updateLayout(viewType)
    }

    /**
     * Layout resource for this screen.
     */
    override fun getLayoutId() = R.layout.fragment_auth_phone_number

    override fun onDestroyView() {
        super.onDestroyView()
        // The view can be destroyed while the fragment lives on, so the binding is dropped here.
        // Any later access to binding throws.
        _binding = null
    }
}
