/*
 * Wraps a list of mechanics, which is empty when not given.
 */
package kr.co.mibevik.core.model.place

data class PlaceMechanicInfo(
    val mechanics: List<PlaceMechanic> = emptyList(),
)
