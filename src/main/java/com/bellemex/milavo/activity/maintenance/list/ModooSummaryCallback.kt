/*
 * Turns the server summary callback into a coroutine result. It resumes with the JSON-parsed
 * summary or, on any failure, with a default-constructed McModooSummary.
 */
package com.bellemex.milavo.activity.maintenance.list

import com.bellemex.milavo.server.data.McModooSummary
import com.bellemex.milavo.server.helper.ServerModooCallback
import com.bellemex.milavo.util.JsonSafeUtils
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ModooSummaryCallback(
    private val continuation: CancellableContinuation<McModooSummary>
) : ServerModooCallback() {
    override fun success(message: String) {
        val response = JsonSafeUtils.readValue(message, McModooSummary::class.java)
            ?: return failed("")
        continuation.resume(response)
    }

    override fun failed(error: String) {
        continuation.resume(McModooSummary())
    }
}
