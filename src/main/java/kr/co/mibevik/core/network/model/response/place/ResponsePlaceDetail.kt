/*
 * Decoded place-detail payload; every field has a default, so absent JSON keys decode to zero or
 * empty strings.
 */
package kr.co.mibevik.core.network.model.response.place

import kotlinx.serialization.Serializable

@Serializable
data class ResponsePlaceDetail(
    val serverId: Long = 0,
    val version: String = "",
    val code: String = "",
    val description: String = "",
)
