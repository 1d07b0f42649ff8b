/*
 * One-off navigation events for the sheet, each carrying a non-null tire size, like the String
 * parameters of the fragment's navigateToGuide and navigateToReturn callbacks.
 */
package kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet

sealed interface TireReservationTireSizeConfirmBottomSheetSideEffect {
    data class NavigateToGuide(val tireSize: String) : TireReservationTireSizeConfirmBottomSheetSideEffect
    data class NavigateToReturn(val tireSize: String) : TireReservationTireSizeConfirmBottomSheetSideEffect
}
