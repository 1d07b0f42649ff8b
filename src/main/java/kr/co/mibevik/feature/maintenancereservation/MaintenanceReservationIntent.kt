/*
 * Lists every intent the maintenance reservation screen can send as one closed set. Cases with no
 * data are singleton data objects, while cases about one banner, category, recommendation,
 * promotion or shop carry that model. Section-show cases carry either a title string or a shop
 * model.
 */
package kr.co.mibevik.feature.maintenancereservation

import kr.co.mibevik.feature.maintenancereservation.model.MaintenanceReservationUiModel
import kr.co.mibevik.feature.maintenancereservation.model.ShopBannerUiModel

/**
 * This interface is sealed, so all its cases are declared here and a when over it can be
 * exhaustive without an else branch. Any exhaustive when must then handle each new case.
 */
sealed interface MaintenanceReservationIntent {
    /**
     * A data object has a single instance with generated equals and toString, so these cases can
     * be matched with is or compared directly.
     */
    data object TopAppBarShow : MaintenanceReservationIntent
    data object RefreshClick : MaintenanceReservationIntent
    data object CouponStateUpdate: MaintenanceReservationIntent
    data object CouponIconClick : MaintenanceReservationIntent
    data object SendEmailClick : MaintenanceReservationIntent
    data object ReservationHistoryClick : MaintenanceReservationIntent

    /**
     * Data classes compare by their fields, so two intents that wrap equal banner models are equal
     * values.
     */
    data class TopBannerItemShow(val item: MaintenanceReservationUiModel.Banner) : MaintenanceReservationIntent
    data object TopBannerSectionShow: MaintenanceReservationIntent
    data class TopBannerItemClick(val item: MaintenanceReservationUiModel.Banner) : MaintenanceReservationIntent
    data class CategoryItemShow(val item: MaintenanceReservationUiModel.Category) : MaintenanceReservationIntent
    data class CategorySectionShow(val title: String) : MaintenanceReservationIntent
    data class CategoryItemClick(val item: MaintenanceReservationUiModel.Category) : MaintenanceReservationIntent

    /**
     * The other section-show cases carry a title, but this one and RepurchaseShopSectionShow carry
     * the shop model itself.
     */
    data class NearPlaceSectionShow(val item: ShopBannerUiModel.NearShop) : MaintenanceReservationIntent
    data class NearShopBannerClick(val item: ShopBannerUiModel.NearShop) : MaintenanceReservationIntent
    data class RecommendItemShow(val item: MaintenanceReservationUiModel.Recommend) : MaintenanceReservationIntent
    data class RecommendSectionShow(val title: String) : MaintenanceReservationIntent

    data class RepurchaseShopSectionShow(val item: ShopBannerUiModel.RepurchaseShop) : MaintenanceReservationIntent
    data class RepurchaseShopBannerClick(val item: ShopBannerUiModel.RepurchaseShop) : MaintenanceReservationIntent

    data class RecommendItemClick(val item: MaintenanceReservationUiModel.Recommend) : MaintenanceReservationIntent

    data class PromotionItemShow(val item: MaintenanceReservationUiModel.Promotion) : MaintenanceReservationIntent
    data class PromotionSectionShow(val title: String) : MaintenanceReservationIntent
    data class PromotionItemClick(val item: MaintenanceReservationUiModel.Promotion) : MaintenanceReservationIntent

    /**
     * Both strings are stored as given, and this type does not check or normalise them.
     */
    data class HelpMenuClick(val title: String, val landingUrl: String) : MaintenanceReservationIntent

    data class CallNumberClick(val callNumber: String) : MaintenanceReservationIntent

    /**
     * Latitude and longitude are plain Double values, and this type does not check their range.
     */
    data class LocationUpdate(val latitude: Double, val longitude: Double) : MaintenanceReservationIntent

    data object PlaceSearchClick : MaintenanceReservationIntent

}
