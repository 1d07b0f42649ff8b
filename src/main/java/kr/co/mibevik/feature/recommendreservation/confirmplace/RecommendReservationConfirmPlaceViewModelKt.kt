/*
 * Logs analytics events for the recommended-reservation screen through extension functions on
 * AnalyticsHelper. Each function wraps a fixed tag and a list of key/value params in one
 * AnalyticsEvent and passes it to logEvent. Both events carry flow_start, so the show and click
 * events can be grouped by the flow they began in.
 */
package kr.co.mibevik.feature.recommendreservation.confirmplace

import java.time.LocalDateTime

import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.core.common.util.DateUtil

internal fun AnalyticsHelper.logProductReservationRecommendShow(
    selectedDate: LocalDateTime,
    selectedProductGroupType: String,
    tagNames: String,
    flowStartName: String,
) {
    logEvent(
        event = AnalyticsEvent(
            tag = "product_reservation_recommend_show",
            extras = listOf(
                AnalyticsEvent.Param(
                    key = "label",
                    value = "${DateUtil.toStringFormatDate(selectedDate, "yyyy-MM-dd")} " +
                        DateUtil.toStringFormatDate(selectedDate, "HH:mm"),
                ),
                AnalyticsEvent.Param(
                    key = "type",
                    value = selectedProductGroupType,
                ),
                AnalyticsEvent.Param(
                    key = "code",
                    value = tagNames,
                ),
                AnalyticsEvent.Param(
                    key = "flow_start",
                    value = flowStartName,
                ),
            ),
        ),
    )
}

internal fun AnalyticsHelper.logProductReservationRecommendClick(
    touchArea: ConfirmPlaceScreenTouchArea,
    flowStartName: String,
) {
    logEvent(
        event = AnalyticsEvent(
            tag = "product_reservation_recommend_click",
            extras =
                listOf(
                    AnalyticsEvent.Param(
                        key = "label",
                        value = touchArea.name.lowercase(),
                    ),
                    AnalyticsEvent.Param(
                        key = "flow_start",
                        value = flowStartName,
                    ),
                ),
        ),
    )
}
