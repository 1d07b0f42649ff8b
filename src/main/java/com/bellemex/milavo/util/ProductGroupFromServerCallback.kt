/*
 * Takes the first product group returned for a group id and runs the estimate request check on it
 * with the caller's context and origin tag. An empty response does nothing, and re-auth repeats
 * the fetch by id.
 */
package com.bellemex.milavo.util

import android.content.Context

import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.ServerProductCallback

internal class ProductGroupFromServerCallback constructor(
    private val context: Context,
    private val from: String,
    private val productGroupId: Long
) : ServerProductCallback() {

    override fun setProductGroups(productGroups: MutableList<out McProductGroup>) {
        if (productGroups.isEmpty())
            return

        TargetProductUtils.checkEstimateRequest(context, productGroups[0], from)
    }

    override fun auth() {
        TargetProductUtils.getProductGroupFromServer(context, productGroupId, from)
    }
}
