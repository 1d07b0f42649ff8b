/*
 * Shows a bottom sheet that asks how many months ago the engine oil was last changed and reports
 * through a BooleanCallback whether an entry was saved. The picker's index is the month count,
 * which the apply button hands to the ViewModel. The fragment then waits on resultInput. A
 * successful save reports true and clears the listener. Any other way of closing the sheet,
 * including a failed save, skip or an outside tap, reaches onDismiss with the listener still set
 * and reports false. Tracking events are logged for showing the sheet, for each button and for an
 * outside-tap cancel.
 */
package com.bellemex.milavo.activity.maintenance.list

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedBottomSheetDialogFragment
import com.bellemex.milavo.databinding.FragmentMaintenanceInputRecentEngineOilBinding
import com.bellemex.milavo.util.BooleanCallback
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.tracking.TrackingEnum

class MaintenanceInputRecentEngineOilFragment : TrackedBottomSheetDialogFragment() {

    private lateinit var binding: FragmentMaintenanceInputRecentEngineOilBinding
    private val viewModel: MaintenanceInputRecentEngineOilViewModel by viewModels()
    private var listener: BooleanCallback? = null

    companion object {
        /**
         * 자신을 보여준다
         */
        @JvmStatic
        fun showSelf(fragmentManager: FragmentManager, listener: BooleanCallback) {
            // The listener is set before show so that it is in place before any button or
            // dismissal can use it.
            MaintenanceInputRecentEngineOilFragment().run {
                useSliding = true
                setListener(listener)
                show(fragmentManager)
            }
        }
    }

    fun setListener(listener: BooleanCallback) {
        this.listener = listener
    }

    override fun getLayoutId(): Int = R.layout.fragment_maintenance_input_recent_engine_oil

    override fun setDataBinding() {
        binding = setDataBinding(contentView) as FragmentMaintenanceInputRecentEngineOilBinding
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        bottomSheetDialog.setOnShowListener { dialog ->
            (dialog as? BottomSheetDialog)?.run {
                // With dragging off, a swipe cannot close the sheet, so it closes only through the
                // buttons, the save result or a cancel.
                this.behavior.isDraggable = false

                // 반투명 영역 클릭 시 닫힘 동작
                setOnCancelListener {
                    // This only tracks the cancel; the dismissal that follows still goes through
                    // onDismiss, which reports false.
                    viewModel.trackingTutorialEvent(TrackingEnum.MaintenanceAction.Click, "빈영역", from = safeFrom)
                }
            }
        }

        return bottomSheetDialog
    }

    override fun initView() {
        initPicker()
        binding.applyButton.setOnClickListener {
            awhileDisabledClick(activity) {
                // Because minValue is 0, the picker value equals the month count; for example,
                // index 3 is shown as "3개월 전" and sends 3.
                val value = binding.monthPicker.value
                viewModel.trackingTutorialEvent(TrackingEnum.MaintenanceAction.Click, month = value, from = safeFrom)
                viewModel.inputEngineOilDiary(value)
            }
        }
        binding.skipButton.setOnClickListener {
            viewModel.trackingTutorialEvent(TrackingEnum.MaintenanceAction.Click, "건너뛰기", from = safeFrom)
            slidingDismiss()
        }

        // Observing with the fragment as owner ties delivery to the fragment's lifecycle.
        viewModel.resultInput.observe(this) {
            if (it) {
                listener?.result(true)
                // The listener is cleared before dismissing so that onDismiss does not also report
                // false.
                listener = null
                slidingDismiss()
            } else {
                // The listener is kept here, so the dismiss below reports false after the toast.
                MessageUtils.showToast(R.string.toast_save_failed)
                slidingDismiss()
            }
        }

        viewModel.trackingTutorialEvent(TrackingEnum.MaintenanceAction.Show, from = safeFrom)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal; after a successful save the listener has already been cleared,
        // so only true is reported.
        listener?.result(false)
    }

    // 피커 설정
    private fun initPicker() {
        binding.monthPicker.run {
            minValue = 0
            // This gives 19 entries, from 0 to 18, and displayedValues must be built from the same
            // bounds so that each index has exactly one label.
            maxValue = 18
            value = 6
            // With wrapping off, 0 (this month) and 18 stay at the ends of the wheel.
            wrapSelectorWheel = false
            displayedValues = viewModel.getPickerDisplayedValues(minValue, maxValue)
        }
    }
}
