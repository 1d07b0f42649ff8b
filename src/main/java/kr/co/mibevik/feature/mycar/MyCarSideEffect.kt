/*
 * One-off navigation events for the my-car screen, each carrying the values its destination needs.
 * Every case except the reservation-tab object also carries a from string.
 */
package kr.co.mibevik.feature.mycar

import kr.co.mibevik.core.model.product.ProductGroup

sealed interface MyCarSideEffect {
    data class NavigateToDistanceInput(
        val from: String,
    ) : MyCarSideEffect

    data class NavigateToEngineOilPeriodBottomSheet(
        val from: String,
    ) : MyCarSideEffect

    data class NavigateToMaintenanceDetail(
        val macarObjectId: String,
        val section: String,
        val name: String,
        val alarmType: String,
        val from: String,
    ) : MyCarSideEffect

    /**
     * Has no fields, so any two of these events compare equal.
     */
    data object NavigateToMaintenanceReservationTab : MyCarSideEffect

    /**
     * Only matchedProductGroup may be null; productGroup is always present.
     */
    data class NavigateToProductReservation(
        val productGroup: ProductGroup,
        val matchedProductGroup: ProductGroup?,
        val from: String,
    ) : MyCarSideEffect

    data class NavigateToMaintenanceList(
        val from: String,
    ) : MyCarSideEffect
}
