/*
 * Builds one enriched product by running the coupon lookup and, when requested, the
 * reservation-image lookup as concurrent children of the caller's scope, then combining both
 * results.
 */
package com.bellemex.milavo.activity.service

import com.bellemex.milavo.activity.product.EnrichedProduct
import com.bellemex.milavo.server.data.McProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.enrichProduct(
    fragment: ServiceDetailFragment,
    product: McProduct,
    includeReservationImagesByPlaceAndProduct: Boolean,
    macarId: Long,
    productGroupId: Long,
    placeId: Long,
): EnrichedProduct {
    val deferredProductCouponList = async {
        fragment.loadProductCouponList(
            macarId = macarId,
            productGroupId = productGroupId,
            placeId = placeId,
            product = product,
        )
    }
    // When the flag is false no image request starts and the image list is empty.
    val deferredReservationImageList = if (includeReservationImagesByPlaceAndProduct) {
        async { fragment.loadReservationImages(product) }
    } else {
        null
    }
    val productCouponList = deferredProductCouponList.await()
    val reservationImageList = deferredReservationImageList?.await().orEmpty()
    // Only the first coupon is kept, and an empty coupon list gives null.
    return EnrichedProduct(
        product,
        reservationImageList,
        productCouponList.firstOrNull(),
    )
}
