/*
 * Decoded charger entry that keeps status, output and update time as raw strings, with types as a
 * list; defaults make every key optional.
 */
package kr.co.mibevik.core.network.model.response.place

import kotlinx.serialization.Serializable

@Serializable
data class ResponsePlaceEvChargerInfo(
    val id: String = "",
    val status: String = "",
    val output: String = "",
    val lastUpdateTime: String = "",
    val types: List<String> = emptyList(),
)
