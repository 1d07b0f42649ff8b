package com.bellemex.milavo.viewmodel

/**
 * A value sent once through LiveData: the first reader takes it, and later readers (such as an
 * observer attached again after a configuration change) see it as already handled.
 */
open class Event<out T>(private val content: T) {
    private var hasBeenHandled = false

    /** The content the first time, null after that. */
    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
