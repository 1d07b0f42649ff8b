package kr.co.mibevik.core.network.model.response.inventory

import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from the JSON and then take those defaults; the JSON key
 * "showReEntry" fills isShowReEntry.
 */
@Serializable
data class ResponseInventoryItem(
    val serverId: Long,
    val version: Int = 0,
    val deleteTime: LocalDate? = null,
    val code: String, // 물품 공유 코드
    val title: String, // 물품 공유 제목
    val description: String, // 물품 공유 설명
    val startDate: LocalDate? = null, // 물품 공유 시작 날짜
    val endDate: LocalDate? = null, // 물품 공유 만료 날짜
    @SerialName("showReEntry")
    val isShowReEntry: Boolean = false,
    val inventoryName: String = "",
    val urls: ResponseInventoryUrls? = null,
    val trackingLabel: String? = null,
    val index: Int = 0,
)
