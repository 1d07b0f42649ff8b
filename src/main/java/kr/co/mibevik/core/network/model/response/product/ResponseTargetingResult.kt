/*
 * Carries vehicle targeting fields decoded by kotlinx.serialization; every field defaults to null,
 * so a response that omits a key still decodes.
 */
package kr.co.mibevik.core.network.model.response.product

import kotlinx.serialization.Serializable

@Serializable
data class ResponseTargetingResult(
    var fuelType: String? = null,
    var tire: String? = null,
    var vehicleName: String? = null,
    var manufacturer: String? = null
)
