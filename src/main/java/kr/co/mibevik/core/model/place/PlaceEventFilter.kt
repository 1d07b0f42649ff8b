package kr.co.mibevik.core.model.place

/**
 * A condition an event applies under, as a type and its value.
 */
data class PlaceEventFilter(
    val type: String,
    val value: String,
)
