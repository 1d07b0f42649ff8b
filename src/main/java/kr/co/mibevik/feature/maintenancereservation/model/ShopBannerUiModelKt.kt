/*
 * Converts core shop-product models into the banner UI models, copying every field one to one with
 * no filtering, defaulting or validation.
 */
@file:JvmName("ShopBannerUiModelKt")

package kr.co.mibevik.feature.maintenancereservation.model

import kr.co.mibevik.core.model.product.NearShopProduct
import kr.co.mibevik.core.model.product.RepurchaseShopProduct

fun NearShopProduct.asUiModel(): ShopBannerUiModel.NearShop {
    return ShopBannerUiModel.NearShop(
        serverId = serverId,
        bannerUrl = bannerUrl,
        title = title,
        place = place,
    )
}

fun RepurchaseShopProduct.asUiModel(): ShopBannerUiModel.RepurchaseShop {
    // product is passed through as is, so a null product reaches the UI unchanged.
    return ShopBannerUiModel.RepurchaseShop(
        serverId = serverId,
        title = title,
        place = place,
        productGroup = productGroup,
        product = product,
        targetArea = targetArea,
        fromTargetArea = fromTargetArea,
    )
}
