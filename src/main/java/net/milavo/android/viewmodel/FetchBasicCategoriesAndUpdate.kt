/*
 * Loads basic place categories into the view model, then refreshes their list on the main
 * dispatcher.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.server.data.McPlaceCategory
import kotlinx.coroutines.withContext

private suspend fun MilavoHomeTabViewModel.fetchBasicCategoriesAndUpdate() {
    basicCategories.value = fetchBasicCategories() as ArrayList<McPlaceCategory>
    
    withContext(mainDispatcher) {
        updateBasicCategoryList()
    }
}
