/*
 * Bundles a list of unused gas vouchers with their stats and an optional banner that may be null.
 */
package com.bellemex.milavo.list

import kr.co.mibevik.core.model.marketing.GasVoucher
import kr.co.mibevik.core.model.marketing.GasVoucherBanner
import kr.co.mibevik.core.model.marketing.GasVoucherStats

data class GasVoucherData(
    val unusedGasVoucherList: List<GasVoucher>,
    val gasVoucherStats: GasVoucherStats,
    val gasVoucherBanner: GasVoucherBanner?
)
