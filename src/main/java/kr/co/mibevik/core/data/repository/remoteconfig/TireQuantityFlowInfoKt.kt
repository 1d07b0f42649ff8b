@file:JvmName("TireQuantityFlowInfoKt")

package kr.co.mibevik.core.data.repository.remoteconfig

// Cost of the first entry whose key is a suffix of the tire size; 0 when prices are hidden or nothing matches.
fun TireQuantityFlowInfo.getReplacementCostForSize(tireSize: String): Int {
    // A null flag counts as hidden.
    if (isDisplayPrice != true) return 0
    val priceMap = replacementCostsBySize ?: return 0
    // If several keys match, the map's iteration order decides the cost.
    val cost = priceMap.entries.firstOrNull { tireSize.endsWith(it.key) }?.value
    return cost ?: 0
}
