/*
 * One-shot navigation requests the view model sends through a buffered channel for the screen to
 * act on. NavigateToBack carries the chosen place id after a place change, and null on a plain
 * back.
 */
package kr.co.mibevik.feature.recommendreservation.places

import com.bellemex.milavo.util.enums.ProductGroupSection
import kr.co.mibevik.core.model.place.Place

sealed interface RecommendReservationPlacesSideEffect {

    data class NavigateToBack(
        val placeId: Long? = null,
    ) : RecommendReservationPlacesSideEffect

    data class NavigateToPlaceDetail(
        val productGroupSection: ProductGroupSection,
        val placeId: Long,
        val distance: Double,
    ) : RecommendReservationPlacesSideEffect

    data class NavigateToPlaceReview(
        val productGroupSection: ProductGroupSection,
        val place: Place,
    ) : RecommendReservationPlacesSideEffect
}
