/*
 * Screen state exposed by the view model: Loading until the place search finishes, Error if it
 * fails, or Success. The visibleCount default of 3 is replaced on every emission by the view
 * model's own count flow.
 */
package kr.co.mibevik.feature.recommendreservation.places

import java.time.LocalDateTime
import kr.co.mibevik.core.model.place.PlaceAddress
import kr.co.mibevik.feature.recommendreservation.places.model.RecommendReservationPlacesUiModel

sealed interface RecommendReservationPlacesUiState {

    data object Loading : RecommendReservationPlacesUiState

    data class Success(
        val address: PlaceAddress,
        val selectedDate: LocalDateTime = LocalDateTime.now(),
        val placeItems: List<RecommendReservationPlacesUiModel>,
        val visibleCount: Int = 3,
        val flowStartName: String = "",
    ) : RecommendReservationPlacesUiState

    data object Error : RecommendReservationPlacesUiState
}
