/*
 * Lists the photo reviews screen's user actions: moving to the next or previous page, or pressing
 * back.
 */
package kr.co.mibevik.feature.photoreviews

import kr.co.mibevik.feature.photoreviews.model.PhotoReviewsFeedImage

sealed interface PhotoReviewsIntent {
    /**
     * Both page moves carry the target page number and that page's feed image.
     */
    data class PageToNextMove(
        val page: Int,
        val feedImageMetadata: PhotoReviewsFeedImage
    ) : PhotoReviewsIntent

    data class PageToPrevMove(
        val page: Int,
        val feedImageMetadata: PhotoReviewsFeedImage
    ) : PhotoReviewsIntent

    data object BackClick : PhotoReviewsIntent
}
