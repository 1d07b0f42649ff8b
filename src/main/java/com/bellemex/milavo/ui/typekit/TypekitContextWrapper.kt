package com.bellemex.milavo.ui.typekit

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater

/**
 * Context that hands out a TypekitLayoutInflater, so that the views an activity inflates get the
 * app's typefaces. Activities wrap their base context with it in attachBaseContext.
 */
class TypekitContextWrapper(base: Context) : ContextWrapper(base) {
    private var inflater: LayoutInflater? = null

    override fun getSystemService(name: String): Any? {
        if (Context.LAYOUT_INFLATER_SERVICE == name) {
            return inflater ?: TypekitLayoutInflater(LayoutInflater.from(baseContext), this, false).also { inflater = it }
        }
        return super.getSystemService(name)
    }

    companion object {
        @JvmStatic
        fun wrap(base: Context): ContextWrapper = TypekitContextWrapper(base)
    }
}
