/*
 * Fetches a product group by id and resumes a coroutine with the first group in the reply. If no
 * group comes back or the request fails, it resumes with null.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerProductCallback

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class FetchProductGroupCallback(
    private val continuation: CancellableContinuation<McProductGroup?>,
    private val productGroupId: Long
) : ServerProductCallback() {
    override fun setProductGroups(productGroups: List<McProductGroup>?) {
        continuation.resume(productGroups?.firstOrNull())
    }

    override fun failed(error: String?) { continuation.resume(null) }
    /**
     * auth() repeats the lookup for the same productGroupId with this callback.
     */
    override fun auth() {
        Server.product(this).getTargetGroupById(productGroupId)
    }
}
