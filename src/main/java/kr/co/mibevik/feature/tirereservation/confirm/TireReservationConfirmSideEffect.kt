/*
 * Navigation events a tire reservation confirm flow can emit: move forward carrying a Reservation,
 * or go back.
 */
package kr.co.mibevik.feature.tirereservation.confirm

import kr.co.mibevik.core.model.reservation.Reservation

sealed interface TireReservationConfirmSideEffect {
    data class NavigateToConfirm(
        val reservation: Reservation,
    ) : TireReservationConfirmSideEffect

    data object NavigateToBack : TireReservationConfirmSideEffect
}
