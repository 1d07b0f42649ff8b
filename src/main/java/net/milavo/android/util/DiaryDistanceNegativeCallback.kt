/*
 * Handles the dialog's negative button by hiding the soft keyboard from its input field and then
 * dismissing the dialog.
 */
package net.milavo.android.util

import com.bellemex.milavo.ui.MilavoButtonCallback
import com.bellemex.milavo.ui.MilavoDialog
import com.bellemex.milavo.util.MilavoUtils

class DiaryDistanceNegativeCallback: MilavoButtonCallback {

    override fun onNegative(milavoDialog: MilavoDialog) {
        MilavoUtils.hideSoftKeyboard(milavoDialog.inputEditText)
        milavoDialog.dismiss()
    }
}
