/*
 * Serializable set of vehicle ids; any id missing from the payload decodes as 0.
 */
package kr.co.mibevik.core.network.model.response.social.dashboard

import kotlinx.serialization.Serializable

@Serializable
data class ResponseMacarVehicleId(
    val brandId: Long = 0,
    val carId: Long = 0,
    val modelId: Long = 0,
    val gradeId: Long = 0,
    val detailId: Long = 0
)
