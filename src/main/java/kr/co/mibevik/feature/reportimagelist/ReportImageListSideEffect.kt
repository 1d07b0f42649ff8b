/*
 * One-off effects for the screen: an open message, going back, or opening the pager for an image
 * with its place, product and optional origin.
 */
package kr.co.mibevik.feature.reportimagelist

sealed interface ReportImageListSideEffect {

    data object ShowScreenOpenMessage : ReportImageListSideEffect

    data object NavigateToBack : ReportImageListSideEffect

    data class NavigateToReportImagePager(
        val imageId: Long,
        val placeId: Long,
        val productId: Long,
        val from: String?,
    ) : ReportImageListSideEffect
}
