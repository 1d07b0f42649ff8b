package kr.co.mibevik.feature.recommendreservation.schedule

import java.time.LocalDateTime

import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsEvent.Param
import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.core.common.util.DateUtil.toStringFormatDate

/**
 * The label is fixed for every show event; the other values come from the caller.
 */
internal fun AnalyticsHelper.logProductReservationShow(from: String, productGroupType: String, flowStartName: String) {
    logEvent(
        AnalyticsEvent(
            type = "product_reservation_show",
            properties = listOf(
                Param("label", "엔진오일"),
                Param("type", productGroupType),
                Param("from", from),
                Param("flow_start", flowStartName),
            ),
        ),
    )
}

internal fun AnalyticsHelper.logProductReservationDiffTimeShow(from: String, productGroupType: String, flowStartName: String) {
    logEvent(
        AnalyticsEvent(
            type = "product_reservation_diff_time_show",
            properties = listOf(
                Param("label", "엔진오일"),
                Param("type", productGroupType),
                Param("from", from),
                Param("flow_start", flowStartName),
            ),
        ),
    )
}

/**
 * Only label and flow start are sent; no type or from value.
 */
internal fun AnalyticsHelper.logProductReservationRegionClick(flowStartName: String) {
    logEvent(
        AnalyticsEvent(
            type = "product_reservation_region_click",
            properties = listOf(
                Param("label", "엔진오일"),
                Param("flow_start", flowStartName),
            ),
        ),
    )
}

/**
 * The label carries only hour and minute, so the date part of selectedTime is not logged.
 */
internal fun AnalyticsHelper.logProductReservationTimeClick(selectedTime: LocalDateTime, flowStartName: String) {
    logEvent(
        AnalyticsEvent(
            type = "product_reservation_time_click",
            properties = listOf(
                Param("label", selectedTime.toStringFormatDate("HH:mm")),
                Param("flow_start", flowStartName),
            ),
        ),
    )
}

/**
 * The "code" key is always sent; with no earlier date its value is an empty string.
 */
internal fun AnalyticsHelper.logProductReservationDateClick(selectedDate: LocalDateTime, beforeDate: LocalDateTime?, flowStartName: String) {
    listOf(
        Param("label", selectedDate.toStringFormatDate("yyyy-MM-dd")),
        Param("code", beforeDate?.toStringFormatDate("yyyy-MM-dd") ?: ""),
        Param("flow_start", flowStartName),
    ).run {
        logEvent(
            AnalyticsEvent(
                type = "product_reservation_date_click",
                properties = this,
            ),
        )
    }
}

/**
 * Unlike the date click event, "code" is omitted entirely when time is null; 14:30 is sent as
 * "14:30".
 */
internal fun AnalyticsHelper.logProductReservationNextClick(time: LocalDateTime?, flowStartName: String) {
    mutableListOf(
        Param("label", "다음"),
        Param("flow_start", flowStartName),
    ).apply {
        time?.let {
            this.add(Param("code", time.toStringFormatDate("HH:mm")))
        }
    }.run {
        logEvent(
            AnalyticsEvent(
                type = "product_reservation_next_click",
                properties = this,
            ),
        )
    }
}

/**
 * The label here is the coupon price as an Int, not a text label.
 */
internal fun AnalyticsHelper.logProductReservationBenefitShow(couponPrice: Int, from: String, flowStart: String) {
    logEvent(
        AnalyticsEvent(
            type = "product_reservation_benefit_show",
            properties = mutableListOf(
                Param(key = "label", value = couponPrice),
                Param(key = "from", value = from),
                Param(key = "flowStart", value = flowStart),
            ),
        ),
    )
}
