/*
 * Passes the result of a reservation-creation request back to ProductReservationActivity, keeping
 * the product group and product so that each outcome can reuse them.
 */
package com.bellemex.milavo.activity.product

import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.helper.ServerReservationCallback

internal class CreateReservationCallback(
    private val activity: ProductReservationActivity,
    private val productGroup: McProductGroup,
    private val product: McProduct,
) : ServerReservationCallback() {

    override fun setReservation(response: McReservation) {
        activity.completeCreateReservation(response, productGroup, product)
    }

    override fun failed(error: String) {
        activity.showRetryCreateReservationDialog(error)
    }

    /**
     * auth() sends the same createReservation request again with the stored group and product.
     */
    override fun auth() {
        activity.createReservation(productGroup, product)
    }
}
