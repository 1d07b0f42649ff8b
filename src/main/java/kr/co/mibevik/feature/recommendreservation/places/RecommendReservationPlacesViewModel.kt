package kr.co.mibevik.feature.recommendreservation.places

import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper

/**
 * The place list size is sent under the "code" key.
 */
private fun AnalyticsHelper.logProductReservationPlaceChangeShow(
    currentSelectedPlaceName: String,
    placeListSize: Int,
    flowStartName: String,
) {
    logEvent(
        AnalyticsEvent(
            type = "product_reservation_place_change_show",
            params = listOf(
                AnalyticsEvent.Param("label", currentSelectedPlaceName),
                AnalyticsEvent.Param("code", placeListSize),
                AnalyticsEvent.Param("flow_start", flowStartName),
            )
        )
    )
}

/**
 * Callers that omit placeRank get -1, so the event then carries only label and flow_start.
 */
private fun AnalyticsHelper.logProductReservationPlaceChangeClick(
    touchArea: PlaceItemTouchArea,
    placeRank: Int = -1,
    flowStartName: String,
) {
    val params = buildList {
        // The label is the lowercased enum constant name, so renaming a constant changes the
        // logged value.
        add(AnalyticsEvent.Param("label", touchArea.name.lowercase()))
        add(AnalyticsEvent.Param("flow_start", flowStartName))

        // -1 means no rank is known, so the param is left out
        if (placeRank != -1) {
            add(AnalyticsEvent.Param("rank", placeRank))
        }
    }

    logEvent(
        AnalyticsEvent(
            type = "product_reservation_place_change_click",
            params = params
        )
    )
}
