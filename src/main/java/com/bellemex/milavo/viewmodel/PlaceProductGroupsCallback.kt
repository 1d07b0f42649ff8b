/*
 * Stores on the place the fetched product group whose groupType equals the model's current target
 * group, or null if none matches. callback runs after success and after failure, so whoever waits
 * on it is always released.
 */
package com.bellemex.milavo.viewmodel

import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.ServerProductCallback

class PlaceProductGroupsCallback(
	private val place: PlaceListItem,
	private val callback: () -> Unit,
	private val model: ReservationViewModel
) : ServerProductCallback() {
	
	override fun setProductGroups(productGroups: MutableList<McProductGroup>?) {
		place.productGroup = productGroups?.firstOrNull {
			model.targetProductGroup.value?.groupType == it.groupType
		}
		callback()
	}
	
	override fun failed(error: String?) {
		callback()
	}
	
	override fun auth() {
		model.requestPlaceProductGroups(place, callback)
	}
}
