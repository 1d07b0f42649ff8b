/*
 * Opens the estimate detail for the received estimate with no channel URL, passing a null estimate
 * through as-is. auth re-runs LaunchUtils.processEstimate with the original subAction and queries.
 */
package net.milavo.android.util

import android.content.Context

import com.bellemex.milavo.server.data.McEstimate
import com.bellemex.milavo.server.helper.ServerEstimateCallback

class EstimateDetailCallback(
    private val context: Context?,
    private val from: String?,
    private val subAction: String,
    private val queries: String?
) : ServerEstimateCallback() {
    override fun setEstimate(estimate: McEstimate?) {
        LaunchUtils.goEstimateDetail(
            context,
            estimate,
            null,
            from
        )
    }

    override fun auth() {
        LaunchUtils.processEstimate(context, subAction, queries, from)
    }
}
