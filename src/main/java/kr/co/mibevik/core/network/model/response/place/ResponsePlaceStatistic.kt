/*
 * Holds a place's statistics as decoded with kotlinx.serialization: diary counts per part,
 * car-origin counts, engagement counts, the latest review and timestamps as text. Each property
 * has a default, so a missing JSON key decodes to that default.
 */
package kr.co.mibevik.core.network.model.response.place

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only two properties are renamed, mapping JSON keys airfilterDiaryCount and sparkplugDiaryCount;
 * all other property names must match their keys exactly.
 */
@Serializable
data class ResponsePlaceStatistic(
    val serverId: Long = 0,
    @SerialName("airfilterDiaryCount")
    val airFilterDiaryCount: Long = 0,
    val batteryDiaryCount: Long = 0,
    val brakeDiaryCount: Long = 0,
    val oilDiaryCount: Long = 0,
    @SerialName("sparkplugDiaryCount")
    val sparkPlugDiaryCount: Long = 0,
    val tireDiaryCount: Long = 0,
    val wiperDiaryCount: Long = 0,
    val diaryCount: Long = 0,
    val domesticCarCount: Long = 0,
    val exposeCount: Long = 0,
    val importedCarCount: Long = 0,
    val likeCount: Int = 0,
    val reviewCount: Int = 0,
    val viewCount: Int = 0,
    val ceoCommentCount: Int = 0,
    val latestReview: String = "",
    val createTime: String = "",
    val updateTime: String = ""
)
