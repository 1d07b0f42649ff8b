/*
 * Models the place-change state as either None, with no place, or RecommendPlace, which carries
 * one PlaceWithRecommend.
 */
package kr.co.mibevik.feature.recommendreservation.confirmplace

import kr.co.mibevik.core.model.place.PlaceWithRecommend

sealed interface RecommendReservationConfirmPlaceChangeUiState {

    data object None : RecommendReservationConfirmPlaceChangeUiState
    data class RecommendPlace(
        val place: PlaceWithRecommend
    ) : RecommendReservationConfirmPlaceChangeUiState

}
