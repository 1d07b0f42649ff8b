/*
 * Loads a product's coupon list by forwarding the macar, product group, place and product
 * unchanged to the fragment's getProductCouponList.
 */
package com.bellemex.milavo.activity.service

import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.data.McProduct

suspend fun ServiceDetailFragment.loadProductCouponList(
    macarId: Long,
    productGroupId: Long,
    placeId: Long,
    product: McProduct,
): List<McCoupon> {
    return getProductCouponList(
        macarId,
        productGroupId,
        placeId,
        product,
    )
}
