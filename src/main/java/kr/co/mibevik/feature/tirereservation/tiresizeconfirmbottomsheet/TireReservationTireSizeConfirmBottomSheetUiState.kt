/*
 * Screen state holding the tire size shown in the sheet, never null.
 */
package kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet

data class TireReservationTireSizeConfirmBottomSheetUiState(
    val tireSize: String
)
