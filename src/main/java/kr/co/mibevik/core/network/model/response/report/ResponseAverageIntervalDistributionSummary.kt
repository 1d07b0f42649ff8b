/*
 * Serializable response pairing a name with a list of distributions; missing fields decode to an
 * empty string and an empty list.
 */
package kr.co.mibevik.core.network.model.response.report

import kotlinx.serialization.Serializable

@Serializable
data class ResponseAverageIntervalDistributionSummary(
    val macarName: String = "",
    val distributions: List<ResponseAverageIntervalDistribution> = emptyList()
)
