/*
 * Calls updateMaintenanceHistory, then updateNotExistManualDiariesRecentHistory, in that order.
 */
package net.milavo.android.viewmodel

internal fun MilavoHomeTabViewModel.updateMaintenanceAndRecentHistory() {
    updateMaintenanceHistory()
    updateNotExistManualDiariesRecentHistory()
}
