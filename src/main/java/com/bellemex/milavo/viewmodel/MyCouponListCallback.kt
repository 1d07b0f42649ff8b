/*
 * Hands the fetched coupons to nextAction and turns any failure into an empty list, so the caller
 * gets a result either way. auth() repeats the request with the same onlyAvailable flag.
 */
package com.bellemex.milavo.viewmodel

import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.helper.ServerCouponCallback

class MyCouponListCallback(
	private val nextAction: (List<McCoupon>) -> Unit,
	private val model: ReservationViewModel,
	private val onlyAvailable: Boolean
) : ServerCouponCallback() {

	override fun setCouponList(couponList: MutableList<McCoupon>) {
		nextAction(couponList)
	}

	override fun failed(error: String) {
		nextAction(listOf())
	}

	override fun auth() {
		model.requestMyCouponList(onlyAvailable, nextAction)
	}
}
