/*
 * Full-screen introduction to third-party information sharing, filled from the remote display
 * info, that leads to the agreement bottom sheet. The next button shows
 * ThirdPartyInformationAgreementDialog with a callback that finishes this activity. An OK result
 * from any activity started here is passed on through setResult, and then this activity finishes.
 * Every exit through onBackPressed, including the toolbar and close buttons, first reports "Skip"
 * to the server.
 */
package com.bellemex.milavo.activity.common.thirdparty

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedActivity
import com.bellemex.milavo.databinding.ActivityThirdPartyInfoGuideBinding
import com.bellemex.milavo.remote.RcThirdPartyGuideInfo
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.ObjectUtils
import com.bellemex.milavo.util.TrackingUtils
import net.milavo.android.mds.foundation.color.MDSColor
import net.milavo.android.util.ActivityUtils

class ThirdPartyInformationGuideActivity : TrackedActivity() {
    private lateinit var binding: ActivityThirdPartyInfoGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = setDataBinding(R.layout.activity_third_party_info_guide)

        ActivityUtils.toolbarCloseGray(this, binding.toolbar, false).setNavigationOnClickListener {
            onBackPressed()
        }

        // The gray status color is applied only when setting white returns false.
        if (!setStatusBarColor(this, Color.WHITE)) {
            setStatusColor(MDSColor.basic().gray300, 0.2F)
        }

        val displayInfo = RcThirdPartyGuideInfo.getDisplayInfo()
        // Falls back to an empty string, which is logged with the show event.
        val trackingLabel = displayInfo?.trackingLabel ?: ""
        TrackingUtils.Insurance.eventThirdPartyShow(trackingLabel)

        // With no display info, every label, the image and the button text keep their layout
        // values.
        displayInfo?.let {
            // Hidden when empty, but the text is still assigned in both cases.
            binding.label.visibility = if (ObjectUtils.isEmpty(it.mainTopLabel)) View.GONE else View.VISIBLE
            binding.label.text = it.mainTopLabel
            binding.titleLabel.text = it.mainTitle
            binding.descriptionLabel.text = it.mainDescription
            ImageUtils.load(it.mainImageUrl).into(binding.thirdPartyInfoImage)
            binding.nextButton.text = it.mainButtonTitle
        }

        binding.nextButton.setOnClickListener {
            val label = displayInfo?.trackingLabel ?: ""
            TrackingUtils.Insurance.eventThirdPartyClick(label)
            // The callback finishes this activity directly, so the dialog's skip path bypasses
            // onBackPressed and sends only "Disagree", not "Skip".
            ThirdPartyInformationAgreementDialog.showSelf(supportFragmentManager) {
                finish()
            }
        }

        binding.closeButton.setOnClickListener {
            val label = displayInfo?.trackingLabel ?: ""
            TrackingUtils.Insurance.eventThirdPartyChurn(label)
            onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any started activity that returns RESULT_OK closes this
        // screen and forwards that code.
        if (resultCode == Activity.RESULT_OK) {
            setResult(resultCode)
            finish()
        }
    }

    override fun onBackPressed() {
        // Sent before super, while the activity is still alive; explicit finish() calls elsewhere
        // do not pass through here.
        Server.background().setThirdPartyInfoProvision("Skip")
        super.onBackPressed()
    }
}
