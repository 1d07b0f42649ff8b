/*
 * Refreshes maintenance recommends by delegating straight to updateMaintenanceRecommends.
 */
package net.milavo.android.viewmodel

internal fun MilavoHomeTabViewModel.refreshMaintenanceRecommends() {
    updateMaintenanceRecommends()
}
