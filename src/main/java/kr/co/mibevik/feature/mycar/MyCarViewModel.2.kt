package kr.co.mibevik.feature.mycar

import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper

/**
 * Null type or status is dropped from the extras entirely rather than sent as an empty value;
 * label and code are always sent.
 */
fun AnalyticsHelper.logServiceMyCarDataSectionShow(
    label: String,
    code: String,
    type: String? = null,
    status: String? = null,
) {
    // The ?: "" never applies, because nulls are filtered out first; it only gives Param a
    // non-null String.
    logEvent(
        AnalyticsEvent(
            type = "service_mycardata_section_show",
            extras = listOf(
                "label" to label,
                "code" to code,
                "type" to type,
                "status" to status,
            ).filter { it.second != null }.map { AnalyticsEvent.Param(it.first, it.second ?: "") },
        )
    )
}

/**
 * Unlike the section event, type is required here; rank is sent as its decimal string and left out
 * when null.
 */
fun AnalyticsHelper.logServiceMyCarDataItemShow(
    label: String,
    code: String,
    type: String,
    rank: Int? = null,
    status: String? = null,
) {
    logEvent(
        AnalyticsEvent(
            type = "service_mycardata_item_show",
            extras = listOf(
                "label" to label,
                "code" to code,
                "type" to type,
                "rank" to rank?.toString(),
                "status" to status,
            ).filter { it.second != null }.map { AnalyticsEvent.Param(it.first, it.second ?: "") }
        ))
}

private fun AnalyticsHelper.logServiceMyCarDataItemClick(
    label: String,
    code: String,
    type: String,
    rank: Int? = null,
    status: String? = null,
    from: String? = null,
) {
    logEvent(
        AnalyticsEvent(
            type = "service_mycardata_item_click",
            extras = listOf(
                "label" to label,
                "code" to code,
                "type" to type,
                "rank" to rank?.toString(),
                "status" to status,
                "from" to from,
            ).filter { it.second != null }.map { AnalyticsEvent.Param(it.first, it.second ?: "") },
        )
    )
}
