/*
 * Reads one coupon object, holding a code plus an alert title and description, from the
 * "onsite_report_coupon_info" remote config key through getData.
 */
package com.bellemex.milavo.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.core.type.TypeReference

@JsonIgnoreProperties(ignoreUnknown = true)
open class RcOnsiteReportCouponInfo() {
    companion object {
        @JvmStatic
        fun getData(): RcOnsiteReportCouponInfo? {
            val typeRef = object : TypeReference<RcOnsiteReportCouponInfo>(){}
            return RemoteConfigUtils.getInstance().getConfig(KEY, typeRef)
        }

        private const val KEY = "onsite_report_coupon_info"
    }
    /**
     * Each field starts as an empty string, so a JSON object that lacks a field leaves it empty
     * rather than null.
     */
    @JvmField var couponCode: String = ""
    @JvmField var alertTitle: String = ""
    @JvmField var alertDescription: String = ""
}
