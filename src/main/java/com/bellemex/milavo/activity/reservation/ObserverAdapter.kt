/*
 * Adapts a lambda to a LiveData Observer that passes each changed value straight to it.
 */
package com.bellemex.milavo.activity.reservation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    /**
     * Equality holds for any Observer that is also a FunctionAdapter with an equal delegate, and
     * hashCode comes from the same function.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()) return true
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
