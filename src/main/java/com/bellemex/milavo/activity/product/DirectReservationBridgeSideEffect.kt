/*
 * Navigation commands from the direct reservation bridge. One opens product selection and the
 * other opens reservation.
 */
package com.bellemex.milavo.activity.product

import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.util.enums.TargetExposureArea

sealed interface DirectReservationBridgeSideEffect {
    data class NavigateToProductSelection(
        val productGroup: McProductGroup,
        val product: McProduct?,
        val exposureArea: TargetExposureArea
    ) : DirectReservationBridgeSideEffect

    /**
     * Unlike selection, reservation may also carry a place item and a server id, both nullable.
     * The header is shown unless isHiddenHeader is set.
     */
    data class NavigateToProductReservation(
        val productGroup: McProductGroup,
        val product: McProduct?,
        val exposureArea: TargetExposureArea,
        val placeListItem: PlaceListItem?,
        val macarServerId: Long?,
        val isHiddenHeader: Boolean = false
    ) : DirectReservationBridgeSideEffect
}
