/*
 * Hands a fetched estimate request straight to the owner so it can show the estimate request
 * input; no other result is overridden here.
 */
package com.bellemex.milavo.util

import com.bellemex.milavo.server.data.McEstimateRequest
import com.bellemex.milavo.server.helper.ServerEstimateCallback

internal class ImagesEstimateRequestCallback(
    private val owner: GoEstimateRequestInputCallback
) : ServerEstimateCallback() {
    override fun setEstimateRequest(estimateRequest: McEstimateRequest) {
        owner.showEstimateRequestInput(estimateRequest)
    }
}
