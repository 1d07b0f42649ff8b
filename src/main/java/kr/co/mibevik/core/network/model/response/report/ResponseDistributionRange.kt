/*
 * Serializable range with a start, end and proportion, each zero when absent; only endRange also
 * accepts an explicit null.
 */
package kr.co.mibevik.core.network.model.response.report

import kotlinx.serialization.Serializable

@Serializable
data class ResponseDistributionRange(
    val startRange: Long = 0L,
    val endRange: Long? = 0L,
    val proportion: Long = 0L
)
