/*
 * Callback contract that receives a single event value of type T.
 */
package com.bellemex.milavo.viewmodel

interface OnEventUnhandledContent<T> {
    fun onEvent(value: T)
}
