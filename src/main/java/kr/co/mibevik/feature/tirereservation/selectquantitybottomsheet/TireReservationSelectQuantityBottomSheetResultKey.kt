/*
 * Bundle key for the chosen quantity in the sheet's fragment result.
 */
package kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet

object TireReservationSelectQuantityBottomSheetResultKey {
    const val RESULT_SELECTED_QUANTITY = "resultSelectedQuantity"
}
