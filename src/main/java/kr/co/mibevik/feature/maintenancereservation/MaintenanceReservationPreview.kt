package kr.co.mibevik.feature.maintenancereservation

import androidx.compose.runtime.Composable

/**
 * Previews the Error state; onIntent is a no-op, so interactions do nothing.
 */
val maintenanceReservationPreview: @Composable (() -> Unit) = {
    val state = MaintenanceReservationUiState.Error

    MaintenanceReservationContainer(
        state = state,
        onIntent = {}
    )
}
