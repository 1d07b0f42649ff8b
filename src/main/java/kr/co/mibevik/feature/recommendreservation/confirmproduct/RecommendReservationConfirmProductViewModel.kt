package kr.co.mibevik.feature.recommendreservation.confirmproduct

import java.util.Locale

import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper

private fun AnalyticsHelper.logProductReservationRecommendItemShow(productName: String, flowStartName: String) {
    logEvent(AnalyticsEvent("product_reservation_recommend_item_show", listOf(
        AnalyticsEvent.Param("label", productName),
        AnalyticsEvent.Param("flow_start", flowStartName)
    )))
}

/**
 * The label is the enum constant name lowercased with Locale.ROOT, so the device locale never
 * alters it. Renaming a constant changes the logged label.
 */
private fun AnalyticsHelper.logProductReservationRecommendClick(touchArea: ConfirmProductScreenTouchArea, flowStartName: String) {
    logEvent(AnalyticsEvent("product_reservation_recommend_click", listOf(
        AnalyticsEvent.Param("label", touchArea.name.lowercase(Locale.ROOT)),
        AnalyticsEvent.Param("flow_start", flowStartName)
    )))
}
