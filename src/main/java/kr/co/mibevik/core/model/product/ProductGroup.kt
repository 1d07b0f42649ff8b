/*
 * Holds one product group's banner, schedule and targeting data. Most text fields are nullable and
 * default to an empty string, while code, imageUrls, reservationable, sequence, serverId and
 * targetProducts must be passed.
 */
package kr.co.mibevik.core.model.product

import kr.co.mibevik.core.model.image.Image

/**
 * Generated equals, hashCode and copy use only constructor properties, so groupTypePrefix is not
 * compared.
 */
data class ProductGroup(
    val backgroundColor: String? = "",
    val bannerDescription: String? = "",
    val bannerTitle: String? = "",
    val buttonText: String? = "",
    val code: String,
    val description: String? = "",
    val detailContentUrl: String? = "",
    val detailingNotice: String? = "",
    val endTime: String? = "",
    val groupType: String? = "",
    val iconUrl: String? = "",
    val imageUrl: String? = "",
    val imageUrls: List<String>?,
    val landingUrl: String? = "",
    val layoutType: String? = "",
    // 예약 가능 여부
    val reservationable: Boolean,
    val section: String? = "",
    val sectionTitle: String? = "",
    val sequence: Long,
    val serverId: Long,
    val shareUrl: String? = "",
    val startTime: String? = "",
    val status: String? = "",
    var targetingResult: TargetingResult? = null,
    val targetProductGroupImage: Image? = null,
    val targetProducts: List<Product>?,
    val textColor: String? = "",
    val title: String? = "",
    val exposureAreaId: Int = 0,
) {
    /**
     * Keeps the text before the first underscore: "A_B" gives "A", a value without an underscore
     * is kept whole, and a null groupType gives null.
     */
    val groupTypePrefix = groupType?.split("_")?.firstOrNull()
}
