/*
 * Navigation events for the report image pager: go back, or open the report image list for a place
 * and product.
 */
package kr.co.mibevik.feature.reportimagepager

sealed interface ReportImagePagerSideEffect {
    data object NavigateToBack: ReportImagePagerSideEffect
    data class NavigateToReportImageList(
        val placeId: Long,
        val productId: Long,
        val from: String?,
    ) : ReportImagePagerSideEffect
}
