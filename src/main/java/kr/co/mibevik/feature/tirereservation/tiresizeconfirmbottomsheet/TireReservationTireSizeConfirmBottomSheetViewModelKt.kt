/*
 * Analytics helpers for the tire size confirm ViewModel; each one builds one AnalyticsEvent and
 * hands it to logEvent.
 */
package kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet

import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper

internal fun AnalyticsHelper.logTireSizeShow(label: String, from: String) {
    // The event carries the tire size as label, a fixed status of confirm and the origin as from,
    // under the tag tire_size_show.
    logEvent(
        AnalyticsEvent(
            tag = "tire_size_show",
            extras = listOf(
                AnalyticsEvent.Param("label", label),
                AnalyticsEvent.Param("status", "confirm"),
                AnalyticsEvent.Param("from", from),
            )
        )
    )
}

internal fun AnalyticsHelper.logTireSizeClick(label: String, from: String) {
    // Uses the same tag and three parameters as logTireSizeShow, filled from the given label and
    // from.
    logEvent(
        AnalyticsEvent(
            tag = "tire_size_show",
            extras = listOf(
                AnalyticsEvent.Param("label", label),
                AnalyticsEvent.Param("status", "confirm"),
                AnalyticsEvent.Param("from", from),
            )
        )
    )
}

internal fun AnalyticsHelper.logTireSizeGuideClick(label: String, from: String) {
    // Called on guide clicks, with the same tag, status and parameter keys as the other two
    // helpers.
    logEvent(
        AnalyticsEvent(
            tag = "tire_size_show",
            extras = listOf(
                AnalyticsEvent.Param("label", label),
                AnalyticsEvent.Param("status", "confirm"),
                AnalyticsEvent.Param("from", from),
            )
        )
    )
}
