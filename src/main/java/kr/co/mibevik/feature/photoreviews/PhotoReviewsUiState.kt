/*
 * Models the photo reviews screen as loading, or loaded with its images, the starting page and
 * whether to show the visit count.
 */
package kr.co.mibevik.feature.photoreviews

import kr.co.mibevik.feature.photoreviews.model.PhotoReviewsFeedImage

sealed interface PhotoReviewsUiState {
    data object Loading : PhotoReviewsUiState

    data class Success(
        val isShownVisitCount: Boolean,
        val feedImageList: List<PhotoReviewsFeedImage>,
        val initialPage: Int,

    ) :
        PhotoReviewsUiState
}
