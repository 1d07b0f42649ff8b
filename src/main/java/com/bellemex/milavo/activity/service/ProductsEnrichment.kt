/*
 * Enriches a list of products concurrently, starting one enrichProduct call per product on the IO
 * dispatcher and collecting the results.
 */
package com.bellemex.milavo.activity.service

import com.bellemex.milavo.activity.product.EnrichedProduct
import com.bellemex.milavo.server.data.McProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.enrichProducts(
    products: List<McProduct>,
    includeReservationImagesByPlaceAndProduct: Boolean,
    fragment: ServiceDetailFragment,
    macarId: Long,
    productGroupId: Long,
    placeId: Long,
): List<EnrichedProduct> {
    // The output keeps the input order. An empty list starts no coroutine, and awaitAll rethrows
    // the first failure.
    return products.map { product ->
        async(Dispatchers.IO) {
            // Runs inside each async block's own scope, so a product's coupon and image lookups
            // are children of that product's coroutine.
            enrichProduct(
                fragment = fragment,
                product = product,
                includeReservationImagesByPlaceAndProduct = includeReservationImagesByPlaceAndProduct,
                macarId = macarId,
                productGroupId = productGroupId,
                placeId = placeId,
            )
        }
    }.awaitAll()
}
