/*
 * Asks for consent to share information with third parties, records the answer on the server, and
 * logs each button press under one tracking label. The next button compares the locally stored
 * status with "Agree". If they differ, it sends "Agree" and starts
 * ThirdPartyInformationDoneActivity at once. If they match, it starts that activity only after the
 * OK dialog's positive button. The skip button sends "Disagree", sets an OK result, calls the
 * listener with "skip" and dismisses the sheet. The terms link opens a page under
 * SessionUtils.homepageUrl.
 */
package com.bellemex.milavo.activity.common.thirdparty

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedBottomSheetDialogFragment
import com.bellemex.milavo.databinding.BottomSheetThirdPartyInfoAgreementBinding
import com.bellemex.milavo.remote.RcThirdPartyGuideInfo
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.ui.MilavoButtonCallback
import com.bellemex.milavo.ui.MilavoDialog
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.SuccessFailedCallback
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.contextbase.SessionUtils
import com.bellemex.milavo.util.enums.InfoProvision
import com.pixplicity.easyprefs.library.Prefs
import net.milavo.android.util.ActivityUtils
import net.milavo.android.util.LaunchUtils

/**
 * The listener is optional, and only the skip button calls it, through success("skip").
 */
class ThirdPartyInformationAgreementDialog(
    private val listener: SuccessFailedCallback? = null
) : TrackedBottomSheetDialogFragment() {

    companion object {
        /**
         * JvmStatic lets Java callers call showSelf on the class directly.
         */
        @JvmStatic
        fun showSelf(fragmentManager: FragmentManager, listener: SuccessFailedCallback?) {
            ThirdPartyInformationAgreementDialog(listener).show(fragmentManager)
        }
    }

    private lateinit var binding: BottomSheetThirdPartyInfoAgreementBinding

    override fun setDataBinding() {
        binding = setDataBinding(contentView)
    }

    override fun initView() {
        var displayInfo: RcThirdPartyGuideInfo? = null
        // When no display info is returned, the title keeps its layout text and displayInfo stays
        // null.
        RcThirdPartyGuideInfo.getDisplayInfo()?.let {
            displayInfo = it
            binding.titleLabel.text = it.bottomSheetTitle
        }
        // Computed once, so all three buttons log the same label; falls back to "Unknown" here,
        // while the guide activity falls back to "".
        val trackingLabel = displayInfo?.trackingLabel ?: "Unknown"
        binding.nextButton.setOnClickListener {
            TrackingUtils.Insurance.eventThirdPartyAgree(trackingLabel)
            // A missing key reads as "", which counts as not agreed and triggers a server call.
            val thirdPartyInfoProvision = Prefs.getString(InfoProvision.ThirdParty.statusKey, "")
            // A stored "" or "Disagree" sends "Agree" and moves on; a stored "Agree" only shows
            // the dialog and makes no server call.
            if (thirdPartyInfoProvision != "Agree") {
                Server.background().setThirdPartyInfoProvision("Agree")
                doNext()
            } else {
                MessageUtils.showOkDialog(context(),
                    "이미 동의 완료하셨어요!",
                    "유용한 보험 할인 상품으로 보답하겠습니다.\n\n(더보기 > 설정 > 정보 제공 동의 설정에서 변경 가능)",
                    object: MilavoButtonCallback {
                        override fun onPositive(dialog: MilavoDialog) {
                            doNext()
                        }
                    })
            }
        }
        binding.goToThirdPartyInfo.setOnClickListener {
            TrackingUtils.Insurance.eventThirdPartyTerms(trackingLabel)
            val url = SessionUtils.homepageUrl("/agree/personal_info_agree_mibevik_insurance.html?contentstype=setting")
            LaunchUtils.launchUrl(context(), "", url, className, null)
        }
        binding.skipButton.setOnClickListener {
            TrackingUtils.Insurance.eventThirdPartyDisagree(trackingLabel)
            // Sent whatever the stored status is, without checking it first.
            Server.background().setThirdPartyInfoProvision("Disagree")
            setResult(Activity.RESULT_OK, null)
            listener?.success("skip")
            dismiss()
        }
    }

    private fun doNext() {
        // Both next paths end here; the guide activity's onActivityResult checks only the result
        // code, not this request code.
        ActivityUtils.start(ThirdPartyInformationDoneActivity::class.java, context(), 506)
    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_third_party_info_agreement
    }
}
