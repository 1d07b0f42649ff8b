package kr.co.mibevik.core.network.model.response.place

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 차종별 정비일지 / 리뷰 통계
 */
@Serializable
data class ResponsePlaceCarStatistic(
    @SerialName("placeServerId") val serverId: Long,
    @SerialName("diaryCount") val recordCount: Int = 0,
    val reviewCount: Int = 0,
    val carName: String = ""
)
