/*
 * Answers whether a product group allows map-based reservation, and how many countdown days a
 * group type gets, by passing the "map_based_reservation_info" remote config list to the inherited
 * helpers.
 */
package com.bellemex.milavo.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.core.type.TypeReference
import com.bellemex.milavo.server.data.McProductGroup

@JsonIgnoreProperties(ignoreUnknown = true)
class RcMapBasedReservationInfo : RcReservationableGroupBaseInfo() {
    companion object {
        private fun getList(): List<RcDirectReservableProductGroupInfo>? {
            // Elements are parsed as RcDirectReservableProductGroupInfo, not as this class, and
            // getList runs again on every isMatched or countdownDays call.
            val listTypeRef = object : TypeReference<List<RcDirectReservableProductGroupInfo>>() {}
            return RemoteConfigUtils.getInstance().getConfigList("map_based_reservation_info", listTypeRef)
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
