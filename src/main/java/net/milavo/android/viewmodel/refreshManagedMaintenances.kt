/*
 * Runs updateManagedMaintenances on the main dispatcher and suspends until it returns.
 */
package net.milavo.android.viewmodel

import kotlinx.coroutines.withContext

internal suspend fun MilavoHomeTabViewModel.refreshManagedMaintenances() {
    withContext(mainDispatcher) {
        updateManagedMaintenances()
    }
}
