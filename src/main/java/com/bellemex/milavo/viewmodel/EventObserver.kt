package com.bellemex.milavo.viewmodel

import androidx.lifecycle.Observer

/**
 * Observer of Event values that hands each event's content on once, to the callback.
 */
class EventObserver<T>(private val onEventUnhandledContent: OnEventUnhandledContent<T>) : Observer<Event<T>> {

    constructor(onEvent: (T) -> Unit) : this(object : OnEventUnhandledContent<T> {
        override fun onEvent(value: T) = onEvent(value)
    })

    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let { onEventUnhandledContent.onEvent(it) }
    }
}
