/*
 * Holds one average-interval result per product group section and interval type, with optional
 * distribution ranges.
 */
package kr.co.mibevik.core.model.report

data class AverageIntervalDistribution(
    val productGroupSection: String,
    val intervalType: String,
    val averageInterval: Long,
    val macarCount: Int,
    val isValid: Boolean,
    val ranges: List<DistributionRange> = emptyList()
)
