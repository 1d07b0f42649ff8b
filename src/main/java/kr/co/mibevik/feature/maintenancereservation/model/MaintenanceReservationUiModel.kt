package kr.co.mibevik.feature.maintenancereservation.model

import com.bellemex.milavo.util.enums.TargetExposureArea
import kr.co.mibevik.core.model.product.ProductGroup
import kr.co.mibevik.core.model.remoteconfig.ServiceCompanyInfo

/**
 * Maps each group by exposureAreaId, so the output is always the same size as the input. Unknown
 * ids become None, and null text fields become empty strings.
 */
fun List<ProductGroup>.asUiModel() = map { productGroup ->
    when (productGroup.exposureAreaId) {
        TargetExposureArea.serviceTopBanner.id -> MaintenanceReservationUiModel.Banner(
            id = productGroup.serverId,
            titleImageUrl = productGroup.iconUrl ?: "",
            landingUrl = productGroup.landingUrl ?: "",
        )

        TargetExposureArea.serviceCategory.id -> MaintenanceReservationUiModel.Category(
            id = productGroup.serverId,
            titleHeadingText = productGroup.sectionTitle ?: "",
            titleSubText = productGroup.bannerTitle ?: "",
            titleImageUrl = productGroup.iconUrl ?: "",
            landingUrl = productGroup.landingUrl ?: "",
        )

        // Promotion's subtitle is filled from landingUrl, not from a description field.
        TargetExposureArea.servicePromotion.id -> MaintenanceReservationUiModel.Promotion(
            id = productGroup.serverId,
            titleHeadingText = productGroup.sectionTitle ?: "",
            titleMainText = productGroup.bannerTitle ?: "",
            titleIconUrl = productGroup.iconUrl ?: "",
            titleSubText = productGroup.landingUrl ?: "",
            textColor = productGroup.textColor ?: "",
            backgroundColor = productGroup.backgroundColor ?: "",
        )

        // For recommends, code becomes the cta and landingUrl is used as the image URL.
        TargetExposureArea.serviceRecommend.id -> MaintenanceReservationUiModel.Recommend(
            id = productGroup.serverId,
            titleHeadingText = productGroup.sectionTitle ?: "",
            titleMainText = productGroup.bannerTitle ?: "",
            titleSubText = productGroup.bannerDescription ?: "",
            cta = productGroup.code,
            groupType = productGroup.groupType ?: "",
            titleIconUrl = productGroup.iconUrl ?: "",
            imgUrl = productGroup.landingUrl ?: "",
        )

        else -> MaintenanceReservationUiModel.None
    }
}

/**
 * Renames config fields for display: officer becomes owner, eid becomes businessNum and phone
 * becomes contact.
 */
fun ServiceCompanyInfo.asUiModel() = MaintenanceReservationUiModel.CompanyInfo(
    companyName = company,
    owner = officer,
    address = address,
    businessNum = eid,
    contact = phone,
)
