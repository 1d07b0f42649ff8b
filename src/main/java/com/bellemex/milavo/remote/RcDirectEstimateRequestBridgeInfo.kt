package com.bellemex.milavo.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.core.type.TypeReference

@JsonIgnoreProperties(ignoreUnknown = true)
class RcDirectEstimateRequestBridgeInfo : RcReservationBridgeBaseInfo() {
    companion object {

        /**
         * Uses its own key, but entries parse as the base type, not as this subclass.
         */
        private fun getList(): List<RcReservationBridgeBaseInfo>? {
            return RemoteConfigUtils.getInstance().getConfigList(
                "direct_estimate_request_bridge_info",
                object : TypeReference<List<RcReservationBridgeBaseInfo>>() {})
        }

        @JvmStatic
        fun getInfo(groupType: String?): RcReservationBridgeBaseInfo? {
            // Matching by groupType is done by the base class against this key's list.
            return RcReservationBridgeBaseInfo.Companion.getInfo(groupType, getList())
        }
    }

     override fun defaultButtonText(): String {
        return "수리 금액 알아보기"
    }
}
