/*
 * Stores the user's push choice under the "push_check" key: true on the dialog's positive button,
 * false on the negative one.
 */
package net.milavo.android.util

import com.bellemex.milavo.ui.MilavoButtonCallback
import com.bellemex.milavo.ui.MilavoDialog
import com.bellemex.milavo.util.permission.MilavoPermission

class PushPermissionCallback : MilavoButtonCallback {
    override fun onPositive(dialog: MilavoDialog) {
        MilavoPermission.setPushOnOff("push_check", true)
    }

    override fun onNegative(dialog: MilavoDialog) {
        MilavoPermission.setPushOnOff("push_check", false)
    }
}
