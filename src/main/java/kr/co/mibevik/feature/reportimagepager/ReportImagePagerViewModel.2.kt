package kr.co.mibevik.feature.reportimagepager

import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsEvent.Param
import kr.co.mibevik.core.analytics.AnalyticsHelper

/**
 * Logs the photo report show event with seven fixed params. The show, more, next and prev events
 * all use the same keys, so change them together.
 */
private fun AnalyticsHelper.sendReportImagePagerScreenShowEvent(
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
        AnalyticsEvent(
            type = "common_photo_report_show",
            extras = mutableListOf(
                Param(key = "label", value = label),
                Param(key = "type", value = type),
                Param(key = "product_name", value = productName),
                Param(key = "product_price", value = productPrice),
                Param(key = "rank", value = rank),
                Param(key = "store_name", value = storeName),
                Param(key = "index", value = index),
            ).apply {
                // A null or empty origin leaves out the "from" key entirely, so events without an
                // origin never send a blank value.
                if (!from.isNullOrEmpty()) {
                    add(Param(key = "from", value = from))
                }
            }
        )
    )
}

/**
 * Same params as the show event, under the "more" event type.
 */
private fun AnalyticsHelper.sendReportImagePagerMoreClickEvent(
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
        AnalyticsEvent(
            type = "common_photo_report_more",
            extras = mutableListOf(
                Param(key = "label", value = label),
                Param(key = "type", value = type),
                Param(key = "product_name", value = productName),
                Param(key = "product_price", value = productPrice),
                Param(key = "rank", value = rank),
                Param(key = "store_name", value = storeName),
                Param(key = "index", value = index),
            ).apply {
                if (!from.isNullOrEmpty()) {
                    add(Param(key = "from", value = from))
                }
            }
        )
    )
}

/**
 * Sent on moving to the next photo; the params match the other pager events.
 */
private fun AnalyticsHelper.sendReportImagePagerNextEvent(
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
        AnalyticsEvent(
            type = "common_photo_report_next",
            extras = mutableListOf(
                Param(key = "label", value = label),
                Param(key = "type", value = type),
                Param(key = "product_name", value = productName),
                Param(key = "product_price", value = productPrice),
                Param(key = "rank", value = rank),
                Param(key = "store_name", value = storeName),
                Param(key = "index", value = index),
            ).apply {
                if (!from.isNullOrEmpty()) {
                    add(Param(key = "from", value = from))
                }
            }
        )
    )
}

/**
 * Sent on moving to the previous photo. The index is a String here, while rank stays an Int.
 */
private fun AnalyticsHelper.sendReportImagePagerPrevEvent(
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
        AnalyticsEvent(
            type = "common_photo_report_prev",
            extras = mutableListOf(
                Param(key = "label", value = label),
                Param(key = "type", value = type),
                Param(key = "product_name", value = productName),
                Param(key = "product_price", value = productPrice),
                Param(key = "rank", value = rank),
                Param(key = "store_name", value = storeName),
                Param(key = "index", value = index),
            ).apply {
                if (!from.isNullOrEmpty()) {
                    add(Param(key = "from", value = from))
                }
            }
        )
    )
}
