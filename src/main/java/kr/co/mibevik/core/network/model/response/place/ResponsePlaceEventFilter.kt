/*
 * Holds one type/value filter pair decoded by kotlinx.serialization; absent fields take defaults.
 */
package kr.co.mibevik.core.network.model.response.place

import kotlinx.serialization.Serializable

@Serializable
data class ResponsePlaceEventFilter(
    val type: String = "",
    val value: String = ""
)
