/*
 * After a successful server product request, tells the adapter's listener that the main product
 * group changed, then makes that group's first product the adapter's main product.
 */
package com.bellemex.milavo.list.adapter

import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.ServerProductCallback

internal class ReplaceableProductCallback(
    private val adapter: ProductPaymentAdapter,
    private val replaceableProductGroup: McProductGroup,
) : ServerProductCallback() {
    override fun success(message: String) {
        val listener = adapter.listener
        listener.onChangedMainProduct(replaceableProductGroup)
        adapter.mainProduct = replaceableProductGroup.firstProduct
    }
}
