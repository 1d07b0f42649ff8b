/*
 * Shows a coupon popup built from intent extras: a McCoupon under "Coupon", an optional image URL
 * and a tracking flow value. onCreate stores the extras, then initView fills the image and text
 * and wires the buttons. The confirm button opens the coupon's landing URL and then closes, or
 * just closes when there is no URL.
 */
package com.bellemex.milavo.activity.common

import android.graphics.Color
import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedActivity
import com.bellemex.milavo.databinding.ActivityImageCouponAlertBinding
import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.ParseUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.tracking.TrackingEnum
import net.milavo.android.util.LaunchUtils

/**
 * 이미지 쿠폰 팝업
 */
class ImageCouponAlertActivity : TrackedActivity() {
    private lateinit var binding: ActivityImageCouponAlertBinding
    private var coupon: McCoupon? = null
    private var imageUrl: String? = null
    private var flow: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showFadeIn = true
        binding = setDataBinding(R.layout.activity_image_coupon_alert)
        setStatusBarColor(this, Color.TRANSPARENT)
        coupon = intent().getParcelableExtra("Coupon")
        imageUrl = intent().getStringExtra("imageUrl")
        flow = intent().getStringExtra("flow")
        // Must run after the three extras are read, because setImage, setCouponInfo and the click
        // handlers all read these fields.
        initView()
    }

    private fun initView() {
        setImage()
        setCouponInfo()
        binding.okButton.setOnClickListener {
            // A null coupon, or a null or empty landing URL, takes the else branch and only
            // closes.
            if (coupon?.landingUrl?.isNotEmpty() == true) {
                LaunchUtils.launchUrl(context(), "", coupon?.landingUrl(), "") {
                    // The Ok event and finish both run inside the launchUrl callback, so the popup
                    // stays open until that callback fires.
                    TrackingUtils.Common.eventImageCouponPopup(TrackingEnum.Common.Ok, flow)
                    finish()
                }
            } else {
                finish()
            }
        }
        binding.closeButton.setOnClickListener {
            finish()
        }

        // The Show event is logged once per onCreate, whether or not a coupon was passed.
        TrackingUtils.Common.eventImageCouponPopup(TrackingEnum.Common.Show, flow)
    }

    private fun setImage() {
        // Only a URL that ImageUtils.isRemote accepts is loaded; a null or non-remote value falls
        // through to run and hides the image view.
        imageUrl?.takeIf { ImageUtils.isRemote(it) }?.let { url ->
            ImageUtils.load(url).into(binding.imageView)
            binding.imageView.isVisible = true
        } ?: run {
            binding.imageView.isGone = true
        }
    }

    private fun setCouponInfo() {
        coupon?.let { coupon ->
            val daysUntilExpire = ParseUtils.parseInt(coupon.daysUntilExpireText)
            binding.messageLabel.text = "${daysUntilExpire}일 이내 사용할 수 있는 쿠폰이에요."

            binding.okButton.text = when (coupon.landingUrl.isNullOrEmpty()) {
                true -> "확인"
                else -> "바로 사용하기"
            }
            // A null URL makes the test null, which the else branch maps to hidden, so without a
            // landing URL the confirm button is the only shown button.
            binding.closeButton.isVisible = when (coupon.landingUrl?.isNotEmpty()) {
                true -> true
                else -> false
            }
        }
    }

}
