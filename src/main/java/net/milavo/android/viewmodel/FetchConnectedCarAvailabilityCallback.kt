/*
 * Second step of the connected-car check: gets whether the car is connected and, if it is, asks
 * for its status, passing the same continuation on to FetchConnectedCarStatusCallback, which
 * resumes it.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.util.BooleanCallback
import com.bellemex.milavo.util.ConnectedCarUtils

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class FetchConnectedCarAvailabilityCallback(
    private val continuation: CancellableContinuation<Boolean>,
    private val macar: DbMacar,
) : BooleanCallback {
    override fun result(isConnected: Boolean) {
        // A car that is not connected ends the chain with false, and no status request is made.
        if (!isConnected) {
            continuation.resume(false)
            return
        }
        ConnectedCarUtils.getCarStatus(macar, FetchConnectedCarStatusCallback(continuation))
    }
}
