/*
 * Holds one boolean flag that Jackson parses from a remote config entry, ignoring unknown JSON
 * fields; getInfo reads that entry and falls back to defaults.
 */
package com.bellemex.milavo.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.type.TypeReference

@JsonIgnoreProperties(ignoreUnknown = true)
data class RcReportImageInPlaceProductListInfo(
    @JsonProperty("isShowReportImageInPlaceProductList")
    val isShowReportImageInPlaceProductList: Boolean = true,
) {
    companion object {
        /**
         * When getConfig returns null, a default instance is used, so the flag reads true.
         */
        fun getInfo(): RcReportImageInPlaceProductListInfo =
            RemoteConfigUtils.getInstance()
                .getConfig("report_image_in_place_product_list_info", object : TypeReference<RcReportImageInPlaceProductListInfo?>() {})
                ?: RcReportImageInPlaceProductListInfo()
    }
}
