/*
 * Immutable value with an id, several address strings, a latitude and longitude pair, and region
 * strings; every field has a default.
 */
package kr.co.mibevik.core.model.place

data class PlaceCoordinates(
    val serverId: Long = 0,
    val address: String = "",
    val legalDistrictAddress: String = "",
    val streetAddress: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val state: String = "",
    val city: String = "",
)
