package kr.co.mibevik.core.network.model.response.product

import kr.co.mibevik.core.model.product.ProductGroup
import kr.co.mibevik.core.network.model.response.image.toDomain
import kr.co.mibevik.core.network.model.response.image.ResponseImage
import kotlinx.serialization.Serializable

/**
 * exposureAreaId is not part of the payload, so the caller must supply it. Nullable nested values
 * are mapped with safe calls, which means an absent targeting result, image or product list stays
 * null rather than becoming empty.
 */
fun ResponseProductGroup.toDomain(exposureAreaId: Int): ProductGroup = ProductGroup(
    backgroundColor = backgroundColor,
    bannerDescription = bannerDescription,
    bannerTitle = bannerTitle,
    buttonText = buttonText,
    code = code,
    description = description,
    detailContentUrl = detailContentUrl,
    detailingNotice = detailingNotice,
    endTime = endTime,
    groupType = groupType,
    iconUrl = iconUrl,
    imageUrl = imageUrl,
    imageUrls = imageUrls,
    landingUrl = landingUrl,
    layoutType = layoutType,
    reservationable = reservationable,
    section = section,
    sectionTitle = sectionTitle,
    sequence = sequence,
    serverId = serverId,
    shareUrl = shareUrl,
    startTime = startTime,
    status = status,
    targetingResult = targetingResult?.toDomain(),
    targetProductGroupImage = targetProductGroupImage?.toDomain(),
    targetProducts = targetProducts?.map { it.toDomain() },
    textColor = textColor,
    title = title,
    exposureAreaId = exposureAreaId,
)

/**
 * code, imageUrls, reservationable, sequence, serverId and targetProducts have no defaults. Under
 * default Json settings their keys must appear in the payload, although imageUrls and
 * targetProducts may hold null.
 */
@Serializable
data class ResponseProductGroup(
    val backgroundColor: String? = "",
    val bannerDescription: String? = "",
    val bannerTitle: String? = "",
    val buttonText: String? = "",
    val code: String,
    val description: String? = "",
    val detailContentUrl: String? = "",
    val detailingNotice: String?  = "",
    val endTime: String? = "",
    val groupType: String? = "",
    val iconUrl: String? = "",
    val imageUrl: String? = "",
    val imageUrls: List<String>?,
    val landingUrl: String? = "",
    val layoutType: String? = "",
    val reservationable: Boolean,
    val section: String? = "",
    val sectionTitle: String? = "",
    val sequence: Long,
    val serverId: Long,
    val shareUrl: String? = "",
    val startTime: String? = "",
    val status: String? = "",
    val targetingResult: ResponseTargetingResult? = null,
    val targetProductGroupImage: ResponseImage? = null,
    val targetProducts: List<ResponseProduct>?,
    val textColor: String? = "",
    val title: String? = ""
)
