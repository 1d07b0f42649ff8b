package com.bellemex.milavo.activity.estimate

import android.os.Bundle
import android.view.View
import com.bellemex.milavo.activity.product.ReservationBridgeBaseActivity
import com.bellemex.milavo.remote.RcReservationBridgeBaseInfo
import com.bellemex.milavo.util.TargetProductUtils

/**
 * The guide of an estimate product group: its landing page, with a next button that goes on to the
 * estimate request (TargetProductUtils.checkEstimateRequest). "hideNextButton" hides the button
 * (the guide opened from the estimate area). A group given only by "productGroupId" is loaded
 * first, which opens the guide again with the whole group.
 */
class EstimateRequestGuideActivity : ReservationBridgeBaseActivity() {

    override val remoteConfigInfo: RcReservationBridgeBaseInfo?
        get() = productGroup?.landingUrl?.takeIf { it.isNotEmpty() }
            ?.let { landingUrl -> RcReservationBridgeBaseInfo().apply { url = landingUrl } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (productGroup == null) {
            intent().getStringExtra("productGroupId")?.toLongOrNull()?.let {
                TargetProductUtils.getProductGroupFromServer(context(), it, launchFrom)
            }
            return
        }
        if (intent().getBooleanExtra("hideNextButton", false)) {
            binding.nextButton.visibility = View.GONE
        }
    }

    override fun doNext() {
        TargetProductUtils.checkEstimateRequest(context(), productGroup, launchFrom)
    }
}
