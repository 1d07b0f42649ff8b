/*
 * Reports the dialog choice as a permission event for the given from and layout. Positive posts a
 * granted event, negative a denied event, and neutral does nothing.
 */
package net.milavo.android.util

import com.bellemex.milavo.ui.MilavoButtonCallback
import com.bellemex.milavo.ui.MilavoDialog
import com.bellemex.milavo.util.permission.MilavoPermission

class PermissionEventCallback(
    private val from: String?,
    private val layout: String
) : MilavoButtonCallback {
    override fun onPositive(dialog: MilavoDialog) {
        MilavoPermission.eventPermissionGranted(
            from,
            layout,
            null
        )
    }

    override fun onNegative(dialog: MilavoDialog) {
        MilavoPermission.eventPermissionDenied(from, layout, null)
    }

    @Suppress("EmptyMethod")
    override fun onNeutral(dialog: MilavoDialog) {
    }
}
