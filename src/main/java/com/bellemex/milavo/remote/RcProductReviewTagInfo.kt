/*
 * Maps product group types to review tag display settings stored under the
 * "product_review_tag_info" remote config key. getProductReviewTagDisplay loads the list through
 * getData and returns the display of the first entry whose groupTypes contains the given text.
 */
package com.bellemex.milavo.remote

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.type.TypeReference

@JsonIgnoreProperties(ignoreUnknown = true)
data class RcProductReviewTagInfo @JsonCreator constructor(
    @JvmField @param:JsonProperty("groupTypes") val groupTypes: List<String>?,
    @param:JsonProperty("display") val display: Display?,
) {
    data class Display(
        @JvmField @param:JsonProperty("label") val label: String? = "",
        @param:JsonProperty("productVisible") val productVisible: Boolean? = false,
    )

    companion object {
        fun getData(): List<RcProductReviewTagInfo>? {
            val typeRef = object : TypeReference<List<RcProductReviewTagInfo>>() {}
            return RemoteConfigUtils.getInstance().getConfigList(KEY, typeRef)
        }

        private const val KEY = "product_review_tag_info"

        @JvmStatic
        fun getProductReviewTagDisplay(groupTypeText : String?): Display? {
            // The config is read before the input check, so a null or empty groupTypeText still
            // calls getData before returning null.
            val list = getData() ?: return null
            if (groupTypeText.isNullOrEmpty()) {
                return null
            }
            // Entries with null groupTypes never match. For groupTypes ["A","B"] and input "B",
            // that entry's display is returned, which can itself be null.
            return list.firstOrNull { it?.groupTypes?.contains(groupTypeText) == true }?.display
        }
    }
}
