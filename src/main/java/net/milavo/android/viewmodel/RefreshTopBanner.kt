/*
 * Called by loadTopBanner on the main dispatcher; delegates to updateTopBanner.
 */
package net.milavo.android.viewmodel

internal fun MilavoHomeTabViewModel.refreshTopBanner() {
    updateTopBanner()
}
