/*
 * Decoded place product; any JSON key left out of the payload decodes to 0L or an empty string.
 */
package kr.co.mibevik.core.network.model.response.place

import kotlinx.serialization.Serializable

@Serializable
data class ResponsePlaceProduct(
    val serverId: Long = 0L,
    val productCode: String = "",
    val price: String = "",
    val priceUnitCode: String = "",
    val additionalInfo: String = "",
)
