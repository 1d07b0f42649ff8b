/*
 * Moves on to reservation creation after the product-group request. Success clears
 * replaceableProductGroup and reserves the stored group and product. Failure reserves the
 * activity's currently selected group and product instead.
 */
package com.bellemex.milavo.activity.product

import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.ServerProductCallback

internal class SetProductGroupsCallback(
    private val activity: ProductReservationActivity,
    private val productGroup: McProductGroup,
    private val product: McProduct,
) : ServerProductCallback() {

    override fun success(message: String) {
        activity.replaceableProductGroup = null
        activity.createReservation(productGroup, product)
    }

    override fun failed(error: String) {
        activity.createReservation(activity.selectedProductGroup, activity.selectedProduct)
    }
}
