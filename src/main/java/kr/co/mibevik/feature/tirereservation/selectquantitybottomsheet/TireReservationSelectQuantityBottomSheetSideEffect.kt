/*
 * One-off event telling the host to close the sheet with a quantity.
 */
package kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet

sealed interface TireReservationSelectQuantityBottomSheetSideEffect {
    data class NavigateToReturn(val quantity: Int) : TireReservationSelectQuantityBottomSheetSideEffect
}
