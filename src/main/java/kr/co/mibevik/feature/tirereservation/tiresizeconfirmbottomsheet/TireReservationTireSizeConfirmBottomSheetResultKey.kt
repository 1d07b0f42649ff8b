/*
 * Bundle key for the tire size that the sheet reports when it is dismissed.
 */
package kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet

object TireReservationTireSizeConfirmBottomSheetResultKey {
    const val RESULT_TIRE_SIZE = "resultTireSize"
}
