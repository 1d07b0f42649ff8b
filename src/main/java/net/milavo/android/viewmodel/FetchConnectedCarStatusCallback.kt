/*
 * Last step of the connected-car check: any status reply resumes the continuation with true,
 * whatever its contents, and a failure resumes it with false.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.server.data.McConnectedCarStatus
import com.bellemex.milavo.server.helper.ServerConnectedCallback

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class FetchConnectedCarStatusCallback(
    private val continuation: CancellableContinuation<Boolean>
) : ServerConnectedCallback() {
    override fun setCarStatus(status: McConnectedCarStatus) { continuation.resume(true) }
    override fun failed(error: String) { continuation.resume(false) }
}
