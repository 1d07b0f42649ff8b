/*
 * Sends a single analytics event for the quantity test mode, with the given label as its only
 * parameter.
 */
package kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet

import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper

internal fun AnalyticsHelper.logTireQuantityTestMode(label: String) {
    logEvent(
        event = AnalyticsEvent(
            tag = "tire_quantity_test_mode",
            extras = listOf(AnalyticsEvent.Param(key = "label", value = label)),
        ),
    )
}
