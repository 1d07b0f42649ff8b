/*
 * Base for remote config entries that mark product groups either by explicit codes or by group
 * type with exclusions, optionally limited to brands. Each entry also carries a countdown day
 * count. isMatched checks one product group against the list, applying the current company's brand
 * filter. countdownDays looks up an entry by group type alone.
 */
package com.bellemex.milavo.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.util.MacarUtils

@JsonIgnoreProperties(ignoreUnknown = true)
open class RcReservationableGroupBaseInfo : RcBaseGroupTypes() {
    open var excludedCodes: List<String> = ArrayList()
    open var codes: List<String> = ArrayList()
    open var brands: List<String> = ArrayList()
    open var countdownDays: Int = 0
    companion object {

        @JvmStatic
        protected fun isMatched(
            productGroup: McProductGroup?,
            reservationableGroupInfoList: List<RcReservationableGroupBaseInfo>?
        ): Boolean {
            if (productGroup == null || reservationableGroupInfoList.isNullOrEmpty()) return false

            val company = MacarUtils.shared().macar().company
            for (info in reservationableGroupInfoList) {
                // Skip only when both the company and the entry's brand list are non-empty and the
                // company is not in that list.
                if (!company.isNullOrEmpty() && info.brands.isNotEmpty() && !info.brands.contains(company)) {
                    continue
                }
                // An explicit code match returns true even if the same code also appears in
                // excludedCodes.
                if (info.codes.contains(productGroup.code)) return true
                // A group type match counts unless the group's code is excluded; for example, type
                // listed and code in excludedCodes falls through to the next entry.
                if (info.groupTypes.contains(productGroup.groupType) && !info.excludedCodes.contains(productGroup.code)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun countdownDays(groupType: String?, reservationableGroupInfoList: List<RcReservationableGroupBaseInfo>?): Int {
            if (reservationableGroupInfoList.isNullOrEmpty()) return 0

            for (info in reservationableGroupInfoList) {
                // The first entry containing the group type wins, with no brand filtering. When
                // none matches, the result is 0.
                if (info.groupTypes.contains(groupType)) return info.countdownDays
            }
            return 0
        }
    }
}
