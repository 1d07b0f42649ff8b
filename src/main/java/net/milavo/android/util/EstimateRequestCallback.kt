/*
 * Opens the estimate box for the received estimate request, passing a null request through
 * unchanged. auth re-runs LaunchUtils.processEstimate with the original subAction and queries.
 */
package net.milavo.android.util

import android.content.Context

import com.bellemex.milavo.server.data.McEstimateRequest
import com.bellemex.milavo.server.helper.ServerEstimateCallback

class EstimateRequestCallback(
    private val context: Context?,
    private val from: String?,
    private val subAction: String,
    private val queries: String?
) : ServerEstimateCallback() {
    override fun setEstimateRequest(estimateRequest: McEstimateRequest?) {
        LaunchUtils.goEstimateBox(
            context,
            estimateRequest,
            from
        )
    }

    override fun auth() {
        LaunchUtils.processEstimate(context, subAction, queries, from)
    }
}
