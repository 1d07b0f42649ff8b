/*
 * Screen state for the quantity sheet: current quantity, optional price details, and whether
 * loading finished.
 */
package kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet

import kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.model.TireReservationSelectQuantityUiModel

data class TireReservationSelectQuantityBottomSheetUiState(
    val quantity: Int,
    val priceInfo: TireReservationSelectQuantityUiModel? = null,
    val isLoaded: Boolean = false
)
