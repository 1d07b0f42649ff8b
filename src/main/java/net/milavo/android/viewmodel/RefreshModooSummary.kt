/*
 * Called by loadModooSummary on the main dispatcher; delegates to updateModooSummary.
 */
package net.milavo.android.viewmodel

internal fun MilavoHomeTabViewModel.refreshModooSummary() {
    updateModooSummary()
}
