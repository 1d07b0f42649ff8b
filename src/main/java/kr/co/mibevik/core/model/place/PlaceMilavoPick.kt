/*
 * Holds an optional title and content, both null unless given.
 */
package kr.co.mibevik.core.model.place

data class PlaceMilavoPick(
    val title: String? = null,
    val content: String? = null,
)
