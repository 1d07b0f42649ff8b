/*
 * Fetches one place's detail by id and resumes a coroutine with the first entry of the returned
 * content, or with null.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.server.data.McPlace
import com.bellemex.milavo.server.data.McPlaceContent
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerPlaceCallback

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class FetchPlaceDetailCallback(
    private val continuation: CancellableContinuation<McPlace?>,
    private val placeId: Long
) : ServerPlaceCallback() {
    override fun setPlaceContent(places: McPlaceContent?) {
        // A null wrapper, a null content list and an empty list all give null, the same result as
        // a failure.
        continuation.resume(places?.content?.firstOrNull())
    }
    override fun failed(error: String?) { continuation.resume(null) }
    /**
     * The id is sent as its decimal string, for example 42L becomes "42".
     */
    override fun auth() { Server.place(this).getPlaceDetail(placeId.toString()) }
}
