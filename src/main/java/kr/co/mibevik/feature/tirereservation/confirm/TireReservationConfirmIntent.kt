/*
 * Models the confirm screen's display and click events as a closed set, so a when over them must
 * handle every case.
 */
package kr.co.mibevik.feature.tirereservation.confirm

import kr.co.mibevik.core.model.reservation.Reservation

sealed interface TireReservationConfirmIntent {
    data object PageShow : TireReservationConfirmIntent

    data object RefreshClick : TireReservationConfirmIntent

    data object BackClick : TireReservationConfirmIntent

    data object FreeServiceShow : TireReservationConfirmIntent

    data object FreeServiceClick : TireReservationConfirmIntent

    data object ConfirmShow : TireReservationConfirmIntent

    /**
     * Only this event carries data, the reservation the user is confirming; the others need no
     * payload.
     */
    data class ConfirmClick(val reservation: Reservation) : TireReservationConfirmIntent
}
