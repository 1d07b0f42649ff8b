/*
 * Pairs a product group with its enriched products, using the fragment's getEnrichedProducts for
 * the product work.
 */
package com.bellemex.milavo.activity.service

import com.bellemex.milavo.activity.product.EnrichedProductGroup
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup

suspend fun ServiceDetailFragment.enrichProductGroup(
    macarId: Long,
    productGroup: McProductGroup,
    placeId: Long,
    products: List<McProduct>,
    includeReservationImagesByPlaceAndProduct: Boolean,
): EnrichedProductGroup {
    // The group's serverId is passed as the product group id for every product in the group.
    return EnrichedProductGroup(
        productGroup,
        getEnrichedProducts(
            macarId,
            productGroup.serverId,
            placeId,
            products,
            includeReservationImagesByPlaceAndProduct,
        ),
    )
}
