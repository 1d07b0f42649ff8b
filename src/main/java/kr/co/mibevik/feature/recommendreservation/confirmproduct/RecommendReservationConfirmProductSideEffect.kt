/*
 * Defines the one-off effects the confirm-product screen can emit: two messages, navigation to
 * payment or to a product tab, and going back. The data-class effects carry what their destination
 * needs, while the object ones carry nothing.
 */
package kr.co.mibevik.feature.recommendreservation.confirmproduct

import java.time.LocalDateTime

import kr.co.mibevik.core.model.place.Place
import kr.co.mibevik.core.model.product.Product
import kr.co.mibevik.core.model.product.ProductGroup
import kr.co.mibevik.core.model.reservation.Reservation

sealed interface RecommendReservationConfirmProductSideEffect {
    data object ShowErrorMessage : RecommendReservationConfirmProductSideEffect
    data object ShowNoReservationMessage : RecommendReservationConfirmProductSideEffect
    data class NavigateToProductPayment(
        val place: Place,
        val reservation: Reservation,
        val productGroup: ProductGroup,
        val product: Product,
        val extraInfo: HashMap<String, Any>
    ) : RecommendReservationConfirmProductSideEffect

    data class NavigateToProductTabSelected(
        val date: LocalDateTime,
        val productGroup: ProductGroup,
        val product: Product
    ) : RecommendReservationConfirmProductSideEffect

    data object NavigateToBack : RecommendReservationConfirmProductSideEffect
}
