/*
 * Wraps a coroutine continuation as a plain callback that resumes it; invoke it only once.
 */
package com.bellemex.milavo.viewmodel

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ResumeAllPlaceProductGroups(
	private val continuation: CancellableContinuation<Unit>
): ()-> Unit {
	override fun invoke() {
		continuation.resume(Unit)
	}
}
