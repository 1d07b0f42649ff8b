/*
 * Forwards to the view model's updatePhraseList and does nothing else.
 */
package net.milavo.android.viewmodel

fun updatePhraseListStep(viewModel: MilavoHomeTabViewModel) {
    viewModel.updatePhraseList()
}
