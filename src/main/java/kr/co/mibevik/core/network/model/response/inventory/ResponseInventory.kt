package kr.co.mibevik.core.network.model.response.inventory

import kotlinx.serialization.Serializable

/**
 * serverId, name and description have no defaults, so decoding fails without them.
 */
@Serializable
data class ResponseInventory(
    val serverId: Long, // 인벤토리 ID
    val version: Int = 0, // 버전
    val deleteTime: String = "", // 삭제 시간
    val name: String, // 이름
    val description: String, // 설명
    val items: List<ResponseInventoryItem> = emptyList() // 아이템 목록
)
