/*
 * Coroutine exception handler for the remote-data fetches. It logs the message of every uncaught
 * exception under the fetchRemoteData tag and reports only ClassCastException to Crashlytics.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.util.DLog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * It uses CoroutineExceptionHandler.Key as its context key, which is the key coroutines look up to
 * find the handler.
 */
internal class FetchRemoteDataExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The exception is logged here and not rethrown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        DLog.e("fetchRemoteData", exception.message)
        // Only class cast failures are reported to Crashlytics.
        if (exception is ClassCastException) {
            DLog.logExceptionToCrashlytics(exception)
        }
    }
}
