/*
 * Reads a remote-config list of bottom sheet layouts for additional parts, picks the first entry
 * matching a brand, and fills placeholder tokens in its title. Jackson maps each JSON entry to
 * this class and ignores unknown fields. getInfoByBrandAndGroupType calls getInfoByBrand. It then
 * replaces the substitution's carModel token with the current car model and its groupType token
 * with the given group type.
 */
package com.bellemex.milavo.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.core.type.TypeReference
import com.bellemex.milavo.util.MacarUtils

/**
 * 추가 부품 바텀시트 레이아웃 대응 정보 관리 class
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class RcAdditionalProductBottomSheetLayoutInfo {
    var brands: List<String>? = null
    var substitution: Substitution? = null
    var title: String = ""
    var description: String = ""

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Substitution {

        var groupType: String? = null
        var carModel: String? = null
    }

    companion object {

        private const val KEY = "additional_product_bottom_sheet_layout_info"

        fun getList(): List<RcAdditionalProductBottomSheetLayoutInfo>? {
            return RemoteConfigUtils.getInstance().getConfigList(
                KEY,
                object : TypeReference<List<RcAdditionalProductBottomSheetLayoutInfo>>() {}
            )
        }

        fun getInfoByBrandAndGroupType(
            brand: String,
            groupType: String
        ): RcAdditionalProductBottomSheetLayoutInfo? {
            return getInfoByBrand(brand)?.apply {
                val substitution = substitution ?: return@apply
                val usingCarModel = MacarUtils.shared().model(10, MacarUtils.shared().parentModel())!!
                replaceTitleIfEmpty(substitution.carModel, usingCarModel)
                replaceTitleIfEmpty(substitution.groupType, groupType)
            }
        }

        private fun RcAdditionalProductBottomSheetLayoutInfo.replaceTitleIfEmpty(target: String?, replacement: String) {
            // A null or empty token is skipped, which leaves the title unchanged for that
            // substitution.
            val nonNullTarget = target.takeIf { it.isNullOrEmpty().not() } ?: return
            title = title.replace(nonNullTarget, replacement)
        }

        private fun getInfoByBrand(brand: String): RcAdditionalProductBottomSheetLayoutInfo? {
            // An entry whose brands list is null or empty matches every brand, so list order
            // decides the result. For example, with [{brands: []}, {brands: ["X"]}] and brand X,
            // the first entry is returned.
            return getList()?.firstOrNull { it.brands?.contains(brand) == true || it.brands.isNullOrEmpty() }
        }
    }
}
