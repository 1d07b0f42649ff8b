/*
 * Serializable network payload that pairs a review count with a server identifier.
 */
package kr.co.mibevik.core.network.model.response.place

import kotlinx.serialization.Serializable

@Serializable
data class ResponseStatistic(
    val reviewCount: Int,
    val serverId: Long,
)
