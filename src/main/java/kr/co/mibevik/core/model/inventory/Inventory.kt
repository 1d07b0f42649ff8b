/*
 * Named inventory record; items, version and delete time default to empty or zero.
 */
package kr.co.mibevik.core.model.inventory

data class Inventory(
    val serverId: Long,
    val version: Int = 0,
    val deleteTime: String = "",
    val name: String,
    val description: String,
    val items: List<InventoryItem> = emptyList()
)
