/*
 * Composable adapter that renders SnackbarContainer with the SnackbarHostState captured at
 * construction whenever the snackbar slot invokes it with SnackbarData.
 */
package kr.co.mibevik.feature.recommendreservation.confirmplace

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

internal class RecommendReservationConfirmPlaceSnackbarContent(private val snackbarHostState: SnackbarHostState) {
    @Composable
    operator fun invoke(snackbarData: SnackbarData) {
        SnackbarContainer(snackbarHostState = snackbarHostState)
    }
}
