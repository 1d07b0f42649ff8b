package com.bellemex.milavo.activity.product

import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.data.McImage
import com.bellemex.milavo.server.data.McProduct

/**
 * 추가 정보가 있는 상품 (상품 + 이미지 + 쿠폰)
 */
data class EnrichedProduct(
    val product: McProduct,
    val reservationImagesByPlaceAndProduct: List<McImage>,
    val coupon: McCoupon?
)
