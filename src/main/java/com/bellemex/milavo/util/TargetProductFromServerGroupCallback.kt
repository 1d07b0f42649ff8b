/*
 * Searches the returned groups for an alternative to the given one by comparing its type with each
 * candidate's groupTypePlaceFirstly, not with groupType. A match is shown under the matchedGrade
 * exposure area instead of the original one. With no match, or on failure, target groups are
 * looked up again by location in the original area. That result goes to the supplied
 * TargetProductFromServerCallback, which applies the plain group-type match.
 */
package com.bellemex.milavo.util

import android.content.Context
import android.location.Location

import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.util.enums.TargetExposureArea

internal class TargetProductFromServerGroupCallback(
    private val productGroup: McProductGroup,
    private val context: Context,
    private val macarId: Long,
    private val exposureArea: TargetExposureArea,
    private val callback: TargetProductFromServerCallback,
    private val location: Location
) : ServerProductCallback() {

    override fun setProductGroups(productGroups: MutableList<out McProductGroup>) {
        for (otherSizeProductGroup in productGroups) {
            if (productGroup.serverId != otherSizeProductGroup.serverId) {
                if (productGroup.groupType == otherSizeProductGroup.groupTypePlaceFirstly()) {
                    TargetProductUtils.showTargetProduct(context, macarId, otherSizeProductGroup, TargetExposureArea.matchedGrade, "")
                    return
                }
            }
        }

        // The second lookup compares candidates against the injected callback's own group and
        // exposure area, not against this instance's fields.
        Server.product(exposureArea)
            .setCallback(callback)
            .getTargetGroups(location)
    }

    override fun failed(error: String?) {
        setProductGroups(mutableListOf())
    }

    override fun auth() {
        TargetProductUtils.getTargetProductFromServer(context, macarId, productGroup, exposureArea)
    }
}
