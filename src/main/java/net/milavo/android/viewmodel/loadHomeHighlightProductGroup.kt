/*
 * Stores the result of getHomeHighlightProductGroup, then calls updateHomeHighlight on the main
 * dispatcher.
 */
package net.milavo.android.viewmodel

import kotlinx.coroutines.withContext

internal suspend fun MilavoHomeTabViewModel.loadHomeHighlightProductGroup() {
    homeHighlightProductGroup = getHomeHighlightProductGroup()
    withContext(mainDispatcher) {
        updateHomeHighlight()
    }
}
