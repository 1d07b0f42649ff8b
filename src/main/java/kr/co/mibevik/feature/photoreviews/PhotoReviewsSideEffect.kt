/*
 * Defines the one-off events of the photo reviews screen; navigating back is the only one.
 */
package kr.co.mibevik.feature.photoreviews

sealed interface PhotoReviewsSideEffect {
    data object NavigateToBack : PhotoReviewsSideEffect
}
