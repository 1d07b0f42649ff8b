/*
 * Models what the select-product screen can show: None before the state flow first emits, Loading
 * with a car image during the load pause, Success with the chosen product, NoTireSize or NotFound
 * when there is no size or no product, and Error for any load failure.
 */
package kr.co.mibevik.feature.tirereservation.selectproduct

import kr.co.mibevik.core.model.macar.Macar
import kr.co.mibevik.core.model.product.Product
import kr.co.mibevik.core.model.product.ProductGroup

sealed interface TireReservationSelectProductUiState {
    data object None : TireReservationSelectProductUiState

    data class Loading(val macarImageUrl: String) : TireReservationSelectProductUiState

    /**
     * baseIndex is the position of the default product in products. It is never negative here,
     * because Success is only built when a product exists. selectedIndex equals baseIndex unless
     * the user picked another position.
     */
    data class Success(
        val macar: Macar,
        val tireSize: String,
        val productGroup: ProductGroup,
        val products: List<Product>,
        val baseIndex: Int,
        val selectedIndex: Int,
        val replacementCost: Int
    ) : TireReservationSelectProductUiState

    data class NoTireSize(val productGroup: ProductGroup) : TireReservationSelectProductUiState

    data class NotFound(
        val productGroup: ProductGroup,
        val tireSize: String
    ) : TireReservationSelectProductUiState

    data object Error : TireReservationSelectProductUiState
}
