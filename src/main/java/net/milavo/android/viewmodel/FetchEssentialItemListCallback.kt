/*
 * Resumes a coroutine with the essential maintenance items from the server, or with an empty list
 * when the request fails.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.server.data.McStandard
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerStandardCallback

import java.util.ArrayList

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class FetchEssentialItemListCallback(
    private val continuation: CancellableContinuation<List<McStandard>>
) : ServerStandardCallback() {
    override fun setEssentialMaintenanceItems(items: ArrayList<McStandard>) {
        // The received ArrayList reference is passed on as it is.
        continuation.resume(items)
    }
    override fun failed(error: String) { continuation.resume(arrayListOf()) }
    /**
     * auth() sends the same request again with this callback.
     */
    override fun auth() { Server.standard(this).getEssentialMaintenanceItems() }
}
