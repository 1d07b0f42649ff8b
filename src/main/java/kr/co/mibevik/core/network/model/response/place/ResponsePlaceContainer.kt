/*
 * Deserializes one page of places, mapping the JSON keys first, last and empty onto is-prefixed
 * Boolean properties.
 */
package kr.co.mibevik.core.network.model.response.place

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes to its default instead of failing.
 */
@Serializable
data class ResponsePlaceContainer(
    val content: List<ResponsePlace> = emptyList(),
    @SerialName("first") val isFirst: Boolean = false,
    @SerialName("last") val isLast: Boolean = false,
    @SerialName("empty") val isEmpty: Boolean = false,
    val size: Int = 0,
    val number: Int = 0
)
