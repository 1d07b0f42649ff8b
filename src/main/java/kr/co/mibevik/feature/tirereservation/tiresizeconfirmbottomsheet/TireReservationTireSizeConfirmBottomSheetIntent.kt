/*
 * Closed set of actions the sheet screen passes to its onIntent handler, so a when over them can
 * cover every case.
 */
package kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet

sealed interface TireReservationTireSizeConfirmBottomSheetIntent {
    data object TireSizeShow : TireReservationTireSizeConfirmBottomSheetIntent
    data object TireSizeGuideClick : TireReservationTireSizeConfirmBottomSheetIntent
    data object TireSizeConfirm : TireReservationTireSizeConfirmBottomSheetIntent
}
