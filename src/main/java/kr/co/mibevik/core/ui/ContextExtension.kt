/*
 * Walks the ContextWrapper chain via baseContext, returning the first context of the given class,
 * or null when none matches.
 */
package kr.co.mibevik.core.ui

import android.content.Context
import android.content.ContextWrapper

@Suppress("unused")
fun <T> Context?.findContext(clazz: Class<T>): T? {
    var current = this
    while (current is ContextWrapper) {
        if (clazz.isInstance(current)) {
            return clazz.cast(current)
        }
        current = current.baseContext
    }
    return null
}
