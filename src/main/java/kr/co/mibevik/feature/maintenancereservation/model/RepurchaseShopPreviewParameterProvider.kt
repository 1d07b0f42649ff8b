/*
 * Supplies one sample RepurchaseShop banner for Compose previews, combining a place with an image,
 * a reservable product group and a default Product.
 */
package kr.co.mibevik.feature.maintenancereservation.model

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.bellemex.milavo.util.enums.TargetExposureArea
import kr.co.mibevik.core.model.image.Image
import kr.co.mibevik.core.model.place.Place
import kr.co.mibevik.core.model.product.Product
import kr.co.mibevik.core.model.product.ProductGroup

class RepurchaseShopPreviewParameterProvider :
    PreviewParameterProvider<ShopBannerUiModel.RepurchaseShop> {
    /**
     * The arguments are positional, and the second one repeats the place name. The banner id 12345
     * and the place serverId 123456 differ, so code that matches on either id sees distinct
     * values. The group leaves imageUrls and targetProducts null, and the last argument is an
     * empty string.
     */
    override val values: Sequence<ShopBannerUiModel.RepurchaseShop> = sequenceOf(
        ShopBannerUiModel.RepurchaseShop(
            12345L,
            "예시정비소 본점",
            Place(
                serverId = 123456L,
                placeName = "예시정비소 본점",
                images = listOf(
                    Image(
                        url = "https://images.example/resources/images/product/soil_seven_0w20_low_220418.png",
                    ),
                ),
            ),
            ProductGroup(
                code = "oil_set",
                serverId = 1L,
                imageUrls = null,
                reservationable = true,
                sequence = 0L,
                targetProducts = null,
            ),
            Product(),
            TargetExposureArea.none,
            "",
        ),
    )
}
