/*
 * Coroutine exception handler registered under the given key that logs only the exception's
 * message under the refreshGasOnboarding tag.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.util.DLog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class RefreshGasOnboardingExceptionHandler(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        DLog.e("refreshGasOnboarding", exception.message)
    }
}
