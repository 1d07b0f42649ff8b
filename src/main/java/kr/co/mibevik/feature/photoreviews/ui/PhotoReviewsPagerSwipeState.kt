/*
 * Tells swipe direction by comparing a pager's live current page with a captured earlier page. A
 * negative earlier page makes both flags false.
 */
package kr.co.mibevik.feature.photoreviews.ui

import androidx.compose.foundation.pager.PagerState

class PhotoReviewsPagerSwipeState(val pagerState: PagerState, val previousPage: Int) {
    val isMovedToLeft: Boolean
        get() = previousPage >= 0 && previousPage != pagerState.currentPage && pagerState.currentPage < previousPage

    val isMovedToRight: Boolean
        get() = previousPage >= 0 && previousPage != pagerState.currentPage && pagerState.currentPage > previousPage
}
