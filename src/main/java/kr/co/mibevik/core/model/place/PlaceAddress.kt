/*
 * Holds a place's full address together with its separate state and city strings.
 */
package kr.co.mibevik.core.model.place

data class PlaceAddress(
    val address: String,
    val state: String,
    val city: String,
)
