/*
 * Lists every action and update request the screen that confirms a recommended reservation's
 * product can receive, as one sealed set so handlers can match each case exhaustively.
 */
package kr.co.mibevik.feature.recommendreservation.confirmproduct

sealed interface RecommendReservationConfirmProductIntent {
    data object RecommendReservationConfirmProductShow : RecommendReservationConfirmProductIntent
    data object ReservationClick : RecommendReservationConfirmProductIntent
    data object BackClick : RecommendReservationConfirmProductIntent
    data object ProductChangeClick : RecommendReservationConfirmProductIntent
    data class ProductIndexUpdate(val productIndex: Int) : RecommendReservationConfirmProductIntent
    data object RefreshClick : RecommendReservationConfirmProductIntent
    /**
     * Carries only the reservation's id as a Long, not a Reservation object.
     */
    data class ReservationStateUpdate(
        val reservationId: Long,
    ) : RecommendReservationConfirmProductIntent
}
