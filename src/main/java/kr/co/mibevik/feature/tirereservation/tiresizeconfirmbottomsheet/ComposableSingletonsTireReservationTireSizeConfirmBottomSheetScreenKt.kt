package kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet

import androidx.compose.runtime.Composable

/**
 * Shared composable lambda showing the sheet with fixed sample state; its intent handler ignores
 * every intent.
 */
internal object ComposableSingletonsTireReservationTireSizeConfirmBottomSheetScreenKt {
    // Sheet content with a sample tire size and a no-op intent handler
    internal val `lambda-1`: @Composable () -> Unit = {
        TireReservationTireSizeConfirmBottomSheetContent(
            uiState = TireReservationTireSizeConfirmBottomSheetUiState(
                tireSize = "235/55R18"
            ),
            onIntent = { }
        )
    }
}
