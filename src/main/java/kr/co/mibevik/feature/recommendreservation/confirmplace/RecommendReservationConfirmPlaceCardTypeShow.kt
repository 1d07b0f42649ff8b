/*
 * Wraps a callback so each invocation sends the ReservationCardTypeConfirmShow intent exactly
 * once.
 */
package kr.co.mibevik.feature.recommendreservation.confirmplace

internal class RecommendReservationConfirmPlaceCardTypeShow(private val onIntent: (RecommendReservationConfirmPlaceIntent) -> Unit) {
    suspend operator fun invoke() {
        onIntent(RecommendReservationConfirmPlaceIntent.ReservationCardTypeConfirmShow)
    }
}
