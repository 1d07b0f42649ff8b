/*
 * Suspends for delayMillis without blocking the thread, then runs action in the calling coroutine.
 */
package net.milavo.android.util

import kotlinx.coroutines.delay

internal suspend fun postDelayedAction(delayMillis: Long, action: () -> Unit) {
    delay(delayMillis)
    action.invoke()
}
