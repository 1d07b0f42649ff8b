/*
 * Hands essential maintenance items from a server callback to a suspended coroutine by resuming it
 * with the list.
 */
package com.bellemex.milavo.activity.maintenance.list

import com.bellemex.milavo.server.data.McStandard
import com.bellemex.milavo.server.helper.ServerStandardCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class EssentialItemListCallback(
    private val continuation: CancellableContinuation<List<McStandard>>
) : ServerStandardCallback() {
    override fun setEssentialMaintenanceItems(items: ArrayList<McStandard>) {
        continuation.resume(items)
    }

    override fun failed(error: String) {
        // Failure yields an empty list, indistinguishable from no items.
        continuation.resume(emptyList())
    }
}
