/*
 * Serializable brand and model pair; either missing field decodes as an empty string.
 */
package kr.co.mibevik.core.network.model.response.report

import kotlinx.serialization.Serializable

@Serializable
data class ResponseVehicleStatisticsId(
    val brand: String  = "",
    val model: String = ""
)
