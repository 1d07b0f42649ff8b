/*
 * Picks the returned product group whose targeting tire equals the requested size and, when a base
 * group is given, whose type equals the base group's type. A matching group with products goes to
 * the out-of-stock check; a match without products has its products fetched first. When nothing
 * matches or the request fails, the lookup is repeated in the service exposure area without a
 * reservation, and a failure already in that area posts the tire-loading fail event.
 */
package com.bellemex.milavo.util

import android.location.Location

import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.util.enums.TargetExposureArea
import com.bellemex.milavo.util.event.ProductEvent

internal class OtherSizeTireGroupsCallback constructor(
    private val baseProductGroup: McProductGroup?,
    private val tireSize: String,
    private val placeId: Long,
    private val reservation: McReservation,
    private val exposureArea: TargetExposureArea,
    private val location: Location
) : ServerProductCallback() {

    override fun setProductGroups(productGroups: MutableList<out McProductGroup>) {
        if (productGroups.isEmpty()) {
            failed("")
            return
        }

        for (otherSizeGroup in productGroups) {
            // With a null base group, the type filter is skipped and a group of any type can
            // match.
            if (baseProductGroup != null && otherSizeGroup.groupType != baseProductGroup.groupType)
                continue

            // A group without a targeting result has no tire size to compare, so it is skipped.
            if (otherSizeGroup.targetingResult == null)
                continue

            if (tireSize == otherSizeGroup.targetingResult.tire) {
                if (otherSizeGroup.hasProducts()) {
                    TargetProductUtils.checkOutOfStock(otherSizeGroup, placeId, reservation)
                } else {
                    TargetProductUtils.getOtherSizeTireGroupProducts(otherSizeGroup, placeId, reservation)
                }

                // Only the first matching group is handled, and the return skips the fallback
                // below.
                return
            }
        }

        failed("")
    }

    override fun failed(error: String) {
        if (exposureArea != TargetExposureArea.service) {
            TargetProductUtils.getOtherSizeTireGroups(location, tireSize, placeId, baseProductGroup, null, TargetExposureArea.service)
        } else {
            EventUtils.post(ProductEvent("actionProductTireLoading", "fail"))
        }
    }

    override fun auth() {
        TargetProductUtils.getOtherSizeTireGroups(location, tireSize, placeId, baseProductGroup, reservation, exposureArea)
    }
}
