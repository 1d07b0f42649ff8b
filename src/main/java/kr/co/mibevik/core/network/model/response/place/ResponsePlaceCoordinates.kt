/*
 * Serializable network model for a place's id, address forms, coordinates and region.
 */
package kr.co.mibevik.core.network.model.response.place

import kotlinx.serialization.Serializable

/**
 * Defaults let absent JSON keys decode to zero or empty strings.
 */
@Serializable
data class ResponsePlaceCoordinates(
    val serverId: Long = 0L,
    val address: String = "",
    val legalDistrictAddress: String = "",
    val streetAddress: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val state: String = "",
    val city: String = "",
)
