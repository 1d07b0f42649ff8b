/*
 * Hosts a multi-step flow that the view model drives through its currentFragment LiveData. Each
 * FragmentType it emits either swaps the fragment in the container, adjusting the toolbar buttons,
 * or opens the schedule picker as a dialog. The exit button only asks the view model for an event,
 * and the activity answers it with a leave-confirmation dialog. A finishWithPeriod event launches
 * CouponIssueStateActivity with the selected period, and that screen's result is passed on as this
 * activity's own result before it closes.
 */
package com.bellemex.milavo.activity.mycar

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.mycar.AskEngineOilChangeIntervalViewModel.FragmentType
import com.bellemex.milavo.databinding.ActivityAskEngineOilChangeIntervalBinding
import com.bellemex.milavo.ui.MilavoButtonCallback
import com.bellemex.milavo.ui.MilavoDialog
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.tracking.TrackingEnum
import com.bellemex.milavo.viewmodel.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import kr.co.mibevik.feature.firstcouponissue.CouponIssueStateActivity

@AndroidEntryPoint
class AskEngineOilChangeIntervalActivity : Hilt_AskEngineOilChangeIntervalActivity() {

    /**
     * Assigned by getBinding in onCreate, so reading it before onCreate runs throws an
     * uninitialized-property error.
     */
    private lateinit var binding: ActivityAskEngineOilChangeIntervalBinding
    val viewModel : AskEngineOilChangeIntervalViewModel by viewModels()

    /**
     * Created once on first use and kept, so the isAdded check in setObserver can stop the same
     * dialog instance from being shown twice.
     */
    private val engineOilSchedulePickerDialog: EngineOilSchedulePickerFragment by lazy { EngineOilSchedulePickerFragment().apply { useSliding = true } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView and setListener, because both read binding.
        getBinding()
        setContentView(binding.root)

        setListener()
        setObserver()
    }

    private fun getBinding() {
        binding = ActivityAskEngineOilChangeIntervalBinding.inflate(layoutInflater)
    }

    private fun setListener() {
        // Both toolbar buttons go through onBackPressed, so they follow the same pop-or-finish
        // rule as the system back key.
        binding.closeButton.setOnClickListener {
            onBackPressed()
        }

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.exitButton.setOnClickListener {
            // The dialog is not shown here; it appears only when the view model fires
            // showAskFinishDialog, which setObserver handles.
            viewModel.requestShowAskFinishDialog()
        }
    }

    private fun replaceFragment(type: FragmentType) {
        updateToolbarLayout(type)

        val tag = type.name

        // Skips the work when the container already shows this type, so repeated emissions of the
        // same type don't stack duplicate back stack entries.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container)?.tag != tag) {
            // Reuses an instance still held by the fragment manager under this tag before building
            // a new one.
            var fragment = supportFragmentManager.findFragmentByTag(tag)
            if (fragment == null) {
                // Any other type, such as EngineOilSchedulePicker, leaves fragment null, so
                // nothing is committed.
                fragment = when (type) {
                    FragmentType.AskEngineOilChangeInterval -> AskEngineOilChangeIntervalFragment()
                    FragmentType.EngineOilChangeSuggest -> EngineOilChangeSuggestFragment()
                    FragmentType.AuthPhoneNumberFragment -> AuthPhoneNumberFragment()
                    else -> null
                }
            }
            fragment?.let {
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.fragment_container, it, tag)
                    // Each screen adds one entry named by its tag, and onBackPressed counts these
                    // entries; the first screen is entry 1.
                    addToBackStack(tag)
                }.commit()
            }
        }
    }

    private fun setObserver() {
        with(viewModel) {
            currentFragment.observe(this@AskEngineOilChangeIntervalActivity) {
                // A null value is ignored, so no screen or dialog changes.
                it ?: return@observe

                when (it) {
                    FragmentType.AskEngineOilChangeInterval,
                    FragmentType.EngineOilChangeSuggest,
                    FragmentType.AuthPhoneNumberFragment -> {
                        replaceFragment(it)
                    }
                    FragmentType.EngineOilSchedulePicker -> {
                        if (engineOilSchedulePickerDialog.isAdded.not()) {
                            engineOilSchedulePickerDialog.show(
                                supportFragmentManager,
                                EngineOilSchedulePickerFragment.TAG
                            )
                        }
                    }
                }
            }

            showAskFinishDialog.observe(this@AskEngineOilChangeIntervalActivity, EventObserver {
                if (it) {
                    // Hides the soft keyboard of the focused view before the dialog opens.
                    currentFocus?.let { v ->
                        (this@AskEngineOilChangeIntervalActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(v.windowToken, 0)
                    }

                    val callback = object : MilavoButtonCallback {
                        override fun onPositive(dialog: MilavoDialog) {
                            TrackingUtils.Common.eventEngineRemind(
                                TrackingEnum.CommonEngineRemindAction.Popup_Ok, viewModel.getPeriodEventLabelFormat()
                            )
                            // Choosing to continue closes only the dialog and keeps the current
                            // screen.
                            dialog?.dismiss()
                            // Calls onResume on the fragment now in the container again after the
                            // dialog closes.
                            supportFragmentManager.findFragmentById(R.id.fragment_container)?.onResume()
                        }

                        override fun onNegative(dialog: MilavoDialog) {
                            TrackingUtils.Common.eventEngineRemind(
                                TrackingEnum.CommonEngineRemindAction.Popup_Close, viewModel.getPeriodEventLabelFormat()
                            )
                            // Choosing to leave ends the whole flow as cancelled, whatever step is
                            // showing.
                            setResult(RESULT_CANCELED)
                            finish()
                        }
                    }

                    MessageUtils.showDialog(
                        this@AskEngineOilChangeIntervalActivity.context(),
                        "1만원 쿠폰은 여기서만 받을 수 있어요",
                        "여기서 나가면 1만원 쿠폰이 사라져요.\n이대로 나갈까요?",
                        "계속하기",
                        "나가기",
                        callback
                    )

                    // Records the popup shown event after the dialog has been requested.
                    TrackingUtils.Common.eventEngineRemind(
                        TrackingEnum.CommonEngineRemindAction.Popup_Show, viewModel.getPeriodEventLabelFormat()
                    )
                }
            })

            finishWithPeriod.observe(this@AskEngineOilChangeIntervalActivity, EventObserver {
                if (it) {
                    finishWithPeriod()
                }
            })

            isShowProgressBar.observe(this@AskEngineOilChangeIntervalActivity) {
                // Shows or hides the progress overlay from the view model's flag.
                binding.progressbarLayout.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Exactly one of close, back or exit is visible for each type. The first screen shows close,
     * the middle steps show back, and phone authentication shows only exit, so leaving there goes
     * through the confirmation dialog.
     */
    private fun updateToolbarLayout(type: FragmentType) {
        when(type) {
            FragmentType.AskEngineOilChangeInterval -> {
                binding.closeButton.visibility = View.VISIBLE
                binding.backButton.visibility = View.GONE
                binding.exitButton.visibility = View.GONE
            }

            FragmentType.EngineOilChangeSuggest -> {
                binding.closeButton.visibility = View.GONE
                binding.backButton.visibility = View.VISIBLE
                binding.exitButton.visibility = View.GONE
            }

            FragmentType.EngineOilSchedulePicker -> {
                binding.closeButton.visibility = View.GONE
                binding.backButton.visibility = View.VISIBLE
                binding.exitButton.visibility = View.GONE
            }

            FragmentType.AuthPhoneNumberFragment -> {
                binding.closeButton.visibility = View.GONE
                binding.backButton.visibility = View.GONE
                binding.exitButton.visibility = View.VISIBLE
            }
        }
    }

    override fun onBackPressed() {
        // After the first screen and then the suggest screen, the count is 2, so back pops to the
        // first screen. At 1 or 0 the flow ends with a Churn event and a cancelled result.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            TrackingUtils.Common.eventEngineRemind(
                TrackingEnum.CommonEngineRemindAction.Churn, "start"
            )
            setResult(RESULT_CANCELED)
            super.finish()
        }
    }

    private fun finishWithPeriod() {
        // Tracks phone authentication done, labelled with the period format from the view model.
        TrackingUtils.Common.eventEngineRemind(
            TrackingEnum.CommonEngineRemindAction.Phone_Auth, viewModel.getPeriodEventLabelFormat()
        )

        val options: ActivityOptions = ActivityOptions.makeCustomAnimation(
            this,
            R.anim.fade_in_slow,
            R.anim.fade_out_slow
        )

        // Passes the chosen period and its tracking label to the coupon screen as extras.
        val intent = Intent(this, CouponIssueStateActivity::class.java).apply {
            putExtra("period", viewModel.selectedPeriod)
            putExtra("period_event_label", viewModel.getPeriodEventLabelFormat())
        }

        // The request code 604 is the one onActivityResult matches.
        startActivityForResult(
            intent,
            604,
            options.toBundle()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results for other request codes are ignored. For 604, RESULT_OK is passed on, and any
        // other code, including a cancelled back press, is passed on as RESULT_CANCELED. Either
        // way this activity finishes once the coupon screen returns.
        if (requestCode == 604) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            } else {
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }
}
