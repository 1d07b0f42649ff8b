package kr.co.mibevik.core.network.model.response.inventory

import kotlinx.datetime.toJavaLocalDate
import kr.co.mibevik.core.model.inventory.Inventory
import kr.co.mibevik.core.model.inventory.InventoryItem
import kr.co.mibevik.core.model.inventory.InventoryUrls

/**
 * Items are mapped one by one in their received order, so an empty list gives an empty list.
 */
fun ResponseInventory.toDomain() = Inventory(
    serverId = serverId,
    version = version,
    deleteTime = deleteTime,
    name = name,
    description = description,
    items = items.map { it.toDomain() }
)

/**
 * Dates arrive as kotlinx LocalDate and leave as java.time LocalDate. A null date or null urls
 * stays null rather than failing.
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
