/*
 * Chooses the promotion coupon to show. It is the first product group in the target group's
 * section whose bannerTitle equals no targetingSubType in couponList. That group's title,
 * description and bannerTitle become the CouponUiData. Null input or no match publishes null,
 * which the countdown loop treats as no promotion.
 */
package com.bellemex.milavo.viewmodel

import com.bellemex.milavo.activity.reservation.ReservationCouponView
import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.ServerProductCallback

class MyPromotionCouponCallback(
	private val model: ReservationViewModel,
	private val targetProductGroup: McProductGroup,
	private val couponList: List<McCoupon>
) : ServerProductCallback() {

	override fun setProductGroups(productGroups: MutableList<McProductGroup>?) {
		model._promotionCoupon.value = productGroups?.firstOrNull {
			targetProductGroup.section == it.section
				&& (couponList.isEmpty() || couponList.none { promotionCoupon ->
					promotionCoupon.targetingSubType == it.bannerTitle
				})
		}?.run { ReservationCouponView.CouponUiData(title, description, bannerTitle) }
	}

	override fun auth() {
		model.requestMyPromotionCoupon()
	}
}
