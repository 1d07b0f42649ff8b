package kr.co.mibevik.feature.mycar

import kotlinx.coroutines.flow.FlowCollector
import kr.co.mibevik.core.model.product.ProductGroup

// Falls back to an empty list when loading product groups fails.
internal suspend fun FlowCollector<List<ProductGroup>>.emitEmptyProductGroups(e: Throwable) {
    // The throwable is ignored; downstream sees an empty list, not an error.
    emit(emptyList())
}
