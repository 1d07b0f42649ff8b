/*
 * Replaces a review card's price and booking button text with a coupon-discounted price. The
 * coupon helper first narrows the coupons for this product, and the first remaining coupon without
 * day-of-week filters is used. If none is found, the layout stays unchanged.
 */
package com.bellemex.milavo.list.adapter

import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerCouponCallback
import com.bellemex.milavo.util.MilavoString

class ProductReviewSetCouponPriceCallback(
    private val product: McProduct,
    private val holder: MilavoHomeTabAdapter.ProductReviewViewHolder,
    private val productGroup: McProductGroup
) : ServerCouponCallback() {
    override fun setCouponList(couponList: MutableList<McCoupon>) {
        val availableList: MutableList<McCoupon> = Server.coupon().makeAvailableCouponList(couponList, product, 1L)
        if (availableList.isEmpty()) return
        val coupon = availableList.find { !it.containDayOfWeekFilters } ?: return

        val totalPrice = product.totalPrice()
        // The discounted total is shown with comma grouping and a won suffix.
        holder.binding.productLayout.priceLabel.text = "%s원".format(
            MilavoString.comma(coupon.appliedPrice(totalPrice))
        )
        // The wording of the coupon price title depends on whether the group is a tire type.
        holder.binding.productLayout.moreButton.text = "%s로 예약하기".format(
            coupon.couponPriceTitle(!productGroup.isTireType())
        )
    }
}
