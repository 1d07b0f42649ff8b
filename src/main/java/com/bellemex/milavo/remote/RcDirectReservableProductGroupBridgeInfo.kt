package com.bellemex.milavo.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.core.type.TypeReference

/**
 * 정비소 예약이 가능한 productgroup 중에서 가까운 정비소 예약하기로 유도하기 위한 정보를 갖고 있다.
 */
@Deprecated(
    message = "Don't use legacy remote config",
    ReplaceWith("RemoteConfigRepository")
)
@JsonIgnoreProperties(ignoreUnknown = true)
class RcDirectReservableProductGroupBridgeInfo : RcReservationBridgeBaseInfo() {

    companion object {

        /**
         * Different key from the estimate bridge; entries parse as this class, so its default button text applies.
         */
        private fun getList(): List<RcReservationBridgeBaseInfo>? {
            return RemoteConfigUtils.getInstance().getConfigList(
                "direct_reservationable_productgroup_bridge_info",
                object : TypeReference<List<RcDirectReservableProductGroupBridgeInfo>>() {}
            )
        }

        @JvmStatic
        fun getInfo(groupType: String?): RcReservationBridgeBaseInfo? {
            // This resolves to the base class's two-argument getInfo, not to this overload, so it
            // does not call itself.
            return getInfo(groupType, getList())
        }
    }

    override fun defaultButtonText(): String {
        return "가까운 정비소 예약하기"
    }
}
