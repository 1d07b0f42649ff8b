/*
 * Bottom-sheet step where the user picks an oil-change schedule of 2, 4 or 6 months, shared with
 * the other steps through an activity-scoped AskEngineOilChangeIntervalViewModel. initView marks
 * this step current, writes a period to the view model, wires the rows and the apply button, and
 * logs a show event. Applying logs a click, requests the next step and dismisses; any other close
 * sets the step back to AskEngineOilChangeInterval. The sheet is not draggable and has no dimmed
 * background.
 */
package com.bellemex.milavo.activity.mycar

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedBottomSheetDialogFragment
import com.bellemex.milavo.activity.mycar.AskEngineOilChangeIntervalViewModel.FragmentType
import com.bellemex.milavo.databinding.FragmentEngineoilSchedulePickerBinding
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.tracking.TrackingEnum

import net.milavo.android.mds.foundation.color.MDSColor

class EngineOilSchedulePickerFragment : TrackedBottomSheetDialogFragment() {

    private var _binding: FragmentEngineoilSchedulePickerBinding? = null
    private val binding get() = _binding!!
    private val viewModel: AskEngineOilChangeIntervalViewModel by activityViewModels()
    /**
     * Set only by the apply button; onDestroyView reads it to tell a confirmed close from a
     * cancel.
     */
    private var isConfirmed = false
    private var isRestored = false
    
    override fun setDataBinding() {
        _binding = setDataBinding(contentView) as FragmentEngineoilSchedulePickerBinding
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isRestored = savedInstanceState != null
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as? BottomSheetDialog
            bottomSheetDialog?.let { sheetDialog ->
                sheetDialog.behavior.apply { setDraggable(false) }
                val window = dialog.window
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
        return dialog
    }

    override fun initView() {
        viewModel.updateCurrentFragment(FragmentType.EngineOilSchedulePicker)
        // Reset each time the view is built, so a confirm from an earlier view does not carry
        // over.
        isConfirmed = false

        // Two months is preselected and pushed to the view model, so applying without tapping a
        // row still sends a period. A recreated sheet keeps the period already chosen.
        when (if (isRestored) viewModel.selectedPeriod else 2) {
            4 -> selectPeriod(4)
            6 -> selectPeriod(6)
            else -> selectPeriod(2)
        }

        binding.period1Layout.setOnClickListener {
            selectPeriod(2)
        }

        binding.period2Layout.setOnClickListener {
            selectPeriod(4)
        }

        binding.period3Layout.setOnClickListener {
            selectPeriod(6)
        }

        TrackingUtils.Common.eventEngineRemind(
            TrackingEnum.CommonEngineRemindAction.Bottom_Show,
            "overamonth",
        )

        binding.applyButton.setOnClickListener {
            isConfirmed = true
            TrackingUtils.Common.eventEngineRemind(
                TrackingEnum.CommonEngineRemindAction.Bottom_Click,
                "overamonth",
            )
            // The next step is requested while isConfirmed is already true, so the later
            // onDestroyView will not reset the step.
            viewModel.requestNextFragment()
            dismiss()
        }


    }

    /**
     * Writes the view model first so the chosen months outlive this fragment, then restyles the
     * rows.
     */
    private fun selectPeriod(months: Int) {
        viewModel.selectedPeriod = months
        updatePeriodSelection(months)
    }

    /**
     * The months in each Triple must match the values the click listeners pass; the matching row
     * gets accent text and a visible check, the others secondary text and a hidden check.
     */
    private fun updatePeriodSelection(selected: Int) {
        val periods = listOf(
            Triple(binding.period1Text, binding.period1CheckIcon, 2),
            Triple(binding.period2Text, binding.period2CheckIcon, 4),
            Triple(binding.period3Text, binding.period3CheckIcon, 6),
        )
        periods.forEach { (text, icon, months) ->
            val isSelected = months == selected
            text.setTextColor( if (isSelected) MDSColor.getTextAccent() else MDSColor.getTextSecondary() )
            icon.visibility = if (isSelected) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released here, so nothing below may touch binding.
        _binding = null

        // 유저가 날짜 선택없이 dismiss를 닫았으면 바로 AskEngineOilChangeInterval로 이동
        if (!isConfirmed) {
            viewModel.updateCurrentFragment(FragmentType.AskEngineOilChangeInterval)
        }
    }

    companion object {
        val TAG: String = EngineOilSchedulePickerFragment::class.java.simpleName
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_engineoil_schedule_picker
    }
}
