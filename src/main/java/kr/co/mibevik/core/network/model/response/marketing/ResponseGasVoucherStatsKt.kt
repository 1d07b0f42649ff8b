/*
 * Maps the network gas voucher statistics response onto the domain GasVoucherStats model, one
 * field to one field; JvmName sets the class name that Java callers see.
 */
@file:JvmName("ResponseGasVoucherStatsKt")

package kr.co.mibevik.core.network.model.response.marketing

import kr.co.mibevik.core.model.marketing.GasVoucherStats

fun ResponseGasVoucherStats.toDomain(): GasVoucherStats {
    // Every value passes through unchanged; only the visibility flag is renamed, from
    // showGasVoucherSection to isShowGasVoucherSection.
    return GasVoucherStats(
        totalVouchers = this.totalVouchers,
        totalAmount = this.totalAmount,
        totalUsed = this.totalUsed,
        totalUnused = this.totalUnused,
        totalUsedAmount = this.totalUsedAmount,
        totalUnusedAmount = this.totalUnusedAmount,
        totalUsable = this.totalUsable,
        isShowGasVoucherSection = this.showGasVoucherSection,
        landingUrl = this.landingUrl
    )
}
