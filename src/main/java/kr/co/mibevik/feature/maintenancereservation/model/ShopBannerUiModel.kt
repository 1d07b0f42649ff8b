package kr.co.mibevik.feature.maintenancereservation.model

import com.bellemex.milavo.util.enums.TargetExposureArea

import kr.co.mibevik.core.model.place.Place
import kr.co.mibevik.core.model.product.Product
import kr.co.mibevik.core.model.product.ProductGroup

/**
 * Both subclasses here require serverId, override it and pass it up, so they never use the 0L
 * default.
 */
sealed class ShopBannerUiModel(
    open val serverId: Long = 0L,
) {

    /** 근처 가게에서 판매하는 상품 */
    data class NearShop(
        override val serverId: Long,
        val bannerUrl: String,                             // 상품 배너 url
        val title: String = "",                            // 상품명
        val place: Place,                                  // 장소 정보
    ) : ShopBannerUiModel(serverId)


    /** 재구매 가게에서 판매하는 상품 */
    data class RepurchaseShop(
        override val serverId: Long,
        val title: String = "",                            // 상품명
        val place: Place,                                  // 장소 정보
        val productGroup: ProductGroup,                    // 그룹 정보
        val product: Product?,                             // 상품 정보
        val targetArea: TargetExposureArea,                // 상품 노출 그룹
        val fromTargetArea: String,                        // 노출 그룹 정보
    ) : ShopBannerUiModel(serverId)
}
