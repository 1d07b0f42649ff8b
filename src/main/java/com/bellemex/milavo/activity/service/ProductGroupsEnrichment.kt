/*
 * Enriches several product groups in parallel by launching one child coroutine per group on the IO
 * dispatcher in the caller's scope, then waiting for all of them.
 */
package com.bellemex.milavo.activity.service

import com.bellemex.milavo.activity.product.EnrichedProductGroup
import com.bellemex.milavo.server.data.McProductGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.enrichProductGroups(
    fragment: ServiceDetailFragment,
    productGroups: List<McProductGroup>,
    macarId: Long,
    placeId: Long,
    includeReservationImagesByPlaceAndProduct: Boolean,
): List<EnrichedProductGroup> {
    // The result keeps the order of productGroups, because awaitAll returns values in list order.
    // A group whose targetProducts is null is enriched with an empty product list.
    return productGroups.map { productGroup ->
        val products = productGroup.targetProducts ?: emptyList()
        async(Dispatchers.IO) {
            fragment.enrichProductGroup(
                macarId = macarId,
                productGroup = productGroup,
                placeId = placeId,
                products = products,
                includeReservationImagesByPlaceAndProduct = includeReservationImagesByPlaceAndProduct,
            )
        }
    }.awaitAll()
}
