/*
 * Decodes an optional title and content; absent keys default to null rather than failing decoding.
 */
package kr.co.mibevik.core.network.model.response.place

import kotlinx.serialization.Serializable

@Serializable
data class ResponsePlaceMilavoPick(
    val title: String? = null,
    val content: String? = null,
)
