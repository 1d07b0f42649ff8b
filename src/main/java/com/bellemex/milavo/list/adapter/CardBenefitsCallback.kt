/*
 * Calls setCardBenefits on the given view holder when the server inventory request finishes,
 * whether it succeeds or fails.
 */
package com.bellemex.milavo.list.adapter

import com.bellemex.milavo.server.helper.ServerInventoryCallback

internal class CardBenefitsCallback(
    private val holder: ProductPaymentAdapter.PaymentInfoViewHolder,
) : ServerInventoryCallback() {
    override fun success(message: String) {
        holder.setCardBenefits()
    }

    override fun failed(error: String) {
        holder.setCardBenefits()
    }
}
