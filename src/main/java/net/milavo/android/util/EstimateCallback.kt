/*
 * Receives an estimate and switches the current macar to the estimate request's macarId. It then
 * asks the server for the chat user, handing off to EstimateChatCallback, which opens the estimate
 * detail. auth re-enters LaunchUtils.processEstimate.
 */
package net.milavo.android.util

import android.content.Context

import com.bellemex.milavo.server.data.McEstimate
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerEstimateCallback

class EstimateCallback(
    private val context: Context?,
    private val channelUrl: String?,
    private val from: String?,
    private val subAction: String,
    private val queries: String?
) : ServerEstimateCallback() {
    override fun setEstimate(estimate: McEstimate?) {
        // A null estimate does nothing: no macar change and no chat request.
        estimate?.let {
            LaunchUtils.changeMacar(it.estimateRequest.macarId)
            Server.estimate(
                EstimateChatCallback(
                    context,
                    it,
                    channelUrl,
                    from
                )
            ).getChatUser()
        }
    }

    override fun auth() {
        LaunchUtils.processEstimate(context, subAction, queries, from)
    }
}
