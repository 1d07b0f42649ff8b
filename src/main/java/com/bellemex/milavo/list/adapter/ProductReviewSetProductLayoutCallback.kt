/*
 * Stores the fetched target products on the matched product group, then asks the review holder to
 * rebuild its product layout from that group, so the layout sees the new list.
 */
package com.bellemex.milavo.list.adapter

import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.ServerProductCallback

class ProductReviewSetProductLayoutCallback(
    private val matchedProductGroup: McProductGroup,
    private val holder: MilavoHomeTabAdapter.ProductReviewViewHolder
) : ServerProductCallback() {
    override fun setTargetProducts(targetProducts: List<McProduct>) {
        matchedProductGroup.targetProducts = targetProducts
        holder.updateProductLayout(matchedProductGroup)
    }
}
