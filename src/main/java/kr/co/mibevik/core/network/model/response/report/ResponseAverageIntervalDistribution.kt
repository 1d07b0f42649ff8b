/*
 * Holds one distribution record from a report response for kotlinx.serialization; every field has
 * a default, so absent JSON keys deserialize as empty, zero or false.
 */
package kr.co.mibevik.core.network.model.response.report

import kotlinx.serialization.Serializable

@Serializable
data class ResponseAverageIntervalDistribution(
    val productGroupSection: String = "",
    val intervalType: String = "",
    val averageInterval: Long = 0,
    val macarCount: Int = 0,
    val isValid: Boolean = false,
    val ranges: List<ResponseDistributionRange> = emptyList()
)
