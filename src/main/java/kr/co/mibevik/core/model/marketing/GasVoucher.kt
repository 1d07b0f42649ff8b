/*
 * Immutable value holder for one voucher; used, usable and expired are separate stored flags and
 * are not derived from the dates.
 */
package kr.co.mibevik.core.model.marketing

import java.time.LocalDate
import java.time.LocalDateTime

data class GasVoucher(
    val id: String,
    val socialId: String,
    val issueDateTime: LocalDateTime,
    val expirationDate: LocalDate,
    val amount: Int,
    val barcode: String,
    val used: Boolean,
    val usable: Boolean,
    val expired: Boolean,
    val iconUrl: String?,
    val landingUrl: String
)
