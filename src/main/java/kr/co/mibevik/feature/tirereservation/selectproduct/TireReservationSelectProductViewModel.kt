package kr.co.mibevik.feature.tirereservation.selectproduct

import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper

/**
 * Uses the same keys as the click logger. index is sent as an Int, but productId is converted to
 * its decimal string, so the two values reach the event in different types.
 */
private fun AnalyticsHelper.logTireProductSelectShow(label: String, type: String, target: String, index: Int, productId: Long) {
    logEvent(
        AnalyticsEvent(
            type = "tire_product_select_show",
            extras = listOf(
                AnalyticsEvent.Param("label", label),
                AnalyticsEvent.Param("type", type),
                AnalyticsEvent.Param("target", target),
                AnalyticsEvent.Param("index", index),
                AnalyticsEvent.Param("product_id", productId.toString())
            )
        )
    )
}

/**
 * Differs from the show logger only in the event type string. Change both together so the two
 * events keep matching params.
 */
private fun AnalyticsHelper.logTireProductSelectClick(label: String, type: String, target: String, index: Int, productId: Long) {
    logEvent(
        AnalyticsEvent(
            type = "tire_product_select_click",
            extras = listOf(
                AnalyticsEvent.Param("label", label),
                AnalyticsEvent.Param("type", type),
                AnalyticsEvent.Param("target", target),
                AnalyticsEvent.Param("index", index),
                AnalyticsEvent.Param("product_id", productId.toString())
            )
        )
    )
}
