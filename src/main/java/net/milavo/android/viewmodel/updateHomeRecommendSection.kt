/*
 * Forwards directly to updateHomeRecommend on the caller's thread, without switching dispatchers.
 */
package net.milavo.android.viewmodel

internal fun MilavoHomeTabViewModel.updateHomeRecommendSection() {
    updateHomeRecommend()
}
