/*
 * Holds string fields plus a list of type strings; every field defaults to empty.
 */
package kr.co.mibevik.core.model.place

data class PlaceEvChargerInfo(
    val id: String = "",
    val status: String = "",
    val output: String = "",
    val lastUpdateTime: String = "",
    val types: List<String> = listOf(),
)
