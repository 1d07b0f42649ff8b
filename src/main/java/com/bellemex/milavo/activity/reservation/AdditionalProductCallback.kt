/*
 * Stores the result of a server product lookup on the reservation view model, then requests the
 * reservation whether the lookup succeeded or failed.
 */
package com.bellemex.milavo.activity.reservation

import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.viewmodel.ReservationViewModel

class AdditionalProductCallback(private val model: ReservationViewModel) : ServerProductCallback() {
    override fun setTargetProducts(targetProducts: List<McProduct>) {
        model.selectedAdditionalProducts = ArrayList(targetProducts)
        model.requestMakeReservation()
    }

    override fun failed(error: String) {
        // A failure clears the selection to null but still requests the reservation.
        model.selectedAdditionalProducts = null
        model.requestMakeReservation()
    }
}
