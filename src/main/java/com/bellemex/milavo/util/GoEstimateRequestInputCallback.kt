/*
 * Receives the server's list of estimate requests and decides where the user goes next. If any
 * request belongs to the current car's server id, it shows a continue-or-new dialog whose buttons
 * go to EstimateRequestChoiceCallback, which calls back into createNewEstimateRequest. If there is
 * no match, or fetching the list fails, it creates a new request straight away. A newly created
 * request is handed to showEstimateRequestInput, which opens EstimateRequestInputActivity.
 */
package com.bellemex.milavo.util

import android.content.Context
import android.content.Intent

import com.bellemex.milavo.activity.estimate.EstimateRequestInputActivity
import com.bellemex.milavo.server.data.McEstimateRequest
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerEstimateCallback
import com.bellemex.milavo.util.event.EstimateEvent
import com.bellemex.milavo.util.permission.MilavoPermission

import net.milavo.android.util.ActivityUtils

class GoEstimateRequestInputCallback(private val context: Context
                                     , private val productGroup: McProductGroup
                                     , private val from: String)
    : ServerEstimateCallback() {

    override fun setEstimateRequestList(estimateRequestList: MutableList<McEstimateRequest>) {
        val serverId = MacarUtils.shared().serverId()
        // Offer to resume a request already in progress for the current car
        for (estimateRequest in estimateRequestList) {
            if (estimateRequest.macarId == serverId) {
                MessageUtils.showDialog(context, "작성 중인 견적요청서가 있어요!"
                        , "작성 중인 견적요청서가 있습니다. 계속 이어서 작성하시겠습니까?", "이어서 작성", "새로 작성"
                        , EstimateRequestChoiceCallback(estimateRequest, this))
                // Only the first matching request is offered, and returning here keeps the
                // fall-through creation below from also running while the dialog is open.
                return
            }
        }
        createNewEstimateRequest()
    }

    /**
     * A failed list fetch is not shown to the user; it falls back to starting a new request.
     */
    override fun failed(error: String?) {
        createNewEstimateRequest()
    }

    /**
     * The whole entry flow is restarted through TargetProductUtils, with the same product group
     * and origin.
     */
    override fun auth() {
        TargetProductUtils.goEstimateRequestInput(context, productGroup, from)
    }

    fun createNewEstimateRequest() {
        // A separate callback is used so that this creation step is independent of the
        // list-handling overrides in this class.
        Server.estimate(object : ServerEstimateCallback() {
            override fun setEstimateRequest(estimateRequest: McEstimateRequest) {
                showEstimateRequestInput(estimateRequest)
            }

            override fun failed(error: String) {
                super.failed(error)
            }

            // Retries creation by calling this method again, which builds a new callback each
            // time.
            override fun auth() {
                createNewEstimateRequest()
            }
        }).createEstimateRequest()
    }

    fun showEstimateRequestInput(estimateRequest: McEstimateRequest) {
        // Tracking estimate data is set only when location permission has been granted.
        if (MilavoPermission.isGrantedLocation()) {
            TargetProductUtils.setTrackingEstimateData()
        }
        // This event is posted before the input activity starts.
        EventUtils.post(EstimateEvent("actionForceExit", null))
        // The activity is started with request code 150, and the request, product group and origin
        // are passed as extras.
        ActivityUtils.start(EstimateRequestInputActivity::class.java, context, 150
                , Intent()
                .putExtra("EstimateRequest", estimateRequest)
                .putExtra("ProductGroup", productGroup)
                .putExtra("from", from))
    }

}
