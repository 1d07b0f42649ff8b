/*
 * On the dialog's positive button, finds the hosting AppCompatActivity and opens the settings
 * screen through a one-shot result registration. Once a non-null result arrives, it resumes
 * LaunchUtils.processPermission. If no AppCompatActivity is found from the context, nothing
 * happens.
 */
package net.milavo.android.util

import android.content.Context

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity

import com.bellemex.milavo.ui.MilavoButtonCallback
import com.bellemex.milavo.ui.MilavoDialog

import kr.co.mibevik.core.ui.findContext

class GuideDialogCallback(
    private val context: Context?,
    private val subAction: String?,
    private val queries: String?,
    private val from: String?
) : MilavoButtonCallback {
    override fun onPositive(dialog: MilavoDialog) {
        context.findContext(AppCompatActivity::class.java)?.let { activity ->
            // Registered through the registry directly, since the activity is already started at this point
            var launcher: ActivityResultLauncher<*>? = null
            // The key "permission_setting" is reused on each tap, and the previous registration is
            // removed when its result arrives.
            activity.activityResultRegistry.register(
                "permission_setting",
                LaunchUtils.SettingActivityContract()
            ) { result ->
                launcher?.unregister()
                // A null result ends here without continuing the permission flow.
                if (result == null) {
                    return@register
                }

                LaunchUtils.processPermission(context, subAction, queries, from)
            }.also { launcher = it }.launch(activity.packageName)
        }
    }
}
