/*
 * Adds an AnalyticsHelper extension that logs the first-flow name-input event, tagged with a mode
 * parameter that defaults to inApp.
 */
@file:JvmName("CarOwnerNameInputViewModelKt")

package kr.co.mibevik.feature.easystartflow.carownernameinput

import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper

internal fun AnalyticsHelper.logFirstFlowNameInput(mode: String = "inApp") {
    logEvent(
        AnalyticsEvent(
            "firstflow_nameinput",
            listOf(
                AnalyticsEvent.Param("mode", mode),
            ),
        ),
    )
}
