/*
 * Defines the events the pager screen reports: showing, a page change carrying the new index,
 * back, bottom bar tap and retry.
 */
package kr.co.mibevik.feature.reportimagepager

sealed interface ReportImagePagerIntent {
    data object ScreenShow : ReportImagePagerIntent
    data class CurrentImageIndexChange(val index: Int) : ReportImagePagerIntent
    data object BackClick : ReportImagePagerIntent
    data object BottomBarClick : ReportImagePagerIntent
    data object RetryClick : ReportImagePagerIntent
}
