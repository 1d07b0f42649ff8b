/*
 * Fetches the top banner's inventory item, stores it in topBanner, then refreshes the banner on
 * the main dispatcher.
 */
package net.milavo.android.viewmodel

import kotlinx.coroutines.withContext

internal suspend fun MilavoHomeTabViewModel.loadTopBanner() {
    val wrapper = fetchTopBanner()
    topBanner.value = wrapper.inventoryItem
    withContext(mainDispatcher) {
        refreshTopBanner()
    }
}
