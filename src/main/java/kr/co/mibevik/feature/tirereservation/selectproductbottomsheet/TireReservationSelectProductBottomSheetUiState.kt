/*
 * Holds the sheet's state. products defaults to empty, while the indices, cost and group code must
 * be supplied.
 */
package kr.co.mibevik.feature.tirereservation.selectproductbottomsheet

import kr.co.mibevik.core.model.product.Product

data class TireReservationSelectProductBottomSheetUiState(
    val products: List<Product> = emptyList(),
    val baseIndex: Int,
    val selectedIndex: Int,
    val replacementCost: Int,
    val productGroupCode: String
)
