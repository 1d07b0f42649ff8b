package com.bellemex.milavo.activity.product

import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper

/**
 * Logs the bridge-shown event with five string params, keyed "label", "code", "type", "flow_start"
 * and "from"; empty strings are sent as they are.
 */
internal fun AnalyticsHelper.logProductReservationDirectBridgeShow(
    label: String,
    code: String,
    type: String,
    flowStart: String,
    from: String,
) {
    logEvent(
        AnalyticsEvent(
            "product_reservation_direct_bridge_show",
            listOf(
                AnalyticsEvent.Param("label", label),
                AnalyticsEvent.Param("code", code),
                AnalyticsEvent.Param("type", type),
                AnalyticsEvent.Param("flow_start", flowStart),
                AnalyticsEvent.Param("from", from),
            ),
        )
    )
}

/**
 * Click counterpart of the show event: it sends the same five keys plus "target", so a click can
 * be matched to its show by shared values.
 */
internal fun AnalyticsHelper.logProductReservationDirectBridgeClick(
    label: String,
    code: String,
    type: String,
    flowStart: String,
    from: String,
    target: String,
) {
    logEvent(
        AnalyticsEvent(
            "product_reservation_direct_bridge_click",
            listOf(
                AnalyticsEvent.Param("label", label),
                AnalyticsEvent.Param("code", code),
                AnalyticsEvent.Param("type", type),
                AnalyticsEvent.Param("flow_start", flowStart),
                AnalyticsEvent.Param("from", from),
                AnalyticsEvent.Param("target", target),
            ),
        )
    )
}
