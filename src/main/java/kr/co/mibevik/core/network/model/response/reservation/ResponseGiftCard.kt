/*
 * Gift card as received from the server, with no defaults, so every field must be present to
 * decode.
 */
package kr.co.mibevik.core.network.model.response.reservation

import kotlinx.serialization.Serializable

@Serializable
data class ResponseGiftCard(
    val serverId: Long,
    val title: String,
    val name: String,
    val yearMonth: String,
    val code: String,
    val status: String,
    val createdBy: String
)
