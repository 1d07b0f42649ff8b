/*
 * Handles the products fetched for an other-size tire group. When the first returned group has
 * products, it gets the targeting result attached and goes on to an out-of-stock check for the
 * place and reservation. An empty response or a failure posts a tire-loading fail event.
 */
package com.bellemex.milavo.util

import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.data.McTargetingResult
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.util.event.ProductEvent

internal class OtherSizeTireGroupProductsCallback constructor(
    private val targetingResult: McTargetingResult?,
    private val placeId: Long,
    private val reservation: McReservation
) : ServerProductCallback() {

    override fun setProductGroups(productGroups: MutableList<out McProductGroup>) {
        if (productGroups.isEmpty()) {
            failed("")
            return
        }

        val group = productGroups.first()
        // A first group without products ends silently, with no fail event posted and no
        // out-of-stock check.
        if (group.hasProducts()) {
            if (targetingResult != null)
                group.targetingResult = targetingResult

            TargetProductUtils.checkOutOfStock(group, placeId, reservation)
        }
    }

    override fun failed(error: String) {
        EventUtils.post(ProductEvent("actionProductTireLoading", "fail"))
    }
}
