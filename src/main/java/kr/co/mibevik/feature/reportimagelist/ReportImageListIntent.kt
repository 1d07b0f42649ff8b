/*
 * Lists the user actions the report image list screen sends; only a click carries data, which is
 * the tapped image.
 */
package kr.co.mibevik.feature.reportimagelist

import kr.co.mibevik.core.model.image.Image

sealed interface ReportImageListIntent {

    data object ScreenShow : ReportImageListIntent

    data object RetryClick : ReportImageListIntent

    data object BackClick : ReportImageListIntent

    data class ImageClick(
        val image: Image,
    ) : ReportImageListIntent
}
