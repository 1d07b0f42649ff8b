/*
 * Suspends until the view model's gas voucher banner fetch returns, which may be null.
 */
package net.milavo.android.viewmodel

import kr.co.mibevik.core.model.marketing.GasVoucherBanner

suspend fun MilavoHomeTabViewModel.gasVoucherBannerDeferred(): GasVoucherBanner? = fetchGasVoucherBanner()
