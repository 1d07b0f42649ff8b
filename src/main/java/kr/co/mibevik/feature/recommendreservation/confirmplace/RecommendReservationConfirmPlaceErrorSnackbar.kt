/*
 * Shows a connection-failure message from string resources through the supplied SnackbarHostState
 * when invoked.
 */
package kr.co.mibevik.feature.recommendreservation.confirmplace

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.bellemex.milavo.R

internal class RecommendReservationConfirmPlaceErrorSnackbar(
    private val context: Context,
    private val snackbarHostState: SnackbarHostState
) {
    suspend operator fun invoke() {
        // Material3 showSnackbar suspends until the snackbar is dismissed or its action is
        // performed.
        snackbarHostState.showSnackbar(context.getString(R.string.common_error_connect_fail))
    }
}
