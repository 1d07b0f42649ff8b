/*
 * Nullable links and an image link attached to an inventory item.
 */
package kr.co.mibevik.core.model.inventory

data class InventoryUrls(
    val url: String?,
    val urlStart: String?,
    val urlIntermediate: String?,
    val urlFinish: String?,
    val imageUrl: String?
)
