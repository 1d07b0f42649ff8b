/*
 * Identifies a place category by its server id, version and category code.
 */
package kr.co.mibevik.core.model.place

data class PlaceCategory(
    val serverId: Long,
    val version: String,
    val categoryCode: String,
)
