/*
 * Handles product groups returned by the server. Only the first group is used, tagged with a
 * targeting result built from the query string. It then either goes through a place lookup or is
 * counted as a click directly.
 */
package net.milavo.android.util

import android.content.Context

import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.data.McTargetingResult
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.util.ObjectUtils
import com.bellemex.milavo.util.ParseUtils
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.enums.TargetExposureArea

class ProcessProductCallback(private val queries: String?, private val context: Context?) : ServerProductCallback() {

    override fun setProductGroups(productGroups: List<McProductGroup>) {
        if (ObjectUtils.isEmpty(productGroups)) return

        // The defaults are the web area with pageUrl set to its name. They are overridden by
        // "exposureAreaId" (only when it parses above zero) and by "exposureArea".
        var targetExposureArea = TargetExposureArea.web
        var pageUrl = targetExposureArea.name
        var productGroup = productGroups[0]

        // 1. mc_targeting_result 기록
        val map: HashMap<String, String> = LaunchUtils.queryMap(queries)
        // McTargetingResult receives a new HashMap copy of the parsed query map.
        productGroup.targetingResult = McTargetingResult(HashMap(map))

        var str: String? = map["exposureAreaId"]
        if (str != null
            && ParseUtils.parseInt(str) > 0
        ) {
            targetExposureArea = TargetExposureArea.fromId(ParseUtils.parseInt(str))
        }
        str = map["exposureArea"]
        if (str != null) pageUrl = str

        // places 있으면 호출
        str = map["placeServerId"]
        // When placeServerId is present, clickTargetProduct is not called here. Instead, the area,
        // group and page URL go to ProductPlaceCallback along with the place detail request.
        if (str != null) {
            Server.place(ProductPlaceCallback(context, targetExposureArea, productGroup, pageUrl))
                .getPlaceDetail(str)

        } else {
            // 2. Click 카운트
            TargetProductUtils.clickTargetProduct(context, productGroup, targetExposureArea, pageUrl, null)
        }
    }
}
