/*
 * Groups any number of AverageIntervalDistribution entries under a single macarName.
 */
package kr.co.mibevik.core.model.report

data class AverageIntervalDistributionSummary(
    val macarName: String,
    val distributions: List<AverageIntervalDistribution>
)
