/*
 * Decodes one mechanic entry with kotlinx.serialization; no field has a default, so a missing key
 * fails decoding.
 */
package kr.co.mibevik.core.network.model.response.place

import kotlinx.serialization.Serializable

@Serializable
data class ResponsePlaceMechanic(
    val sequence: Int,
    val career: Int,
    val name: String,
    val imageUrl: String,
)
