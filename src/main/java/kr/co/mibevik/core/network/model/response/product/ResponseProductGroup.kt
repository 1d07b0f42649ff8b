package kr.co.mibevik.core.network.model.response.product

import kr.co.mibevik.core.model.product.ProductGroup
import kr.co.mibevik.core.network.model.response.image.toDomain

/**
 * exposureAreaId does not come from the response, so the caller must supply it. Nested targeting
 * result, image and products are converted only when present; a missing list stays null rather
 * than becoming empty.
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
