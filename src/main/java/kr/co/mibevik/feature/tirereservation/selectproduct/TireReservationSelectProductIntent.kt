/*
 * Defines a closed set of event messages, mostly paired as Show and Click variants, each carrying
 * the product group code or group, an offset or index, and product data. Because the interface is
 * sealed, a `when` over it can be exhaustive without an else branch.
 */
package kr.co.mibevik.feature.tirereservation.selectproduct

import kr.co.mibevik.core.model.product.Product
import kr.co.mibevik.core.model.product.ProductGroup

sealed interface TireReservationSelectProductIntent {
    data class TireSizeShow(
        val tireSize: String,
        val productGroupCode: String,
        val offset: Int,
        val productId: Long,
    ) : TireReservationSelectProductIntent

    /**
     * Unlike TireSizeShow, offset and productId are nullable and default to null, so this event
     * can be built from only a size and a group.
     */
    data class TireSizeClick(
        val tireSize: String,
        val productGroup: ProductGroup,
        val offset: Int? = null,
        val productId: Long? = null,
    ) : TireReservationSelectProductIntent

    data class OtherTireShow(
        val productGroupCode: String,
        val offset: Int,
        val productId: Long
    ) : TireReservationSelectProductIntent

    /**
     * Carries the whole product list with both a base and a selected index, whereas CardClick
     * carries a single product.
     */
    data class OtherTireClick(
        val products: List<Product>,
        val productId: Long,
        val productGroupCode: String,
        val baseIndex: Int,
        val selectedIndex: Int,
        val replacementCost: Int,
    ): TireReservationSelectProductIntent

    data class CardShow(val product: Product, val productGroupCode: String, val offset: Int) : TireReservationSelectProductIntent

    data class CardClick(
        val product: Product,
        val productGroupCode: String,
        val baseIndex: Int,
        val selectedIndex: Int,
        val replacementCost: Int,
    ) : TireReservationSelectProductIntent

    /**
     * Payload-free events are data objects, so each is one shared instance.
     */
    data object BackClick : TireReservationSelectProductIntent

    data class ConfirmShow(val productGroupCode: String, val offset: Int, val productId: Long) : TireReservationSelectProductIntent
    /**
     * Takes full Product and ProductGroup objects, while ConfirmShow takes only the code and id.
     */
    data class ConfirmClick(val product: Product, val productGroup: ProductGroup, val offset: Int) : TireReservationSelectProductIntent

    data object RefreshClick : TireReservationSelectProductIntent
}
