/*
 * List lookups for product groups: one finds a group by serverId, and the other uses that group to
 * find a service-recommend group with the same groupType.
 */
@file:JvmName("ProductGroupKt")

package kr.co.mibevik.core.model.product

import com.bellemex.milavo.util.enums.TargetExposureArea

fun List<ProductGroup>.findProductGroup(serverId: Long): ProductGroup? {
    return this.firstOrNull { it.serverId == serverId }
}

fun List<ProductGroup>.findMatchedGroupServerId(productId: Long): Long? {
    // productId is matched against serverId. If nothing matches, the search below only accepts
    // groups whose groupType is null.
    val groupType = findProductGroup(productId)
    return this.firstOrNull { it.exposureAreaId == TargetExposureArea.serviceRecommend.id && it.groupType == groupType?.groupType }?.serverId
}
