/*
 * Fetches the gas voucher list, stats and banner concurrently into the view model, then builds and
 * publishes the voucher data on the main dispatcher.
 */
package net.milavo.android.viewmodel

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

private suspend fun MilavoHomeTabViewModel.fetchGasVoucherData() {
    // coroutineScope returns only once all three fetches finish, so the main-dispatcher steps see
    // every field set.
    coroutineScope {
        val gasVoucherListDeferred = async { fetchGasVoucherList() }
        val gasVoucherStatsDeferred = async { fetchGasVoucherStats() }
        val gasVoucherBannerDeferred = async { fetchGasVoucherBanner() }
        
        gasVoucherList = gasVoucherListDeferred.await()
        gasVoucherStats = gasVoucherStatsDeferred.await()
        gasVoucherBanner = gasVoucherBannerDeferred.await()
    }
    
    withContext(mainDispatcher) {
        makeGasVoucherData()
        updateGasVoucherData()
    }
}
