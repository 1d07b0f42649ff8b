/*
 * Adapts a string map and a fixed category code to the alliance-apply listener, so the apply type
 * is 1 only when params["type"] is exactly "A" and 2 otherwise.
 */
package net.milavo.android.util

import com.bellemex.milavo.util.OnServiceAllianceApplyListener

class AllianceApplyListener(
    private val params: HashMap<String, String>,
    private val categoryCode: String
) : OnServiceAllianceApplyListener() {
    override fun getAllianceApplyType(): Int {
        return if ("A" == params["type"]) 1 else 2
    }

    override fun getCategoryLabel(): String {
        // A missing "name" entry yields an empty label rather than null.
        return params["name"] ?: ""
    }

    override fun getCategoryCode(): String {
        return categoryCode
    }
}
