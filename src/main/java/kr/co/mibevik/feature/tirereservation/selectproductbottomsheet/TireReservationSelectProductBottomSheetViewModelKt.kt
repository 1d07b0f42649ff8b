/*
 * Builds the two analytics events for the tire product-selection sheet. They differ only in their
 * tag. Each one packs the same five parameters into an AnalyticsEvent and passes it to logEvent.
 */
@file:JvmName("TireReservationSelectProductBottomSheetViewModelKt")

package kr.co.mibevik.feature.tirereservation.selectproductbottomsheet

import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper

internal fun AnalyticsHelper.logTireProductSelectShow(
    label: String,
    type: String,
    target: String,
    index: Int,
    productId: Long,
) {
    // product_id is converted to a string while index stays an Int, so the two parameters reach
    // logEvent with different value types.
    logEvent(
        AnalyticsEvent(
            tag = "tire_product_select_show",
            extras = listOf(
                AnalyticsEvent.Param("label", label),
                AnalyticsEvent.Param("type", type),
                AnalyticsEvent.Param("target", target),
                AnalyticsEvent.Param("index", index),
                AnalyticsEvent.Param("product_id", productId.toString()),
            )
        )
    )
}

/**
 * The parameter layout matches the show event. Callers pass an index already made relative to the
 * base index.
 */
internal fun AnalyticsHelper.logTireProductSelectClick(
    label: String,
    type: String,
    target: String,
    index: Int,
    productId: Long,
) {
    logEvent(
        AnalyticsEvent(
            tag = "tire_product_select_click",
            extras = listOf(
                AnalyticsEvent.Param("label", label),
                AnalyticsEvent.Param("type", type),
                AnalyticsEvent.Param("target", target),
                AnalyticsEvent.Param("index", index),
                AnalyticsEvent.Param("product_id", productId.toString()),
            )
        )
    )
}
