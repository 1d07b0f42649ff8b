/*
 * Shows a bottom-sheet picker for a base date built from year, month and optional day wheels, with
 * its texts, limits and starting date taken from MaintenanceBaseDatePickerViewModel. initView sets
 * up the header, then the wheel ranges and labels, then the starting date, because the starting
 * date relies on the ranges set just before it. Each wheel change re-bounds the wheels after it
 * through updateDaysInMonth, which clamps the day and recomputes whether apply is enabled. Apply
 * hands the three wheel values to the view model, sends a tracking event and dismisses the sheet.
 */
package com.bellemex.milavo.activity.maintenance.list

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedBottomSheetDialogFragment
import com.bellemex.milavo.databinding.FragmentMaintenanceBaseDatePickerBinding
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.TextViewHelper
import com.bellemex.milavo.util.tracking.TrackingEnum
import net.milavo.android.mds.foundation.color.MDSColor

class MaintenanceBaseDatePickerFragment : TrackedBottomSheetDialogFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_maintenance_base_date_picker
    private val viewModel: MaintenanceBaseDatePickerViewModel by viewModels()
    private lateinit var binding: FragmentMaintenanceBaseDatePickerBinding

    override fun setDataBinding() {
        binding = setDataBinding(contentView) as FragmentMaintenanceBaseDatePickerBinding
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Drag is turned off only when the shown dialog is a BottomSheetDialog, and only after it
        // is shown, since the behavior is read in the show listener.
        return super.onCreateDialog(savedInstanceState).apply { setOnShowListener { if (it is BottomSheetDialog) it.behavior.isDraggable = false } }
    }

    override fun initView() {
        initHeader()
        initDatePickers()
        initBaseDate()
        binding.applyButton.setOnClickListener {
            awhileDisabledClick(activity) {
                // The wheel values are read before slidingDismiss runs, so they are still the ones
                // on screen.
                viewModel.applyBaseDate(binding.yearPicker.value, binding.monthPicker.value, binding.dayPicker.value)
                viewModel.trackingEvent(TrackingEnum.MaintenanceAction.Click, "\ubc84\ud2bc", safeFrom)
                slidingDismiss()
            }
        }
        viewModel.trackingEvent(TrackingEnum.MaintenanceAction.Show, from = safeFrom)
    }

    private fun initHeader() {
        binding.titleLabel.text = viewModel.title
        binding.descriptionLabel.text = viewModel.description
        binding.guideLabel.apply {
            visibility = if (viewModel.guideDate.isNotEmpty()) View.VISIBLE else View.GONE
            // Visibility is set first and then checked, so the message and highlight are applied
            // only when guideDate is not empty; the highlight comes after the text because it
            // marks guideDate inside that text.
            if (visibility == View.VISIBLE) {
                text = viewModel.guideMessage
                TextViewHelper.setHighlightedText(this, viewModel.guideDate, MDSColor.getTextAccent())
            }
        }
        binding.applyButton.text = viewModel.buttonText
    }

    private fun initDatePickers() {
        binding.yearPicker.apply {
            minValue = 1970
            maxValue = viewModel.todayYear
            // Labels are built after min and max are set, one per value; with todayYear 2000 the
            // range 1970..2000 gives 31 labels.
            setPickerDisplayedValues(this, "\ub144")
            setOnValueChangedListener { _, _, newVal ->
                binding.monthPicker.maxValue = viewModel.getMaxMonthsInYear(newVal)
                // Uses the month wheel's current value, which may already be limited by the new
                // month maximum set on the line above.
                updateDaysInMonth(newVal, binding.monthPicker.value)
                trackWheelScroll()
            }
        }
        binding.monthPicker.apply {
            minValue = 1
            maxValue = 12
            setPickerDisplayedValues(this, "\uc6d4")
            setOnValueChangedListener { _, _, newVal ->
                updateDaysInMonth(binding.yearPicker.value, newVal)
                trackWheelScroll()
            }
        }
        binding.dayPicker.apply {
            minValue = 1
            // A fixed range to start with; the real maximum and the day labels come only from
            // updateDaysInMonth.
            maxValue = 31
            setOnValueChangedListener { _, _, _ ->
                updateButtonEnable()
                trackWheelScroll()
            }
        }

        binding.spacingView.visibility = if (viewModel.isHiddenDayPicker) View.GONE else View.VISIBLE
        binding.dayPicker.visibility = if (viewModel.isHiddenDayPicker) View.GONE else View.VISIBLE
    }

    private fun initBaseDate() {
        // Expects year, month and day joined by dots, such as "2001.3.15" giving 2001, 3 and 15;
        // any other number of parts, or a null baseDate, falls back to today's year and month.
        viewModel.baseDate?.split(".")?.let {
            if (it.size == 3) {
                binding.yearPicker.value = it[0].toInt()
                // The month maximum is set before the month value, so that value is checked
                // against this year's limit rather than the previous one.
                binding.monthPicker.maxValue = viewModel.getMaxMonthsInYear(binding.yearPicker.value)
                binding.monthPicker.value = it[1].toInt()
                binding.dayPicker.value = it[2].toInt()
                updateDaysInMonth(binding.yearPicker.value, binding.monthPicker.value)
                return
            }
        }
        binding.yearPicker.value = viewModel.todayYear
        binding.monthPicker.maxValue = viewModel.getMaxMonthsInYear(viewModel.todayYear)
        binding.monthPicker.value = viewModel.todayMonth
        updateDaysInMonth(viewModel.todayYear, viewModel.todayMonth)
    }

    private fun updateDaysInMonth(year: Int, month: Int) {
        val picker = binding.dayPicker

        // If the maximum cannot be set, the failure is logged and the old maximum stays, but
        // labels and the day value are still refreshed below.
        runCatching { picker.maxValue = viewModel.getMaxDaysInMonth(year, month) }
            .onFailure { DLog.printStackTrace(it) }

        setPickerDisplayedValues(picker, "\uc77c")
        // The current day and the new maximum go to validDay, which picks the value kept on the
        // wheel.
        picker.value = viewModel.validDay(picker.value, picker.maxValue)
        updateButtonEnable()
    }

    private fun setPickerDisplayedValues(picker: NumberPicker, label: String) {
        // Wrapping is off, so each wheel stops at its first and last value.
        picker.wrapSelectorWheel = false
        picker.displayedValues = (picker.minValue..picker.maxValue)
            .map { "$it$label" }
            .toTypedArray()
    }

    private fun updateButtonEnable() {
        val year = binding.yearPicker.value
        val month = binding.monthPicker.value
        val day = binding.dayPicker.value
        // With the day wheel hidden the button is always enabled; otherwise only when
        // isChangedBaseDate accepts the picked date.
        binding.applyButton.isEnabled = viewModel.isHiddenDayPicker || viewModel.isChangedBaseDate(year, month, day)
    }

    private fun trackWheelScroll() {
        viewModel.trackingEvent(TrackingEnum.MaintenanceAction.Click, "\ud720", safeFrom)
    }

    companion object {
        @JvmStatic
        fun showSelf(fragmentManager: FragmentManager) {
            // useSliding is set before show, on a fresh instance for each call.
            MaintenanceBaseDatePickerFragment()
                .apply { useSliding = true }
                .show(fragmentManager)
        }
    }
}
