/*
 * Carries gas voucher statistics decoded from a network response: voucher counts, amounts, a
 * section-visibility flag and a landing URL.
 */
package kr.co.mibevik.core.network.model.response.marketing

import kotlinx.serialization.Serializable

/**
 * No property has a default, so each one must be present in the decoded JSON.
 */
@Serializable
data class ResponseGasVoucherStats(
    val totalVouchers: Int,
    val totalAmount: Int,
    val totalUsed: Int,
    val totalUnused: Int,
    val totalUsedAmount: Int,
    val totalUnusedAmount: Int,
    val totalUsable: Int,
    val showGasVoucherSection: Boolean,
    val landingUrl: String
)
