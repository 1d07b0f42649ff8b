/*
 * Fetches reservation images for one product at the fragment's current place, passing a fixed
 * third argument of 10.
 */
package com.bellemex.milavo.activity.service

import com.bellemex.milavo.server.data.McImage
import com.bellemex.milavo.server.data.McProduct

suspend fun ServiceDetailFragment.loadReservationImages(product: McProduct): List<McImage> {
    return getReservationImagesByPlaceAndProduct(
        placeItem.serverId,
        product.serverId,
        10L,
    )
}
