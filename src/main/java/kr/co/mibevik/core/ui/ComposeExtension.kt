/*
 * Centers an item of a horizontal lazy list: a visible item is animated straight to center,
 * otherwise the list first jumps near it and then retries centering.
 */
package kr.co.mibevik.core.ui

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.scrollToCenterItem(index: Int) {
    if (locateTarget(index)) return

    val visibleItems = layoutInfo.visibleItemsInfo

    val centerItem = visibleItems.getOrNull(visibleItems.size / 2)

    // Past the middle item, the jump aims to put the target at the viewport's end, e.g. 5 visible,
    // index 20 gives 16.
    val offset = if (index > (centerItem?.index ?: -1)) index - visibleItems.size + 1 else index
    val coercedIndex = offset.coerceIn(0, layoutInfo.totalItemsCount)

    scrollToItem(coercedIndex, 0)
    locateTarget(index)
}

private suspend fun LazyListState.locateTarget(index: Int): Boolean {
    val scrollPosition = layoutInfo
    val viewportSize =
        scrollPosition.viewportSize.width - scrollPosition.beforeContentPadding - scrollPosition.afterContentPadding

    scrollPosition.visibleItemsInfo.firstOrNull { it.index == index }?.let { targetItem ->
        val targetCenter = (viewportSize / 2.0f) - targetItem.size / 2.0f
        val itemCenter = targetItem.offset
        animateScrollBy(itemCenter - targetCenter)
        return true
    }

    return false
}
