/*
 * Pairs a recommended place with a flag telling whether it is selected.
 */
package kr.co.mibevik.feature.recommendreservation.places.model

import kr.co.mibevik.core.model.place.PlaceWithRecommend

data class RecommendReservationPlacesUiModel(
    val place: PlaceWithRecommend,
    val isSelected: Boolean,
)
