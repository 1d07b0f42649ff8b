package kr.co.mibevik.core.network.model.response.place

import kotlinx.serialization.Serializable
import kr.co.mibevik.core.network.model.response.image.ResponseImage

/**
 * Distance and images fall back to null when the payload omits them, and reservableDate is kept as
 * a raw string.
 */
@Serializable
data class ResponseReservableDatedPlaceItem(
    val serverId: Long,
    val reservableDate: String,
    val placeName: String,
    val distance: Double? = null,
    val introduction: String?,
    val coordinates: ResponsePlaceCoordinates,
    val statistic: ResponseStatistic,
    val images: List<ResponseImage>? = null,
    val logoImage: ResponseImage?,
    val ownerId: String,
)
