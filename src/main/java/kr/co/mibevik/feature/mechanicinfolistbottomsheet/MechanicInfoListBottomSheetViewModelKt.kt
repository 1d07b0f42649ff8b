/*
 * Logs the event sent when the mechanic info list bottom sheet is shown, passing only a fixed
 * event name.
 */
@file:JvmName("MechanicInfoListBottomSheetViewModelKt")

package kr.co.mibevik.feature.mechanicinfolistbottomsheet

import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper

internal fun AnalyticsHelper.sendMechanicInfoListBottomSheetShowEvent() {
    logEvent(
        event = AnalyticsEvent("service_detail_place_partnerinfo"),
    )
}
