/*
 * Holds a list of Place values with flags and counts; every field has a default, so a no-argument
 * call builds an empty instance.
 */
package kr.co.mibevik.core.model.place

data class PlaceContainer(
    val content: List<Place> = listOf(),
    val isFirst: Boolean = false,
    val isLast: Boolean = false,
    val isEmpty: Boolean = false,
    val size: Int = 0,
    val number: Int = 0,
)
