/*
 * Holds a deserialized place category, whose three fields have no defaults and so must all be
 * present.
 */
package kr.co.mibevik.core.network.model.response.place

import kotlinx.serialization.Serializable

@Serializable
data class ResponsePlaceCategory(
    val serverId: Long,
    val version: String,
    val categoryCode: String
)
