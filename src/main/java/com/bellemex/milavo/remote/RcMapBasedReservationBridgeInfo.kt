/*
 * Supplies reservation bridge info from the "map_based_reservation_bridge_info" remote config key,
 * looked up by group type through the inherited getInfo, with this class's own default button
 * text.
 */
package com.bellemex.milavo.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.core.type.TypeReference

@Deprecated("Don't use legacy remote config", replaceWith = ReplaceWith("RemoteConfigRepository"))
@JsonIgnoreProperties(ignoreUnknown = true)
class RcMapBasedReservationBridgeInfo : RcReservationBridgeBaseInfo() {
    companion object {
        private fun getList(): List<RcReservationBridgeBaseInfo>? {
            // Entries are parsed as this subclass even though the list is typed as the base class,
            // so each one carries the defaultButtonText override below.
            return RemoteConfigUtils.getInstance().getConfigList("map_based_reservation_bridge_info",
                object : TypeReference<List<RcMapBasedReservationBridgeInfo>>() {}
            )
        }

        @JvmStatic
        fun getInfo(groupType: String?): RcReservationBridgeBaseInfo? {
            return getInfo(groupType, getList())
        }
    }

    override fun defaultButtonText(): String {
        return "가까운 정비소 예약하기"
    }
}
