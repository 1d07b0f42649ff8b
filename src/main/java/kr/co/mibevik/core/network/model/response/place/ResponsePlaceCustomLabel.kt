/*
 * Serializable model of two strings that decode as empty when their keys are absent.
 */
package kr.co.mibevik.core.network.model.response.place

import kotlinx.serialization.Serializable

@Serializable
data class ResponsePlaceCustomLabel(
    val used: String = "",
    val text: String = ""
)
