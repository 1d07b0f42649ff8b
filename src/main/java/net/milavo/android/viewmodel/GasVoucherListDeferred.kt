/*
 * Suspends until the view model's gas voucher list fetch returns, which may be null.
 */
package net.milavo.android.viewmodel

import kr.co.mibevik.core.model.marketing.GasVoucher

suspend fun MilavoHomeTabViewModel.gasVoucherListDeferred(): List<GasVoucher>? = fetchGasVoucherList()
