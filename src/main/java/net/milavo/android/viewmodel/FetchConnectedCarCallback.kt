/*
 * First step of the connected-car check chain. Once the approval request answers, either way,
 * doNext checks ConnectedCarUtils.isAvailable and then isConnectedCar, handing the continuation to
 * FetchConnectedCarAvailabilityCallback and from there to FetchConnectedCarStatusCallback, which
 * resumes it.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerConnectedCallback
import com.bellemex.milavo.util.ConnectedCarUtils

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class FetchConnectedCarCallback(
    private val macar: DbMacar,
    private val continuation: CancellableContinuation<Boolean>,
) : ServerConnectedCallback() {
    override fun success(message: String?) { doNext() }
    override fun failed(error: String?) { doNext() }
    /**
     * auth() sends the approval request for the same car again with this callback.
     */
    override fun auth() {
        Server.connectCar(this).getApprovalCar(macar)
    }

    // Continues with the connection check whatever the approval request returned.
    fun doNext() {
        // An unavailable car resumes with false right away, so none of the later steps run.
        if (!ConnectedCarUtils.isAvailable(macar)) {
            continuation.resume(false)
            return
        }
        ConnectedCarUtils.isConnectedCar(macar, FetchConnectedCarAvailabilityCallback(continuation, macar))
    }
}
