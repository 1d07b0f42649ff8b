/*
 * Reads the engine oil reminder popup config and builds an in-app coupon deep link from it.
 * appScheme is null when the config is missing or its coupon code is empty.
 */
package com.bellemex.milavo.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.core.type.TypeReference
import com.bellemex.milavo.util.HttpUtils

/**
 * 엔진 오일 알림 팝업창
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class RcEngineOilReminderPopupInfo {

    companion object {

        private val KEY = "engine_oil_reminder_popup_info"

        @JvmStatic
        fun getData(): RcEngineOilReminderPopupInfo? =
            RemoteConfigUtils.getInstance().getConfig(
                KEY,
                object : TypeReference<RcEngineOilReminderPopupInfo>() {}
            )

        @JvmStatic
        val appScheme: String?
            get() = getData()
                ?.takeIf { it.couponCode.isNotEmpty() }
                ?.let {
                    val url = "macarongapp:///coupon/inputcode?code=${it.couponCode}"
                        .let { str ->
                            it.couponImageUrl?.let { imageUrl ->
                                "$str&imageUrl=${HttpUtils.encode(imageUrl)}"
                            } ?: str
                        }
                    "$url&flow=engine_remind"
                }
    }

    @JvmField
    var couponImageUrl: String? = null

    @JvmField
    var popupOnOff = false

    @JvmField
    var couponCode: String = ""
}
