package kr.co.mibevik.core.network.model.response.place

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kr.co.mibevik.core.network.model.response.image.ResponseImage

/** 추천(서버) */
@Serializable
data class ResponsePlaceWithRecommend(
    val serverId: Long,
    val placeName: String,
    val distance: Double = 0.0,
    val coordinates: ResponsePlaceCoordinates,
    val statistic: ResponsePlaceCarStatistic,
    val isRecommended: Boolean,
    val isNewOpened: Boolean,
    @SerialName("placeLabels")
    val recommendLabels: List<String> = emptyList(),
    val images: List<ResponseImage> = emptyList(),
    val logoImage: ResponseImage? = null,
)
