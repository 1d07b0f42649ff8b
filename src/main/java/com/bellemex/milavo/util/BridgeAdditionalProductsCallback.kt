/*
 * Forwards fetched target products to the wrapped callback, casting the list to the mutable type
 * it expects. A failure is passed on as null. When no wrapped callback is given, both results are
 * dropped.
 */
package com.bellemex.milavo.util

import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.helper.ServerProductCallback

/**
 * 연계상품 콜백
 */
internal class BridgeAdditionalProductsCallback constructor(private val productCallback: ServerProductCallback?) : ServerProductCallback() {
    override fun setTargetProducts(targetProducts: MutableList<out McProduct>) {
        productCallback?.setTargetProducts(targetProducts as MutableList<McProduct>)
    }

    override fun failed(error: String) {
        productCallback?.setTargetProducts(null)
    }
}
