/*
 * Title, content, icon and url strings, each defaulting to empty.
 */
package kr.co.mibevik.core.model.place

data class PlaceReliableMaintenance(
    val title: String = "",
    val content: String = "",
    val icon: String = "",
    val url: String = "",
)
