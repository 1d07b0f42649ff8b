/*
 * Passes the product groups fetched for an exposure area and location to a consumer, casting them
 * to the element type it accepts. A failure is delivered as an empty list, so the consumer gets a
 * list either way. Re-auth repeats the same lookup with the same consumer.
 */
package com.bellemex.milavo.util

import android.location.Location

import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.util.enums.TargetExposureArea

import java.util.function.Consumer

internal class TargetGroupsByExposureAreaCallback(
    private val callback: Consumer<List<McProductGroup>>,
    private val exposureArea: TargetExposureArea,
    private val location: Location

) : ServerProductCallback() {

    override fun setProductGroups(productGroups: MutableList<out McProductGroup>) {
        callback.accept(productGroups as MutableList<McProductGroup>)
    }

    override fun failed(error: String) {
        setProductGroups(mutableListOf())
    }

    override fun auth() {
        TargetProductUtils.getTargetGroupsByExposureArea(exposureArea, location, callback)
    }
}
