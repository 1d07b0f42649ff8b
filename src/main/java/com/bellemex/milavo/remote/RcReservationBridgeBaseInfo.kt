/*
 * Base for remote config entries that pair a URL and button text with group types and brand lists.
 * Subclasses pass their parsed list to the protected getInfo. It returns the first entry that
 * matches the group type and the current company. Before returning, it fills an empty button text
 * from defaultButtonText.
 */
package com.bellemex.milavo.remote

import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.bellemex.milavo.util.MacarUtils

@Deprecated("Don't use legacy remote config", ReplaceWith("RemoteConfigRepository"))
@JsonIgnoreProperties(ignoreUnknown = true)
open class RcReservationBridgeBaseInfo : RcBaseGroupTypes() {
    open var brands: List<String> = ArrayList()
    open var url: String = ""

    open var buttonText: String = ""

    protected open fun defaultButtonText(): String = ""

    open var availableWebUrls: List<String> = ArrayList()

    open fun isAvailableWebUrl(from: String?): Boolean {
        val from = from ?: ""
        // Sources not starting with "web" always pass. A web source passes only if its key, with
        // "web_" removed, is listed; for example, "web_home" is checked as "home".
        if (!from.startsWith("web")) return true
        if (availableWebUrls.isEmpty()) return false
        val urlKey = from.replace("web_", "")
        return availableWebUrls.contains(urlKey)
    }

    companion object {
        @JvmStatic
        protected fun getInfo(
            groupType: String?,
            infoList: List<RcReservationBridgeBaseInfo>?
        ): RcReservationBridgeBaseInfo? {
            if (infoList.isNullOrEmpty()) return null

            val company = MacarUtils.shared().macar().company
            for (info in infoList) {
                // Entries with an empty URL, or that don't list the requested group type, are
                // skipped.
                if (TextUtils.isEmpty(info.url) || !info.groupTypes.contains(groupType)) continue
                // The brand filter applies only when both the company and the entry's brand list
                // are non-empty.
                if (!company.isNullOrEmpty() && info.brands.isNotEmpty() && !info.brands.contains(company)) {
                    continue
                }
                // The default is written into the entry object itself, so later reads of that
                // entry see it too.
                if (TextUtils.isEmpty(info.buttonText)) {
                    info.buttonText = info.defaultButtonText()
                }
                return info
            }
            return null
        }
    }
}
