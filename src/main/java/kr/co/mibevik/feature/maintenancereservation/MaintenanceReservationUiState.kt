/*
 * Models the screen as one of four states, of which only Success carries data, so callers read
 * content only after matching that case.
 */
package kr.co.mibevik.feature.maintenancereservation

import kr.co.mibevik.core.model.product.ProductGroup
import kr.co.mibevik.feature.maintenancereservation.model.MaintenanceReservationUiModel
import kr.co.mibevik.feature.maintenancereservation.model.ShopBannerUiModel

/**
 * Being sealed, a when over this type can cover Loading, Success, Error and None exhaustively
 * without an else branch.
 */
sealed interface MaintenanceReservationUiState {
    data object Loading: MaintenanceReservationUiState
    /**
     * Each default is empty or null, so Success() with no arguments holds no content; companyInfos
     * instead defaults to a fresh CompanyInfo() rather than null.
     */
    data class Success(
        val isNewCoupon: Boolean = false,
        val productGroups: List<ProductGroup> = emptyList(),
        val banners: List<MaintenanceReservationUiModel.Banner> = emptyList(),
        val categories: Map<String, List<MaintenanceReservationUiModel.Category>> = emptyMap(),
        val promotions: Map<String, List<MaintenanceReservationUiModel.Promotion>> = emptyMap(),
        val recommends: Map<String, List<MaintenanceReservationUiModel.Recommend>> = emptyMap(),
        val nearShopProduct: ShopBannerUiModel.NearShop? = null,
        val repurchaseShopProduct: ShopBannerUiModel.RepurchaseShop? = null,
        val helpMenus: List<MaintenanceReservationUiModel.HelpMenu> = emptyList(),
        val companyInfos: MaintenanceReservationUiModel.CompanyInfo = MaintenanceReservationUiModel.CompanyInfo()
    ): MaintenanceReservationUiState
    data object Error: MaintenanceReservationUiState
    data object None: MaintenanceReservationUiState
}
