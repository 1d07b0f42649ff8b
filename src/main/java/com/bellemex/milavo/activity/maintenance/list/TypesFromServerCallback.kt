/*
 * Resumes a waiting coroutine once the server reports a result, ignoring whether that result was
 * success or failure.
 */
package com.bellemex.milavo.activity.maintenance.list

import com.bellemex.milavo.util.BooleanCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class TypesFromServerCallback(
    private val continuation: CancellableContinuation<Unit>
) : BooleanCallback {
    override fun result(value: Boolean) {
        continuation.resume(Unit)
    }
}
