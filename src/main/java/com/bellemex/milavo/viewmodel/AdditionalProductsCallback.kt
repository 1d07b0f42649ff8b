/*
 * Filters the additional product groups returned for a reservation and publishes the result
 * through the model's _additionalBridge. Null input, empty input, or input where every group is
 * filtered out goes through failed, which publishes an empty list. auth() requests the same check
 * again.
 */
package com.bellemex.milavo.viewmodel

import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.util.TargetProductUtils

class AdditionalProductsCallback(
	private val tempReservation: McReservation,
	private val model: ReservationViewModel
) : ServerProductCallback() {

	override fun setAdditionalProducts(additionalProducts: List<McProductGroup>?) {
		additionalProducts?.takeIf { it.isNotEmpty() }
			?.filterTo(mutableListOf()) { additionalProduct ->
				if (additionalProduct.hasProducts().not()) return@filterTo false
				
				if (TargetProductUtils.isTireRotationType(additionalProduct.groupType).not()) return@filterTo true
				
				val mainProduct = tempReservation.mainProduct
				// A tire-rotation group is kept unless the main product is a tire with quantity 4
				// or more. For example, 2 tires keeps it and 4 tires drops it. `or` is not
				// short-circuit, so both sides are evaluated.
				TargetProductUtils.isTireType(mainProduct.productGroupType).not() or (mainProduct.quantity < 4)
			}?.takeIf { it.isNotEmpty() }
			?.let { model._additionalBridge.value = Event(it) }
			?: failed("")
	}
	
	override fun failed(error: String) {
		model._additionalBridge.value = Event(emptyList())
	}
	
	override fun auth() {
		model.requestCheckAdditionalProductsBridge()
	}
}
