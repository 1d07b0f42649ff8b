/*
 * Answers the two buttons of the dialog that offers to resume an existing estimate request:
 * positive fetches that request's images through a callback wrapping outer, and negative sets the
 * tracking mode to "new" and has outer create a fresh request.
 */
package com.bellemex.milavo.util

import com.bellemex.milavo.server.data.McEstimateRequest
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.ui.MilavoButtonCallback
import com.bellemex.milavo.ui.MilavoDialog

class EstimateRequestChoiceCallback(private val estimateRequest: McEstimateRequest
                                , private val outer: GoEstimateRequestInputCallback)
    : MilavoButtonCallback {

    override fun onPositive(dialog: MilavoDialog) {
        Server.estimate(ImagesEstimateRequestCallback(outer)).getImagesInEstimateRequest(estimateRequest)
    }

    override fun onNegative(dialog: MilavoDialog) {
        TrackingUtils.Estimate.mode = "new"
        outer.createNewEstimateRequest()
    }

}
