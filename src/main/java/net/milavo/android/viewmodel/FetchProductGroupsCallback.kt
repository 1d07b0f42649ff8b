/*
 * Fetches the product groups targeted at one exposure area and resumes a coroutine with them. The
 * area is fixed when the object is built, so auth() repeats the request for that same area.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.util.enums.TargetExposureArea

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class FetchProductGroupsCallback(
    private val continuation: CancellableContinuation<List<McProductGroup>>,
    private val exposureArea: TargetExposureArea,
) : ServerProductCallback() {
    override fun setProductGroups(productGroups: List<McProductGroup>?) {
        // A null reply, like a failure, resumes with an empty list, so callers only ever get a
        // list.
        continuation.resume(productGroups ?: mutableListOf())
    }

    override fun failed(error: String) { continuation.resume(mutableListOf()) }
    override fun auth() {
        Server.product(exposureArea)
            .setCallback(this)
            .getTargetGroups()
    }
}
