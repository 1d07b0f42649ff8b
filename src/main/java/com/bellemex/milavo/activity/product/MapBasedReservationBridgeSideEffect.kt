/*
 * One-time effect of the map-based bridge that asks to open the reservation map list with the
 * group, an optional product and the exposure area.
 */
package com.bellemex.milavo.activity.product

import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.util.enums.TargetExposureArea

sealed interface MapBasedReservationBridgeSideEffect {
    data class NavigateToReservationMapList(
        val productGroup: McProductGroup,
        val product: McProduct?,
        val exposureArea: TargetExposureArea,
    ) : MapBasedReservationBridgeSideEffect
}
