/*
 * Holds the prices and optional coupon for the quantity sheet; every field defaults to zero or
 * null.
 */
package kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.model

import kr.co.mibevik.core.model.reservation.Coupon

data class TireReservationSelectQuantityUiModel(
    val salePrice: Int = 0,
    val originalPrice: Int = 0,
    val replacementCost: Int = 0,
    val coupon: Coupon? = null,
)
