/*
 * Decoded maintenance entry; any missing JSON key falls back to an empty string.
 */
package kr.co.mibevik.core.network.model.response.place

import kotlinx.serialization.Serializable

@Serializable
data class ResponsePlaceReliableMaintenance(
    val title: String = "",
    val content: String = "",
    val icon: String = "",
    val url: String = ""
)
