/*
 * Describes the recommended-place confirmation screen as one of four fixed states. Because the
 * interface is sealed, a `when` over it can cover every case without an else branch.
 */
package kr.co.mibevik.feature.recommendreservation.confirmplace

import java.time.LocalDateTime

import kr.co.mibevik.core.model.location.Location
import kr.co.mibevik.core.model.macar.Macar
import kr.co.mibevik.core.model.place.PlaceAddress
import kr.co.mibevik.core.model.place.PlaceWithRecommend
import kr.co.mibevik.core.model.product.Product
import kr.co.mibevik.core.model.product.ProductGroup

sealed interface RecommendReservationConfirmPlaceUiState {

    /**
     * Loading holds only the macar name, image URL and flow-start name, not the full Macar,
     * location or places that Success needs.
     */
    data class Loading(
        val macarName: String,
        val macarImageUrl: String,
        val flowStartName: String,
    ) : RecommendReservationConfirmPlaceUiState

    data object None : RecommendReservationConfirmPlaceUiState

    data object Error : RecommendReservationConfirmPlaceUiState

    data class Success(
        val macar: Macar,
        val location: Location,
        val address: PlaceAddress,
        val selectedDate: LocalDateTime,
        val product: Product,
        val productGroup: ProductGroup,
        val places: List<PlaceWithRecommend> = emptyList(),
        val flowStartName: String,
    ) : RecommendReservationConfirmPlaceUiState
}
