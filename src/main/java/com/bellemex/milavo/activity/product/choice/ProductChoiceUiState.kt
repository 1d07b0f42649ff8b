/*
 * Immutable snapshot of the product choice state; the defaults describe the first render: loading,
 * section NONE, no map-list reservation, no product group, no product-coupon pairs and no
 * reservation count.
 */
package com.bellemex.milavo.activity.product.choice

import com.bellemex.milavo.activity.product.ProductWithCoupon
import com.bellemex.milavo.list.ReservationCount
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.util.enums.ProductGroupSection

data class ProductChoiceUiState(
    val isLoading: Boolean = true,
    val productGroupSection: ProductGroupSection = ProductGroupSection.NONE,
    val isMapListReservation: Boolean = false,
    val productGroup: McProductGroup? = null,
    val productWithCouponList: List<ProductWithCoupon> = emptyList(),
    val reservationCount: ReservationCount? = null,
)
