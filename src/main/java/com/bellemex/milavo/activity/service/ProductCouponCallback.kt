/*
 * Bridges a callback coupon request into a coroutine: auth() sends the request with this object as
 * callback, and the continuation resumes with filtered coupons or an empty list.
 */
package com.bellemex.milavo.activity.service

import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerCouponCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * 상품 및 쿠폰정보를 불러오는 Callback 클래스
 *
 */
class ProductCouponCallback(
    private val product: McProduct,
    private val continuation: CancellableContinuation<List<McCoupon>>,
    private val macarId: Long,
    private val productGroupId: Long,
    private val placeId: Long
) : ServerCouponCallback() {

    // 쿠폰 리스트 저장 메서드
    override fun setCouponList(couponList: List<McCoupon>) {
        // The raw coupons are narrowed to those usable for this product before the caller sees
        // them.
        val availableList = Server.coupon().makeAvailableCouponList(couponList, product, 1L)
        continuation.resume(availableList.toList())
    }

    // 실패 시
    override fun failed(error: String?) {
        // The error text is dropped, so a failure looks the same to the caller as having no
        // coupons.
        continuation.resume(emptyList())
    }

    // 쿠폰 목록 요청
    override fun auth() {
        // macarId is sent as a string, while the other ids stay Long.
        Server.coupon(this).getCoupons(macarId.toString(), productGroupId, product.serverId, placeId)
    }

}
