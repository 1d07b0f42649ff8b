/*
 * Validates a typed coupon code. A non-empty coupon list runs nextAction. Anything else shows an
 * error dialog with the server's message, or a default invalid-coupon text.
 */
package com.bellemex.milavo.viewmodel

import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.data.McErrorResponse
import com.bellemex.milavo.server.helper.ServerCouponCallback
import com.bellemex.milavo.util.ObjectUtils

class InputCouponCodeCallback(
	private val nextAction: () -> Unit,
	private val model: ReservationViewModel,
	private val couponCode: String
) : ServerCouponCallback() {

	override fun setCouponList(couponList: MutableList<McCoupon>) {
		// An empty list counts as an invalid code, so it goes through failed with an empty error
		// string.
		if (ObjectUtils.isEmpty(couponList)) failed("")
		else nextAction()
	}
	
	override fun failed(error: String) {
		val errorMessage = McErrorResponse.getErrorMessage(error, "쿠폰이 유효하지 않습니다.")
		model.updateErrorDialogMessage("", errorMessage!!)
	}
	
	override fun auth() {
		model.requestInputCouponCode(couponCode, nextAction)
	}
}
