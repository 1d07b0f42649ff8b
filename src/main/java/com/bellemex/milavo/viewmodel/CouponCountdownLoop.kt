package com.bellemex.milavo.viewmodel

import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.util.DateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Refreshes the countdown text every second until the coupon expires or a promotion coupon is shown.
internal fun ReservationViewModel.couponCountdownLoop(coupon: McCoupon): suspend CoroutineScope.() -> Unit = {
	while (coupon.remainingTime() > 0 && _promotionCoupon.value == null) {
		// remainingTime() is read again on every pass, so a delayed tick still shows the true
		// remaining time instead of drifting.
		_couponCountdownText.value = DateUtils.getCouponCountdownFormat(coupon.remainingTime())
		delay(1000)
	}
	_couponCountdownText.value = ""
}
