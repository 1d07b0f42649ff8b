package kr.co.mibevik.feature.reportimagelist

import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper

/**
 * Logged when the photo report list is shown. It carries the same keys as the click event, so both
 * stay comparable in analytics.
 */
private fun AnalyticsHelper.sendReportImageListScreenShowEvent(
    label: String,
    type: String,
    productName: String,
    productPrice: String,
    rank: Int,
    storeName: String,
    index: String,
    from: String?,
) {
    logEvent(
        event = AnalyticsEvent(
            type = "common_photo_report_list_show",
            properties = buildList {
                add(AnalyticsEvent.Param("label", label))
                add(AnalyticsEvent.Param("type", type))
                add(AnalyticsEvent.Param("product_name", productName))
                add(AnalyticsEvent.Param("product_price", productPrice))
                // rank is passed as a number, while the other values are strings.
                add(AnalyticsEvent.Param("rank", rank))
                add(AnalyticsEvent.Param("store_name", storeName))
                add(AnalyticsEvent.Param("index", index))
                // "from" is left out when null or empty, so the event has no blank source value.
                if (!from.isNullOrEmpty()) {
                    add(AnalyticsEvent.Param("from", from))
                }
            }
        )
    )
}

/**
 * Logged on an image tap, with the same parameters as the show event.
 */
private fun AnalyticsHelper.sendReportImageListImageClickEvent(
    label: String,
    type: String,
    productName: String,
    productPrice: String,
    rank: Int,
    storeName: String,
    index: String,
    from: String?,
) {
    logEvent(
        event = AnalyticsEvent(
            type = "common_photo_report_list_click",
            properties = buildList {
                add(AnalyticsEvent.Param("label", label))
                add(AnalyticsEvent.Param("type", type))
                add(AnalyticsEvent.Param("product_name", productName))
                add(AnalyticsEvent.Param("product_price", productPrice))
                add(AnalyticsEvent.Param("rank", rank))
                add(AnalyticsEvent.Param("store_name", storeName))
                add(AnalyticsEvent.Param("index", index))
                if (!from.isNullOrEmpty()) {
                    add(AnalyticsEvent.Param("from", from))
                }
            }
        )
    )
}
