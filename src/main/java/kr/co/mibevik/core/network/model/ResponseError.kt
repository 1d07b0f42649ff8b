/*
 * A serializable error payload: status and message are required, while the reason and debug text
 * default to null.
 */
package kr.co.mibevik.core.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseError(
    val status: Int,
    val statusReason: String? = null,
    val message: String,
    val debugMessage: String? = null,
)
