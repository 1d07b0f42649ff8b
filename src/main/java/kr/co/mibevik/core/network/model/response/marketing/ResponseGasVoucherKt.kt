/*
 * Converts a gas voucher payload into the domain model, turning its two date strings into
 * java.time values.
 */
@file:JvmName("ResponseGasVoucherKt")

package kr.co.mibevik.core.network.model.response.marketing

import java.time.LocalDate
import java.time.LocalDateTime

import kr.co.mibevik.core.model.marketing.GasVoucher

fun ResponseGasVoucher.toDomain(): GasVoucher {
    // Both strings are parsed in ISO format; malformed issue or expiration text throws
    // DateTimeParseException instead of producing a voucher.
    return GasVoucher(
        id, socialId, LocalDateTime.parse(issueDateTime), LocalDate.parse(expirationDate),
        amount, barcode, used, usable, expired, companyIconUrl, landingUrl
    )
}
