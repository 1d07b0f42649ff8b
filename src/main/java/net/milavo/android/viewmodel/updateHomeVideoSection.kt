/*
 * Forwards directly to updateHomeVideo on the caller's thread, without switching dispatchers.
 */
package net.milavo.android.viewmodel

internal fun MilavoHomeTabViewModel.updateHomeVideoSection() {
    updateHomeVideo()
}
