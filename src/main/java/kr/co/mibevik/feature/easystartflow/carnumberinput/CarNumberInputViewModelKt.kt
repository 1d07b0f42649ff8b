/*
 * Logs the "firstflow_numberinput" analytics event with a single "mode" parameter, which is
 * "inApp" unless the caller passes another value.
 */
package kr.co.mibevik.feature.easystartflow.carnumberinput

import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper

internal fun AnalyticsHelper.logFirstFlowNumberInput(mode: String = "inApp") {
    logEvent(
        event = AnalyticsEvent(
            tag = "firstflow_numberinput",
            extras = listOf(
                AnalyticsEvent.Param(
                    key = "mode",
                    value = mode,
                ),
            ),
        ),
    )
}
