/*
 * Handles the retry dialog after a place-list request fails for a page: retrying dismisses the
 * dialog and requests the same page again.
 */
package com.bellemex.milavo.activity.product

import com.bellemex.milavo.ui.MilavoButtonCallback
import com.bellemex.milavo.ui.MilavoDialog

internal class RetryGetPlaceListDialogCallback(
    private val activity: ProductReservationActivity,
    private val page: Int
) : MilavoButtonCallback {

    override fun onPositive(dialog: MilavoDialog) {
        dialog.dismiss()
        activity.requestPlaceList(page)
    }

    override fun onNegative(dialog: MilavoDialog) {
        dialog.dismiss()
        // Giving up on the first page closes the activity. On later pages only the more-shop
        // button is updated.
        if (page == 0)
            activity.finish()
        else
            activity.updateMoreShopButton()
    }
}
