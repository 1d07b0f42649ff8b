/*
 * Relays suggested additional products to the wrapped callback, casting the list to the mutable
 * type it takes. On failure it relays null instead. With no wrapped callback, nothing is relayed.
 */
package com.bellemex.milavo.util

import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.helper.ServerProductCallback

/**
 * 연계상품 추천 콜백
 */
internal class SuggestAdditionalProductsCallback constructor(private val productCallback: ServerProductCallback?) : ServerProductCallback() {
    override fun setTargetProducts(targetProducts: MutableList<out McProduct>) {
        productCallback?.setTargetProducts(targetProducts as MutableList<McProduct>)
    }

    override fun failed(error: String) {
        productCallback?.setTargetProducts(null)
    }
}
