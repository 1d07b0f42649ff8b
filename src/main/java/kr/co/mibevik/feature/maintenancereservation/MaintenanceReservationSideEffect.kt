/*
 * Describes the requests for screen changes and calls, with each data class carrying the arguments
 * for its destination. Where macarId is left out, it is read from MacarUtils.shared().serverId()
 * each time an instance is built, not once. Where requestCode is left out, it comes from
 * McConstant. Callbacks are null unless given, and a lambda makes equality depend on that exact
 * function instance.
 */
package kr.co.mibevik.feature.maintenancereservation

import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.McConstant
import kr.co.mibevik.core.model.product.ProductGroup
import kr.co.mibevik.feature.maintenancereservation.model.ShopBannerUiModel

/**
 * Being sealed, a Kotlin `when` over this type is exhaustive only if it names all nine subtypes or
 * has an else branch, so adding a subtype breaks such `when` expressions until they handle it.
 */
sealed interface MaintenanceReservationSideEffect {

    /** 콜 번호 */
    data class NavigateToCall(val callNumber: String) : MaintenanceReservationSideEffect

    /** 영업장 검색 */
    data class NavigateToSearchPlace(val from: String) : MaintenanceReservationSideEffect

    /** 영업장 상세 */
    data class NavigateToPlaceDetail(
        val uiModel: ShopBannerUiModel,
        val from: String,
        val macarId: Long = MacarUtils.shared().serverId()
    ) : MaintenanceReservationSideEffect

    /** 상품 예약 */
    data class NavigateToProductReservation(
        val productGroup: ProductGroup,
        val matchedProductGroup: ProductGroup?
    ) : MaintenanceReservationSideEffect

    /** 예약 내역 */
    data class NavigateToReservationHistory(
        val from: String,
        val requestCode: Int = McConstant.RequestCode.PRODUCT_RESERVATION_LIST
    ) : MaintenanceReservationSideEffect

    /** 쿠폰함 */
    data class NavigateToCouponList(
        val from: String,
        val requestCode: Int = McConstant.RequestCode.PRODUCT_COUPON_LIST,
        val macarId: Long = MacarUtils.shared().serverId()
    ) : MaintenanceReservationSideEffect

    /** 랜딩 URL */
    data class NavigateToLandingUrl(
        val landingUrl: String,
        val from: String,
        val callback: ((String) -> Unit)? = null
    ) : MaintenanceReservationSideEffect

    /** 도움말 메뉴 */
    data class NavigateToHelpMenu(
        val title: String,
        val landingUrl: String,
        val from: String
    ) : MaintenanceReservationSideEffect

    /** 상담 화면 URL */
    data class NavigateToCustomerService(
        val landingUrl: String,
        val from: String,
        val callback: ((String) -> Unit)? = null
    ) : MaintenanceReservationSideEffect

}
