/*
 * Provides bridge info for direct estimate requests. It loads its own remote-config list and
 * passes it to the base class's lookup by group type. The only behavior it adds is the default
 * button text.
 */
package com.bellemex.milavo.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.core.type.TypeReference

@JsonIgnoreProperties(ignoreUnknown = true)
class RcDirectEstimateRequestBridgeInfo : RcReservationBridgeBaseInfo() {
    companion object {

        /**
         * Uses its own key; entries parse as this subclass, so its default button text applies.
         */
        private fun getList(): List<RcReservationBridgeBaseInfo>? {
            return RemoteConfigUtils.getInstance().getConfigList(
                "direct_estimate_request_bridge_info",
                object : TypeReference<List<RcDirectEstimateRequestBridgeInfo>>() {})
        }

        @JvmStatic
        fun getInfo(groupType: String?): RcReservationBridgeBaseInfo? {
            // Passing getList() in explicitly makes the shared lookup search only this key's
            // entries.
            return RcReservationBridgeBaseInfo.Companion.getInfo(groupType, getList())
        }
    }

     override fun defaultButtonText(): String {
        return "수리 금액 알아보기"
    }
}
