/*
 * Finds the alias entry for a product within its group, using the list stored under the
 * "product_tab_mode_alias_info_tooltip" remote config key. getAliaInfo reloads the list through
 * getData on each call. It returns the first entry that isMatched accepts, so entry order in the
 * config decides ties. It returns null when nothing matches or the list is null.
 */
package com.bellemex.milavo.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.core.type.TypeReference
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup

@JsonIgnoreProperties(ignoreUnknown = true)
data class RcProductTabModeAliasInfo(
    @JvmField val groupType: String = "",
    @JvmField val productName: String = "",
    @JvmField val codeSuffix: String = "",
    @JvmField val alias: String = "",
    @JvmField val type: String = "",
    @JvmField val recommend: String = "",
    @JvmField val recommend2: String = "",
    @JvmField val badgeUrl: String = "",
    @JvmField val contentUrl: String = "",
    @JvmField val tooltip: String = "",
) {
    companion object {
        private const val KEY = "product_tab_mode_alias_info_tooltip"
        @JvmStatic
        fun getData(): List<RcProductTabModeAliasInfo>? = RemoteConfigUtils.getInstance().getConfig(
            KEY,
            object : TypeReference<List<RcProductTabModeAliasInfo>>() {}
        )
        fun getAliaInfo(productGroup: McProductGroup, product: McProduct) =
            getData()?.firstOrNull { isMatched(it, productGroup, product) }

        private fun isMatched(
            info: RcProductTabModeAliasInfo?,
            group: McProductGroup,
            product: McProduct
        ): Boolean {
            if(info == null){
                return false
            }
            // An empty groupType or codeSuffix matches any group, while productName must always be
            // equal. For example, codeSuffix "X1" accepts group code "AB-X1" but rejects "AB-X2".
            if (info.groupType.isNotEmpty() && info.groupType != group.groupType) return false
            if (info.codeSuffix.isNotEmpty() && !group.code.endsWith(info.codeSuffix)) return false
            return product.productName == info.productName
        }
    }
}
