/*
 * Holds a process-wide Context set by init, which also initializes MDSColor; reading context
 * before init throws IllegalStateException.
 */
package net.milavo.android.mds

import android.content.Context
import net.milavo.android.mds.foundation.color.MDSColor

object MDS {
    private var appContext: Context? = null

    @JvmStatic
    fun init(context: Context) {
        appContext = context
        MDSColor.init()
    }

    val context: Context
        get() {
            return appContext ?: throw IllegalStateException("You must run MDS.init(context) in Activity.onCreate()!")
        }
}
