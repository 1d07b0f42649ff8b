package kr.co.mibevik.feature.maintenancereservation

import kr.co.mibevik.core.model.product.ProductGroup

/**
 * Output keeps this order: top banners, kept categories, promotions, then recommends. Entries from
 * excludedService are never returned themselves, and an empty excludedService removes nothing.
 */
internal fun mergeProductGroups(
    excludedService: List<ProductGroup>,
    topBanner: List<ProductGroup>,
    category: List<ProductGroup>,
    promotion: List<ProductGroup>,
    recommend: List<ProductGroup>,
): List<ProductGroup> {
    // Category groups stay only when reservable, linked, or backed by a recommend group of the same type
    val combined = topBanner + category.filter { item ->
        item.reservationable || !item.landingUrl.isNullOrEmpty() || recommend.any { it.groupType == item.groupType }
    } + promotion + recommend

    // Drop groups that have a matching "<code>_EXCLUDED" entry
    return combined.filterNot { item ->
        excludedService.any { it.code == "${item.code}_EXCLUDED" }
    }
}
