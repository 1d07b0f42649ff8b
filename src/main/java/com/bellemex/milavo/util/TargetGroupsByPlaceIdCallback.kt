/*
 * Delivers the product groups fetched for a place id and section to a consumer. A failure is
 * turned into an empty list through the same method, so the consumer always receives a list.
 * Re-auth repeats the lookup with the same arguments.
 */
package com.bellemex.milavo.util

import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.ServerProductCallback

import java.util.function.Consumer

internal class TargetGroupsByPlaceIdCallback(
    private val callback: Consumer<List<McProductGroup>>,
    private val placeId: Long,
    private val section: String
) : ServerProductCallback() {

    override fun setProductGroups(productGroups: MutableList<out McProductGroup>) {
        callback.accept(productGroups as MutableList<McProductGroup>)
    }

    override fun failed(error: String) {
        setProductGroups(mutableListOf())
    }

    override fun auth() {
        TargetProductUtils.getTargetGroupsByPlaceId(placeId, section, callback)
    }
}
