/*
 * Fetches the modoo summary, stores it in modooSummary, then refreshes it on the main dispatcher.
 */
package net.milavo.android.viewmodel

import kotlinx.coroutines.withContext

internal suspend fun MilavoHomeTabViewModel.loadModooSummary() {
    val wrapper = fetchModooSummary()
    modooSummary.value = wrapper.modooSummary
    withContext(mainDispatcher) {
        refreshModooSummary()
    }
}
