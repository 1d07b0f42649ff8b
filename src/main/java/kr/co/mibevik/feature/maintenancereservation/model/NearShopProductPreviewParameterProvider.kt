/*
 * Supplies one sample NearShop banner for Compose previews, built around a single place that has a
 * distance, statistics and one image.
 */
package kr.co.mibevik.feature.maintenancereservation.model

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kr.co.mibevik.core.model.image.Image
import kr.co.mibevik.core.model.place.Place
import kr.co.mibevik.core.model.place.PlaceStatistic

class NearShopProductPreviewParameterProvider :
    PreviewParameterProvider<ShopBannerUiModel.NearShop> {
    /**
     * All constructor arguments are positional: the banner id, an image URL, a line of copy and
     * the place. PlaceStatistic takes twelve 0L values followed by 0 and 100, so reordering its
     * parameters would silently shift these numbers.
     */
    override val values: Sequence<ShopBannerUiModel.NearShop> = sequenceOf(
        ShopBannerUiModel.NearShop(
            12345L,
            "https://images.example/resources/images/product/soil_seven_0w20_low_220418.png",
            "5분거리 예약 가능한 정비소예요",
            Place(
                serverId = 12345L,
                placeName = "예시정비소 본점",
                distance = 11.1,
                statistic = PlaceStatistic(
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0,
                    100,
                ),
                images = listOf(
                    Image(
                        url = "https://images.example/resources/images/product/soil_seven_0w20_low_220418.png",
                    ),
                ),
            ),
        ),
    )
}
