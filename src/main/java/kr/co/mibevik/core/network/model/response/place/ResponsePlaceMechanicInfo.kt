/*
 * Wraps a list of mechanic entries, decoded from a JSON object holding a mechanics array.
 */
package kr.co.mibevik.core.network.model.response.place

import kotlinx.serialization.Serializable

@Serializable
data class ResponsePlaceMechanicInfo(
    val mechanics: List<ResponsePlaceMechanic>,
)
