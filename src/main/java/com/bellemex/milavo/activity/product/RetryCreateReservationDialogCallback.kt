/*
 * The positive button re-enables the activity's next button so the user can try creating the
 * reservation again.
 */
package com.bellemex.milavo.activity.product

import com.bellemex.milavo.ui.MilavoButtonCallback
import com.bellemex.milavo.ui.MilavoDialog

internal class RetryCreateReservationDialogCallback(
    private val activity: ProductReservationActivity
) : MilavoButtonCallback {

    override fun onPositive(dialog: MilavoDialog) {
        activity.setEnableNextButton(true)
    }
}
