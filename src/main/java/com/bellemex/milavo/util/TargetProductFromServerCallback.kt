/*
 * Looks for another product group to show in place of the given one. The first returned group that
 * has a different server id but the same group type is shown under the original exposure area. If
 * no group qualifies, or the fetch fails and is treated as an empty list,
 * showNotAvailableTargetProduct is called instead.
 */
package com.bellemex.milavo.util

import android.content.Context

import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.util.enums.TargetExposureArea

internal class TargetProductFromServerCallback constructor(
    private val productGroup: McProductGroup,
    private val context: Context,
    private val macarId: Long,
    private val exposureArea: TargetExposureArea
) : ServerProductCallback() {

    override fun setProductGroups(productGroups: MutableList<out McProductGroup>) {
        for (otherSizeProductGroup in productGroups) {
            // Skipping the same server id keeps the original group from being offered as its own
            // alternative.
            if (productGroup.serverId != otherSizeProductGroup.serverId) {
                if (productGroup.groupType == otherSizeProductGroup.groupType) {
                    TargetProductUtils.showTargetProduct(context, macarId, otherSizeProductGroup, exposureArea, "")
                    return
                }
            }
        }

        // Reached after a full scan with no match, so with several candidates only the first
        // qualifying one is ever shown.
        TargetProductUtils.showNotAvailableTargetProduct(context)
    }

    override fun failed(error: String?) {
        setProductGroups(mutableListOf())
    }

    override fun auth() {
        TargetProductUtils.getTargetProductFromServer(context, macarId, productGroup, exposureArea)
    }
}
