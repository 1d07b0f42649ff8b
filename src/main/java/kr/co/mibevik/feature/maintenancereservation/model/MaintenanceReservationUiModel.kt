/*
 * Defines the UI models of the maintenance reservation screen and maps domain data onto them.
 * Product groups become Banner, Category, Promotion or Recommend according to their exposure area
 * id, and nullable text falls back to an empty string. Remote-config company info becomes
 * CompanyInfo. Every variant carries a serverId through the sealed base, and the variants with no
 * server entity fix it at 0.
 */
package kr.co.mibevik.feature.maintenancereservation.model

import com.bellemex.milavo.util.enums.TargetExposureArea
import kr.co.mibevik.core.model.product.ProductGroup
import kr.co.mibevik.core.model.remoteconfig.ServiceCompanyInfo
import kr.co.mibevik.designsystem.icon.MibevikIcons

/**
 * Keeps the size and order of the list, since each group maps to exactly one model. A group whose
 * exposure area matches none of the four ids is not dropped but yields None, so None entries can
 * reach whatever renders this list.
 */
fun List<ProductGroup>.asUiModel() = map { productGroup ->
    when (productGroup.exposureAreaId) {
        // Example: a top-banner group with a null iconUrl and landingUrl "a" gives Banner(imageUrl
        // = "", landingUrl = "a").
        TargetExposureArea.serviceTopBanner.id -> MaintenanceReservationUiModel.Banner(
            serverId = productGroup.serverId,
            imageUrl = productGroup.iconUrl ?: "",
            landingUrl = productGroup.landingUrl ?: "",
        )

        // The group's bannerTitle is shown as the category name.
        TargetExposureArea.serviceCategory.id -> MaintenanceReservationUiModel.Category(
            serverId = productGroup.serverId,
            sectionTitle = productGroup.sectionTitle ?: "",
            categoryName = productGroup.bannerTitle ?: "",
            imageUrl = productGroup.iconUrl ?: "",
            landingUrl = productGroup.landingUrl ?: "",
        )

        // The colors are passed through as raw strings without parsing. A missing color becomes an
        // empty string, and interpreting it is left to the renderer.
        TargetExposureArea.servicePromotion.id -> MaintenanceReservationUiModel.Promotion(
            serverId = productGroup.serverId,
            sectionTitle = productGroup.sectionTitle ?: "",
            title = productGroup.bannerTitle ?: "",
            imageUrl = productGroup.iconUrl ?: "",
            landingUrl = productGroup.landingUrl ?: "",
            textColor = productGroup.textColor ?: "",
            backgroundColor = productGroup.backgroundColor ?: "",
        )

        // Recommend is the only variant that keeps code and groupType. These are the fields
        // mergeProductGroups matches on, code for exclusions and groupType for keeping categories.
        TargetExposureArea.serviceRecommend.id -> MaintenanceReservationUiModel.Recommend(
            serverId = productGroup.serverId,
            sectionTitle = productGroup.sectionTitle ?: "",
            title = productGroup.bannerTitle ?: "",
            description = productGroup.bannerDescription ?: "",
            code = productGroup.code,
            groupType = productGroup.groupType ?: "",
            imageUrl = productGroup.iconUrl ?: "",
            landingUrl = productGroup.landingUrl ?: "",
        )

        else -> MaintenanceReservationUiModel.None
    }
}

/**
 * Copies the remote-config fields one to one, storing company as title. The CompanyInfo defaults
 * apply only when it is constructed without arguments.
 */
fun ServiceCompanyInfo.asUiModel() = MaintenanceReservationUiModel.CompanyInfo(
    title = company,
    officer = officer,
    address = address,
    eid = eid,
    phone = phone,
)

/**
 * serverId is open so that each data-class variant can declare it as its own constructor property.
 * The value passed up to the base is the same number.
 */
sealed class MaintenanceReservationUiModel(open val serverId: Long) {
    data object None : MaintenanceReservationUiModel(serverId = 0)
    data class Banner(
        override val serverId: Long,
        val imageUrl: String,
        val landingUrl: String,
    ) : MaintenanceReservationUiModel(serverId)

    data class Category(
        override val serverId: Long,
        val sectionTitle: String,
        val categoryName: String,
        val imageUrl: String,
        val landingUrl: String,
    ) : MaintenanceReservationUiModel(serverId)

    data class Promotion(
        override val serverId: Long,
        val sectionTitle: String,
        val title: String,
        val imageUrl: String,
        val landingUrl: String,
        val textColor: String,
        val backgroundColor: String,
    ) : MaintenanceReservationUiModel(serverId)

    data class Recommend(
        override val serverId: Long,
        val sectionTitle: String,
        val title: String,
        val description: String,
        val code: String,
        val groupType: String,
        val imageUrl: String,
        val landingUrl: String,
    ) : MaintenanceReservationUiModel(serverId)

    /**
     * Every field has a default, so CompanyInfo() needs no arguments; address and eid contain
     * line breaks.
     */
    data class CompanyInfo(
        val title: String = "(주)예시회사",
        val officer: String = "대표 홍길동",
        val address: String = "서울특별시 예시구 예시로 1, 1층\n(예시동, 예시빌딩)",
        val eid: String = "000-00-00000\n통신판매업 : 0000-예시-0000",
        val phone: String = "0000-0000",
    ) : MaintenanceReservationUiModel(serverId = 0)

    // No mapper in this file produces HelpMenu; it is built directly from an icon, a title and a
    // landing URL.
    data class HelpMenu(
        val image: MibevikIcons.Icon,
        val title: String,
        val landingUrl: String,
    ) : MaintenanceReservationUiModel(serverId = 0)
}
