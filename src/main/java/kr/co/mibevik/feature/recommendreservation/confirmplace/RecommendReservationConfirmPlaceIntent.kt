/*
 * Lists the user actions and update events the confirm-place screen can send, each as its own
 * subtype of one sealed interface, so a when over them can cover every case.
 */
package kr.co.mibevik.feature.recommendreservation.confirmplace

import java.time.LocalDateTime

import kr.co.mibevik.core.model.place.PlaceWithRecommend
import kr.co.mibevik.core.model.product.ProductGroup

sealed interface RecommendReservationConfirmPlaceIntent {
    data object BackClick : RecommendReservationConfirmPlaceIntent
    data object NextClick : RecommendReservationConfirmPlaceIntent
    data object PlaceChangeClick : RecommendReservationConfirmPlaceIntent
    data object ScheduleChangeClick : RecommendReservationConfirmPlaceIntent
    /**
     * Card clicks and review clicks both pair a product group with a place, so the two intents
     * differ only in their type, not in their data.
     */
    data class PlaceCardClick(val productGroup: ProductGroup, val place: PlaceWithRecommend) :
        RecommendReservationConfirmPlaceIntent

    data class PlaceReviewClick(val productGroup: ProductGroup, val place: PlaceWithRecommend) :
        RecommendReservationConfirmPlaceIntent

    data object ReservationCardTypeConfirmShow : RecommendReservationConfirmPlaceIntent

    data object RefreshClick : RecommendReservationConfirmPlaceIntent
    data class ReservationPlaceUpdate(val placeId: Long) : RecommendReservationConfirmPlaceIntent
    /**
     * LocalDateTime holds a date and time with no time zone or offset.
     */
    data class ReservationDateUpdate(val date: LocalDateTime) :
        RecommendReservationConfirmPlaceIntent
}
