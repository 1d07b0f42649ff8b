/*
 * Serializable address payload where address, state and city are all required non-null strings.
 */
package kr.co.mibevik.core.network.model.response.place

import kotlinx.serialization.Serializable

@Serializable
data class ResponsePlaceAddress(
    val address: String,
    val state: String,
    val city: String
)
