/*
 * Describes the one-time navigation events that the selection ViewModel posts through its buffered
 * channel: going back, opening the other-tire list, opening confirmation for one product, or
 * changing the tire size. NavigateToOtherTire carries the whole product list together with the
 * default and chosen positions in that list.
 */
package kr.co.mibevik.feature.tirereservation.selectproduct

import kr.co.mibevik.core.model.product.Product
import kr.co.mibevik.core.model.product.ProductGroup

sealed interface TireReservationSelectProductSideEffect {
    data object NavigateToBack : TireReservationSelectProductSideEffect

    data class NavigateToOtherTire(
        val products: List<Product>,
        val productGroupCode: String,
        val baseIndex: Int,
        val selectedIndex: Int,
        val replacementCost: Int,
    ) : TireReservationSelectProductSideEffect

    data class NavigateToConfirm(
        val product: Product,
        val productGroup: ProductGroup,
    ) : TireReservationSelectProductSideEffect

    data class NavigateToTireSize(
        val tireSize: String,
        val productGroup: ProductGroup,
    ) : TireReservationSelectProductSideEffect
}
