package com.bellemex.milavo.activity.product

import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper

/**
 * Param keys here must stay identical to the first five of the click event; rename them in both
 * places together.
 */
private fun AnalyticsHelper.logProductReservationDirectBridgeShow(
    label: String,
    code: String,
    type: String,
    flowStart: String,
    from: String,
) {
    logEvent(
        AnalyticsEvent(
            type = "product_reservation_direct_bridge_show",
            listOf(
                AnalyticsEvent.Param("label", label),
                AnalyticsEvent.Param("code", code),
                AnalyticsEvent.Param("type", type),
                AnalyticsEvent.Param("flow_start", flowStart),
                AnalyticsEvent.Param("from", from),
            )
        )
    )
}

/**
 * Same params as the show event, plus target.
 */
private fun AnalyticsHelper.logProductReservationDirectBridgeClick(
    label: String,
    code: String,
    type: String,
    flowStart: String,
    from: String,
    target: String,
) {
    logEvent(
        AnalyticsEvent(
            type = "product_reservation_direct_bridge_click",
            listOf(
                AnalyticsEvent.Param("label", label),
                AnalyticsEvent.Param("code", code),
                AnalyticsEvent.Param("type", type),
                AnalyticsEvent.Param("flow_start", flowStart),
                AnalyticsEvent.Param("from", from),
                AnalyticsEvent.Param("target", target),
            )
        )
    )
}
