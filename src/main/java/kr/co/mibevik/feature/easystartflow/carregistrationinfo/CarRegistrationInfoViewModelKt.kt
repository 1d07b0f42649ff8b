/*
 * Extension functions on AnalyticsHelper that each build one AnalyticsEvent with a fixed tag and
 * pass it to logEvent. Every event carries a mode parameter that defaults to "inApp". The two
 * error-popup events add a type, and the click event also adds a label. The functions share no
 * state, so they can be called in any order.
 */
@file:JvmName("CarRegistrationInfoViewModelKt")

package kr.co.mibevik.feature.easystartflow.carregistrationinfo

import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper

/**
 * Differs from logFirstFlowLoaded only in its tag, so both can carry the same mode for comparison.
 */
internal fun AnalyticsHelper.logFirstFlowLoading(mode: String = "inApp") {
    logEvent(
        AnalyticsEvent(
            tag = "firstflow_loading",
            extras = listOf(AnalyticsEvent.Param("mode", mode))
        )
    )
}

internal fun AnalyticsHelper.logFirstFlowLoaded(mode: String = "inApp") {
    logEvent(
        AnalyticsEvent(
            tag = "firstflow_loaded",
            extras = listOf(AnalyticsEvent.Param("mode", mode))
        )
    )
}

/**
 * The basic, maintenance and alternative data events differ only in tag, and each takes mode
 * alone.
 */
internal fun AnalyticsHelper.logFirstFlowDataBasic(mode: String = "inApp") {
    logEvent(
        AnalyticsEvent(
            tag = "firstflow_data_basic",
            extras = listOf(AnalyticsEvent.Param("mode", mode))
        )
    )
}

internal fun AnalyticsHelper.logFirstFlowDataMaintenance(mode: String = "inApp") {
    logEvent(
        AnalyticsEvent(
            tag = "firstflow_data_maintenance",
            extras = listOf(AnalyticsEvent.Param("mode", mode))
        )
    )
}

internal fun AnalyticsHelper.logFirstFlowDataAlternative(mode: String = "inApp") {
    logEvent(
        AnalyticsEvent(
            tag = "firstflow_data_alternative",
            extras = listOf(AnalyticsEvent.Param("mode", mode))
        )
    )
}

/**
 * The type string is sent unchanged as the first param, ahead of mode.
 */
internal fun AnalyticsHelper.logFirstFlowErrorPopupShow(type: String, mode: String = "inApp") {
    logEvent(
        AnalyticsEvent(
            tag = "firstflow_error_popup",
            extras = listOf(
                AnalyticsEvent.Param("type", type),
                AnalyticsEvent.Param("mode", mode)
            )
        )
    )
}

/**
 * Shares the type key with logFirstFlowErrorPopupShow, so show and click events can be matched on
 * it, and label is an extra free-form value.
 */
internal fun AnalyticsHelper.logFirstFlowErrorPopupClick(
    type: String,
    label: String,
    mode: String = "inApp"
) {
    logEvent(
        AnalyticsEvent(
            tag = "firstflow_error_popup_click",
            extras = listOf(
                AnalyticsEvent.Param("type", type),
                AnalyticsEvent.Param("label", label),
                AnalyticsEvent.Param("mode", mode)
            )
        )
    )
}
