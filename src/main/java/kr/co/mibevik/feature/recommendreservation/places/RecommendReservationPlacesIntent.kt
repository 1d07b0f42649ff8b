/*
 * Actions the places screen hands to RecommendReservationPlacesViewModel.onIntent, which turns
 * each into a navigation side effect, a reload, a new visible count or only an analytics event.
 */
package kr.co.mibevik.feature.recommendreservation.places

import kr.co.mibevik.core.model.place.PlaceWithRecommend

sealed interface RecommendReservationPlacesIntent {

    /**
     * visibleCount replaces the number of shown places outright; it is not added to the current
     * count.
     */
    data class MoreItemClick(val visibleCount: Int) : RecommendReservationPlacesIntent

    data class PlaceChangeClick(val placeId: Long) : RecommendReservationPlacesIntent

    data class PlaceItemClick(val place: PlaceWithRecommend) : RecommendReservationPlacesIntent

    data class PlaceReviewClick(val place: PlaceWithRecommend) : RecommendReservationPlacesIntent

    data object RefreshClick : RecommendReservationPlacesIntent

    data object BackClick : RecommendReservationPlacesIntent

    data object ProductReservationPlaceChangeShow : RecommendReservationPlacesIntent
}
