/*
 * Three states a tire reservation confirm screen can be in: loaded, empty, or failed.
 */
package kr.co.mibevik.feature.tirereservation.confirm

import kr.co.mibevik.core.model.reservation.Reservation
import kr.co.mibevik.feature.tirereservation.confirm.model.TireReservationConfirmUiModel

sealed interface TireReservationConfirmUiState {
    /**
     * Holds the Reservation alongside the display model built for it.
     */
    data class Success(
        val reservation: Reservation,
        val model: TireReservationConfirmUiModel,
    ) : TireReservationConfirmUiState

    data object None : TireReservationConfirmUiState

    data object Error : TireReservationConfirmUiState
}
