/*
 * Stores the fetched target products on the group and then starts a reservation in either case, so
 * a failed fetch still proceeds with the products the group already holds. The reserved product is
 * the first one with a non-empty purchased-product detail for the group's section, or the group's
 * first product when none has one.
 */
package com.bellemex.milavo.util

import android.content.Context

import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.util.enums.TargetExposureArea

internal class CheckedTargetProductsCallback(
    private val targetProductGroup: McProductGroup?,
    private val context: Context,
    private val macarId: Long,
    private val exposureArea: TargetExposureArea,
    private val from: String
) : ServerProductCallback() {

    override fun setTargetProducts(targetProducts: MutableList<out McProduct>) {
        targetProductGroup?.targetProducts = targetProducts as MutableList<McProduct>
        startReservation()
    }

    override fun failed(error: String?) {
        startReservation()
    }

    fun startReservation() {
        // Without a group there is nothing to reserve, so a null group ends both the success and
        // the failure path silently.
        if (targetProductGroup == null)
            return

        // 구매 상세가 있는 첫 상품, 없으면 대표 상품
        var targetProduct = targetProductGroup.firstProduct
        // The scan stops at the first match, so list order decides which product wins when several
        // have details.
        for (product in targetProductGroup.targetProducts) {
            val purchasedProductDetail = product.purchasedProductDetail(targetProductGroup.section)
            if (purchasedProductDetail.isNotEmpty()) {
                targetProduct = product
                break
            }
        }

        ReservationUtils.startReservation(
            context,
            macarId,
            exposureArea,
            targetProductGroup,
            targetProduct,
            from
        )
    }
}
