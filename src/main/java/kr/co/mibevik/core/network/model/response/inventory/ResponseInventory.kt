package kr.co.mibevik.core.network.model.response.inventory

import kotlinx.serialization.Serializable
import kotlinx.datetime.toJavaLocalDate
import kr.co.mibevik.core.model.inventory.Inventory
import kr.co.mibevik.core.model.inventory.InventoryItem
import kr.co.mibevik.core.model.inventory.InventoryUrls

/**
 * serverId, name and description have no defaults, so a payload lacking one of them fails to
 * decode.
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

fun ResponseInventory.toDomain() = Inventory(
    serverId = serverId,
    version = version,
    deleteTime = deleteTime,
    name = name,
    description = description,
    items = items.map { it.toDomain() }
)

/**
 * Unlike Inventory, which keeps deleteTime as a String, the item converts its dates to java.time.
 */
fun ResponseInventoryItem.toDomain() = InventoryItem(
    serverId = serverId,
    version = version,
    deleteTime = deleteTime?.toJavaLocalDate(),
    code = code,
    title = title,
    description = description,
    startDate = startDate?.toJavaLocalDate(),
    endDate = endDate?.toJavaLocalDate(),
    isShowReEntry = isShowReEntry,
    inventoryName = inventoryName,
    urls = urls?.toDomain(),
    trackingLabel = trackingLabel,
    index = index
)

fun ResponseInventoryUrls.toDomain() = InventoryUrls(
    url = url,
    urlStart = urlStart,
    urlIntermediate = urlIntermediate,
    urlFinish = urlFinish,
    imageUrl = imageUrl
)
