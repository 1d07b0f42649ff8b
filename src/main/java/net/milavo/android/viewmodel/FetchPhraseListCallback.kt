/*
 * Fetches phrases for the current car's server id and resumes a coroutine with them.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.server.data.McPhrase
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerGeneralCallback
import com.bellemex.milavo.util.MacarUtils

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class FetchPhraseListCallback(
    private val continuation: CancellableContinuation<List<McPhrase>>
) : ServerGeneralCallback() {
    override fun setPhraseList(phraseList: List<McPhrase>?) {
        // A null reply and a failure both resume with an empty list, so the caller never gets
        // null.
        continuation.resume(phraseList ?: mutableListOf())
    }
    override fun failed(error: String) { continuation.resume(mutableListOf()) }
    /**
     * auth() repeats the request with this callback and reads serverId again when it runs.
     */
    override fun auth() { Server.general(this).getPhrases(MacarUtils.shared().serverId()) }
}
