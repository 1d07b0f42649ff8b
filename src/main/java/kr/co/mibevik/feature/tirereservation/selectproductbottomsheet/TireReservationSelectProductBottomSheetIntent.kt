/*
 * A sealed set of UI events for the sheet. TireShow and TireClick carry the same fields: a
 * position, the base index, the product and its group code.
 */
package kr.co.mibevik.feature.tirereservation.selectproductbottomsheet

import kr.co.mibevik.core.model.product.Product

sealed interface TireReservationSelectProductBottomSheetIntent {
    data class TireShow(
        val index: Int,
        val baseIndex: Int,
        val product: Product,
        val productGroupCode: String
    ): TireReservationSelectProductBottomSheetIntent
    data class TireClick(
        val index: Int,
        val baseIndex: Int,
        val product: Product,
        val productGroupCode: String
    ): TireReservationSelectProductBottomSheetIntent
}
