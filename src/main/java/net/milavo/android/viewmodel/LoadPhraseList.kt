/*
 * Loads phrases into phraseList, then updates them on the main dispatcher.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.server.data.McPhrase
import kotlinx.coroutines.withContext

internal suspend fun MilavoHomeTabViewModel.loadPhraseList() {
    val list = fetchPhraseList()
    // Throws ClassCastException when the fetched list is not an ArrayList.
    phraseList.value = list as ArrayList<McPhrase>
    withContext(mainDispatcher) {
        updatePhraseList()
    }
}
