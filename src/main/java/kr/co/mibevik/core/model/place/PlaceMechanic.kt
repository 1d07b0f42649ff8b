/*
 * Immutable mechanic entry whose name, career, sequence and image URL are all required.
 */
package kr.co.mibevik.core.model.place

data class PlaceMechanic(
    val name: String,
    val career: Int,
    val sequence: Int,
    val imageUrl: String,
)
