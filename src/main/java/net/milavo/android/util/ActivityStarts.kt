package net.milavo.android.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar

/**
 * The top-level forms of ActivityUtils.start and ActivityUtils.toolbarGray that Kotlin screens
 * import: they hand on to ActivityUtils, which does the work.
 */
fun start(clazz: Class<*>, ctx: Context?, requestCode: Int = -1, intentForBundle: Intent? = null) =
    ActivityUtils.start(clazz, ctx, requestCode, intentForBundle)

fun Activity.toolbarGray(toolbar: Toolbar, needStatus: Boolean, backgroundColor: Int = 0): Toolbar =
    ActivityUtils.toolbarGray(this, toolbar, needStatus, backgroundColor)
