/*
 * Immutable holder of voucher counts and amounts plus a visibility flag; totals are stored as
 * given and never cross-checked.
 */
package kr.co.mibevik.core.model.marketing

data class GasVoucherStats(
    val totalVouchers: Int,
    val totalAmount: Int,
    val totalUsed: Int,
    val totalUnused: Int,
    val totalUsedAmount: Int,
    val totalUnusedAmount: Int,
    val totalUsable: Int,
    val isShowGasVoucherSection: Boolean,
    val landingUrl: String
)
