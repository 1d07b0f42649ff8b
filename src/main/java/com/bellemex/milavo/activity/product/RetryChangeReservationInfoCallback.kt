/*
 * A dialog callback that calls cancelFinish on the given ProductPaymentActivity when the positive
 * button is pressed.
 */
package com.bellemex.milavo.activity.product

import com.bellemex.milavo.ui.MilavoButtonCallback
import com.bellemex.milavo.ui.MilavoDialog

class RetryChangeReservationInfoCallback(val activity: ProductPaymentActivity) : MilavoButtonCallback {
    override fun onPositive(dialog: MilavoDialog) {
        activity.cancelFinish()
    }
}
