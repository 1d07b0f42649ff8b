/*
 * User actions in the quantity sheet: tapping a quantity, and confirming a quantity to finish.
 */
package kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet

sealed interface TireReservationSelectQuantityBottomSheetIntent {
    data class QuantityClick(val quantity: Int) : TireReservationSelectQuantityBottomSheetIntent
    data class QuantityConfirm(val quantity: Int) : TireReservationSelectQuantityBottomSheetIntent
}
