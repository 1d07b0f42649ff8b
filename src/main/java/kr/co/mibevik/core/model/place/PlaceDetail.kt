/*
 * Immutable value of a numeric id and three strings, all defaulted.
 */
package kr.co.mibevik.core.model.place

data class PlaceDetail(
    val serverId: Long = 0,
    val version: String = "",
    val code: String = "",
    val description: String = "",
)
