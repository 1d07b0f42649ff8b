/*
 * Carries one gas voucher's issue and expiry details, amount, barcode, status flags and links as a
 * kotlinx.serialization type.
 */
package kr.co.mibevik.core.network.model.response.marketing

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless every field is present, and the dates stay
 * as unparsed strings.
 */
@Serializable
data class ResponseGasVoucher(
    val id: String,
    val socialId: String,
    val issueDateTime: String,
    val expirationDate: String,
    val company: String,
    val amount: Int,
    val barcode: String,
    val used: Boolean,
    val usable: Boolean,
    val expired: Boolean,
    val companyIconUrl: String,
    val landingUrl: String
)
