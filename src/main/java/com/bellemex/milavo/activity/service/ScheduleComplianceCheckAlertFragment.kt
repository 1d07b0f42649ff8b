/*
 * Shows a bottom sheet that asks yes or no about whether someone was punctual and returns the
 * answer through the callback. Each answer tap stores the choice, clears both options to the grey
 * style and then highlights only the chosen one. The send button stays disabled until an answer
 * exists and only dismisses the sheet. The answer is reported from onDismiss, so every way of
 * closing the sheet invokes the callback, with null if nothing was chosen.
 */
package com.bellemex.milavo.activity.service

import android.content.DialogInterface
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedBottomSheetDialogFragment
import com.bellemex.milavo.databinding.FragmentScheduleComplianceCheckAlertBinding
import com.bellemex.milavo.util.ImageUtils
import net.milavo.android.mds.foundation.color.MDSColor

class ScheduleComplianceCheckAlertFragment (
    val callback: (wasPunctual: Boolean?) -> Unit = {},
) : TrackedBottomSheetDialogFragment() {

    // A null value means no answer yet, and it is passed to the callback unchanged.
    private var wasPunctual: Boolean? = null
    private lateinit var binding: FragmentScheduleComplianceCheckAlertBinding

    override fun getLayoutId(): Int {
        return R.layout.fragment_schedule_compliance_check_alert
    }

    override fun setDataBinding() {
        binding = setDataBinding(contentView) as FragmentScheduleComplianceCheckAlertBinding
    }

    override fun initView() {
        // Send does not report the answer itself; onDismiss does.
        binding.sendButton.setOnClickListener {
            dismiss()
        }

        binding.answerNoButton.setOnClickListener {
            wasPunctual = false
            updateAnswerStatus()
        }

        binding.answerYesButton.setOnClickListener {
            wasPunctual = true
            updateAnswerStatus()
        }

        // On first display both options are grey and send is disabled, because wasPunctual is
        // still null.
        resetAnswerStatus()
    }

    private fun updateAnswerStatus() {
        // Resetting first clears the highlight of the earlier choice, for example when the answer
        // switches from yes to no.
        resetAnswerStatus()

        wasPunctual?.let {
            if (it == true) {
                binding.answerYesCardView.setCardBackgroundColor(MDSColor.getBackgroundAccentLight())
                binding.answerYesLabel.setTextColor(MDSColor.getTextAccent())
                ImageUtils.setImageTint(binding.answerYesIcon, MDSColor.getButtonBorderAccent(), null)
            } else {
                binding.answerNoCardView.setCardBackgroundColor(MDSColor.getButtonBackgroundSecondaryAlert())
                binding.answerNoLabel.setTextColor(MDSColor.getTextWarning())
                ImageUtils.setImageTint(binding.answerNoIcon, MDSColor.getButtonBorderAlert(), null)
            }
        }
    }

    private fun resetAnswerStatus() {
        // YES 초기화
        binding.answerYesCardView.setCardBackgroundColor(MDSColor.getBackgroundBaseSecondary())
        binding.answerYesLabel.setTextColor(MDSColor.getTextQuaternary())
        ImageUtils.setImageTint(binding.answerYesIcon, MDSColor.getTextQuaternary(), null)

        // NO 초기화
        binding.answerNoCardView.setCardBackgroundColor(MDSColor.getBackgroundBaseSecondary())
        binding.answerNoLabel.setTextColor(MDSColor.getTextQuaternary())
        ImageUtils.setImageTint(binding.answerNoIcon, MDSColor.getTextQuaternary(), null)

        // This runs after wasPunctual is set on every tap, so the first answer enables send.
        binding.sendButton.isEnabled = wasPunctual != null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Called before super.onDismiss, for any dismissal, including closing the sheet without
        // sending.
        callback.invoke(wasPunctual)
        super.onDismiss(dialog)
    }
}
