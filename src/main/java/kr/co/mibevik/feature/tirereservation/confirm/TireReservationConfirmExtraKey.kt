/*
 * Defines the intent extra key name for a reservation id.
 */
package kr.co.mibevik.feature.tirereservation.confirm

object TireReservationConfirmExtraKey {
    const val EXTRA_RESERVATION_ID = "reservationId"
}
