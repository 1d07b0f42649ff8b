/*
 * Suspends until the view model's gas voucher stats fetch returns, which may be null.
 */
package net.milavo.android.viewmodel

import kr.co.mibevik.core.model.marketing.GasVoucherStats

suspend fun MilavoHomeTabViewModel.gasVoucherStatsDeferred(): GasVoucherStats? = fetchGasVoucherStats()
