/*
 * Finishes creating a reservation by copying the server's fields onto the locally built
 * reservation and publishing it to _reservation. On failure it shows a retry dialog and publishes
 * null. auth() sends the same reservation again.
 */
package com.bellemex.milavo.viewmodel

import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.helper.ServerReservationCallback

class CreateReservationCallback(
	private val newReservation: McReservation,
	private val model: ReservationViewModel
) : ServerReservationCallback() {

	override fun setReservation(response: McReservation) {
		// Only these fields come from the response; every other field keeps its locally set value.
		with(newReservation) {
			serverId = response.serverId
			status = response.status
			buyerName = response.buyerName
			buyerTelephone = response.buyerTelephone
			carNumber = response.carNumber
			shippingDefaultAddress = response.shippingDefaultAddress
			shippingDetailAddress = response.shippingDetailAddress
			zipCode = response.zipCode
			keepPersonalInfo = response.keepPersonalInfo
		}
		model._reservation.value = newReservation
	}

	override fun failed(error: String) {
		model.updateErrorDialogMessage("다시 시도해 주세요.", "")
		model._reservation.value = null
	}

	override fun auth() {
		model.requestCreateReservation(newReservation)
	}
}
