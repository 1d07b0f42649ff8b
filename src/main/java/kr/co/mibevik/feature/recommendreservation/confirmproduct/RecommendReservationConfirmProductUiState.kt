/*
 * Models the three states of the confirm-product screen: Loading while data is fetched, Success
 * with everything the screen and the booking step read, and Error when loading fails.
 */
package kr.co.mibevik.feature.recommendreservation.confirmproduct

import java.time.LocalDateTime

import kr.co.mibevik.core.model.macar.Macar
import kr.co.mibevik.core.model.product.Product
import kr.co.mibevik.core.model.product.ProductGroup
import kr.co.mibevik.core.model.remoteconfig.ProductCommentInfo

sealed interface RecommendReservationConfirmProductUiState {
    data object Loading : RecommendReservationConfirmProductUiState

    /**
     * In the view model shown, selectedProduct is products[selectedProductIndex], so changing the
     * index yields a new Success snapshot.
     */
    data class Success (
        val macar: Macar,
        val macarName: String,
        val placeId: Long,
        val productGroup: ProductGroup,
        val products: List<Product>,
        val selectedProduct: Product,
        val selectedProductIndex: Int,
        val isShowSalePriceDescription: Boolean,
        val productCommentInfo: ProductCommentInfo,
        val reservationDate: LocalDateTime,
        val flowStartName: String
    ) : RecommendReservationConfirmProductUiState

    data object Error : RecommendReservationConfirmProductUiState
}
