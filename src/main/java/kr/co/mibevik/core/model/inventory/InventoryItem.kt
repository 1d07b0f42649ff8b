/*
 * One inventory entry with a code and title, nullable start, end and delete dates, an optional set
 * of links, and a list position that defaults to zero.
 */
package kr.co.mibevik.core.model.inventory

import java.time.LocalDate

data class InventoryItem(
    val serverId: Long,
    val version: Int = 0,
    val deleteTime: LocalDate?,
    val code: String,
    val title: String,
    val description: String,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val isShowReEntry: Boolean = false,
    val inventoryName: String = "",
    val urls: InventoryUrls?,
    val trackingLabel: String?,
    val index: Int = 0
)
