/*
 * Wraps a remote-config list of group types that can be reserved directly. It answers two
 * questions by delegating to the base class with that list: whether a product group matches, and
 * how many countdown days a group type gets.
 */
package com.bellemex.milavo.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.core.type.TypeReference
import com.bellemex.milavo.server.data.McProductGroup

/**
 * 직접 예약이 가능한 GroupType 리스트를 관리하는 class
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class RcDirectReservableProductGroupInfo : RcReservationableGroupBaseInfo() {

    companion object {

        /**
         * Both helpers call this again each time rather than keeping the list.
         */
        private fun getList(): List<RcDirectReservableProductGroupInfo>? {
            return RemoteConfigUtils.getInstance().getConfigList(
                "direct_reservationable_productgroup_info",
                object : TypeReference<List<RcDirectReservableProductGroupInfo>>() {}
            )
        }

        @JvmStatic
        fun isMatched(productGroup: McProductGroup?): Boolean {
            return isMatched(productGroup, getList())
        }

        @JvmStatic
        fun countdownDays(groupType: String?): Int {
            return countdownDays(groupType, getList())
        }
    }
}
