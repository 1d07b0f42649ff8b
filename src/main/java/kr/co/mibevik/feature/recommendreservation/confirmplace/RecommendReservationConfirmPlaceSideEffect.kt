/*
 * Defines the one-off events the confirm-place screen can emit. Most are navigation targets, each
 * carrying the identifiers, location or date its destination needs. The rest cover back navigation
 * and an error signal. Because the interface is sealed, a when over these cases can be exhaustive.
 */
package kr.co.mibevik.feature.recommendreservation.confirmplace

import com.bellemex.milavo.util.enums.ProductGroupSection

import java.time.LocalDateTime

import kr.co.mibevik.core.model.location.Location
import kr.co.mibevik.core.model.place.Place

sealed interface RecommendReservationConfirmPlaceSideEffect {
    data object NavigateToBack: RecommendReservationConfirmPlaceSideEffect

    /**
     * Carries only the location, unlike the places route, which also needs the current selections
     * and date.
     */
    data class NavigateToRecommendReservationSchedule(val location: Location): RecommendReservationConfirmPlaceSideEffect

    data class NavigateToRecommendReservationPlaces(
        val selectedPlaceId: Long,
        val selectedProductId: Long,
        val productGroupId: Long,
        val location: Location,
        val date: LocalDateTime,
    ) : RecommendReservationConfirmPlaceSideEffect


    /**
     * Passes the place id plus distance, whereas review navigation hands over the whole Place.
     */
    data class NavigateToPlaceDetail(val productGroupSection: ProductGroupSection, val placeId: Long, val distance: Double): RecommendReservationConfirmPlaceSideEffect

    data class NavigateToPlaceReview(val productGroupSection: ProductGroupSection, val place: Place): RecommendReservationConfirmPlaceSideEffect

    data object ShowErrorMessage: RecommendReservationConfirmPlaceSideEffect

    data class NavigateToRecommendConfirmProduct(
        val productGroupId: Long,
        val placeId: Long,
        val placeRank: Int,
        val selectedDate: LocalDateTime
    ): RecommendReservationConfirmPlaceSideEffect

}
