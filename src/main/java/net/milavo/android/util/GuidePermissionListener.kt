/*
 * Resumes the pending launch through LaunchUtils.processPermission once permissions are granted. A
 * denial does nothing, so the flow simply stops there.
 */
package net.milavo.android.util

import android.content.Context

import com.bellemex.milavo.util.permission.PermissionListener

import java.util.ArrayList

class GuidePermissionListener(
    private val context: Context?,
    private val subAction: String?,
    private val queries: String?,
    private val from: String?
) : PermissionListener {
    override fun onPermissionGranted() {
        LaunchUtils.processPermission(context, subAction, queries, from)
    }

    @Suppress("EmptyMethod")
    override fun onPermissionDenied(deniedPermissions: ArrayList<String>?) {
    }
}
