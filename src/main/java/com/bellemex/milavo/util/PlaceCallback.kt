/*
 * Turns a place-content response into one McPlace for the consumer. It passes the first content
 * entry, or a newly constructed McPlace when the content is empty or the request fails. Re-auth
 * repeats the lookup by place id with the same consumer.
 */
package com.bellemex.milavo.util

import com.bellemex.milavo.server.data.McPlace
import com.bellemex.milavo.server.data.McPlaceContent
import com.bellemex.milavo.server.helper.ServerPlaceCallback

import java.util.function.Consumer

internal class PlaceCallback(
    private val callback: Consumer<McPlace>,
    private val placeId: Long
) : ServerPlaceCallback() {

    override fun setPlaceContent(places: McPlaceContent) {
        if (places.content.isEmpty()) {
            failed("")
            return
        }

        val place = places.content[0] as McPlace
        callback.accept(place)
    }

    override fun failed(error: String) {
        callback.accept(McPlace())
    }

    override fun auth() {
        TargetProductUtils.getPlace(placeId, callback)
    }
}
