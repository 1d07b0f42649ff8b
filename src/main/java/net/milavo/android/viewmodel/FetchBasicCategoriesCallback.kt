/*
 * Turns the callback-based product request for the basicCategory exposure area into a result for a
 * suspended coroutine, converting the returned product groups into place categories. Success and
 * failure both resume the continuation with a list, so the waiting coroutine gets no exception
 * from this class.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.server.data.McPlaceCategory
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.enums.TargetExposureArea

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class FetchBasicCategoriesCallback(
    private val continuation: CancellableContinuation<List<McPlaceCategory>>
) : ServerProductCallback() {
    override fun setProductGroups(productGroups: List<McProductGroup>) {
        // toPlaceCategories can return null; that case, like a failure, resumes with an empty
        // list.
        continuation.resume(TargetProductUtils.toPlaceCategories(productGroups) ?: mutableListOf())
    }

    override fun failed(error: String) {
        continuation.resume(mutableListOf())
    }

    /**
     * auth() sends the same basicCategory request again with this callback, so the continuation is
     * resumed from the retry's reply.
     */
    override fun auth() {
        Server.product(TargetExposureArea.basicCategory)
            .setCallback(this)
            .getTargetGroups()
    }
}
