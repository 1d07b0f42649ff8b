/*
 * Resumes a coroutine with the dashboard summary parsed from the server's JSON reply, wrapped in
 * ModooSummaryWrapper. Success and failure both resume the coroutine, and failure gives a wrapper
 * that holds null, so callers check the wrapped value instead of catching an exception.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.server.data.McModooSummary
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerModooCallback
import com.bellemex.milavo.util.JsonSafeUtils
import net.milavo.android.viewmodel.MilavoHomeTabViewModel.ModooSummaryWrapper

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class FetchModooSummaryCallback(
    private val continuation: CancellableContinuation<ModooSummaryWrapper>
) : ServerModooCallback() {
    override fun success(message: String) {
        val result = JsonSafeUtils.readValue(message, McModooSummary::class.java)
        // A reply that JsonSafeUtils cannot parse into McModooSummary goes through failed, so it
        // ends the same way as a server error.
        if (result == null) {
            failed("")
        } else {
            continuation.resume(ModooSummaryWrapper(result))
        }
    }

    override fun failed(error: String) { continuation.resume(ModooSummaryWrapper(null)) }
    /**
     * auth() asks for the dashboard summary again with this callback.
     */
    override fun auth() { Server.modoo(this).getDashboardSummary() }
}
