/*
 * Pairs a product id with its coupon, which may be null.
 */
package com.bellemex.milavo.activity.product

import com.bellemex.milavo.server.data.McCoupon

data class ProductWithCoupon(val productId: Long, val coupon: McCoupon?)
