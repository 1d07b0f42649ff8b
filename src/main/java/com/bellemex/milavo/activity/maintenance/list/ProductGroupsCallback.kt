/*
 * Bridges product group results from the server into a suspended coroutine. It resumes with the
 * received groups, or with an empty list when the request fails.
 */
package com.bellemex.milavo.activity.maintenance.list

import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.ServerProductCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ProductGroupsCallback(
    private val continuation: CancellableContinuation<List<McProductGroup>>
) : ServerProductCallback() {
    override fun setProductGroups(productGroups: List<McProductGroup>) {
        continuation.resume(productGroups)
    }

    override fun failed(error: String) {
        // The error text is dropped, so a failure looks the same as having no groups.
        continuation.resume(emptyList())
    }
}
