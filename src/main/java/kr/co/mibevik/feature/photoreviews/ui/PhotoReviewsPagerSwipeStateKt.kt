@file:JvmName("PhotoReviewsPagerSwipeStateKt")

package kr.co.mibevik.feature.photoreviews.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember

/**
 * Starts the recorded page at -1 and rebuilds the swipe state whenever the recorded page changes.
 */
@Composable
fun rememberPhotoReviewsPagerSwipeState(pagerState: PagerState) = remember { mutableIntStateOf(-1) }.let { latestPage ->
    LaunchedEffect(key1 = pagerState.currentPage) {
        if (latestPage.intValue != pagerState.currentPage) {
            latestPage.intValue = pagerState.currentPage
        }
    }
    // Until the effect writes, this cached state keeps the old page while currentPage reads live.
    // For example, moving from page 2 to page 1 reports isMovedToLeft, then a rebuild with
    // previousPage 1 turns both flags false.
    remember(key1 = pagerState, key2 = latestPage.intValue) {
        PhotoReviewsPagerSwipeState(pagerState = pagerState, previousPage = latestPage.intValue)
    }
}
