/*
 * Describes one range with a required start, a nullable end and a proportion.
 */
package kr.co.mibevik.core.model.report

data class DistributionRange(
    val startRange: Long,
    val endRange: Long?,
    val proportion: Long
)
