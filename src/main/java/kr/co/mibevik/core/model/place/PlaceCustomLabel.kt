/*
 * Pairs the two strings used and text, both empty by default.
 */
package kr.co.mibevik.core.model.place

data class PlaceCustomLabel(
    val used: String = "",
    val text: String = "",
)
