/*
 * Wraps AnalyticsHelper.logEvent in one helper per permission screen action, each building an
 * AnalyticsEvent under the tag notification_guide with label, from and code params in that order.
 * The label names the action and the code names its target, so an event is told apart by the pair:
 * code permission marks the guide screen itself, while location or notification marks the system
 * popups. The JvmName annotation fixes the JVM class that holds these top-level functions, and
 * internal keeps them inside this module.
 */
@file:JvmName("PermissionRequestViewModelKt")

package kr.co.mibevik.feature.permissionrequest

import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper

/**
 * Shares label Show with the two popup-show helpers; only code permission separates the screen
 * view from them.
 */
internal fun AnalyticsHelper.sendScreenShowEvent(from: String) {
    logEvent(
        AnalyticsEvent(
            tag = "notification_guide",
            extras = listOf(
                AnalyticsEvent.Param("label", "Show"),
                AnalyticsEvent.Param("from", from),
                AnalyticsEvent.Param("code", "permission")
            )
        )
    )
}

/**
 * The only helper that uses label Click.
 */
internal fun AnalyticsHelper.sendBottomButtonClickEvent(from: String) {
    logEvent(
        AnalyticsEvent(
            tag = "notification_guide",
            extras = listOf(
                AnalyticsEvent.Param("label", "Click"),
                AnalyticsEvent.Param("from", from),
                AnalyticsEvent.Param("code", "permission")
            )
        )
    )
}

internal fun AnalyticsHelper.sendLocationPermissionPopupShowEvent(from: String) {
    logEvent(
        AnalyticsEvent(
            tag = "notification_guide",
            extras = listOf(
                AnalyticsEvent.Param("label", "Show"),
                AnalyticsEvent.Param("from", from),
                AnalyticsEvent.Param("code", "location")
            )
        )
    )
}

/**
 * Example: a from of home yields label Allow, from home, code location.
 */
internal fun AnalyticsHelper.sendLocationPermissionAllowButtonClickEvent(from: String) {
    logEvent(
        AnalyticsEvent(
            tag = "notification_guide",
            extras = listOf(
                AnalyticsEvent.Param("label", "Allow"),
                AnalyticsEvent.Param("from", from),
                AnalyticsEvent.Param("code", "location")
            )
        )
    )
}

internal fun AnalyticsHelper.sendLocationPermissionDenyButtonClickEvent(from: String) {
    logEvent(
        AnalyticsEvent(
            tag = "notification_guide",
            extras = listOf(
                AnalyticsEvent.Param("label", "Deny"),
                AnalyticsEvent.Param("from", from),
                AnalyticsEvent.Param("code", "location")
            )
        )
    )
}

internal fun AnalyticsHelper.sendNotificationPermissionPopupShowEvent(from: String) {
    logEvent(
        AnalyticsEvent(
            tag = "notification_guide",
            extras = listOf(
                AnalyticsEvent.Param("label", "Show"),
                AnalyticsEvent.Param("from", from),
                AnalyticsEvent.Param("code", "notification")
            )
        )
    )
}

internal fun AnalyticsHelper.sendNotificationPermissionAllowButtonClickEvent(from: String) {
    logEvent(
        AnalyticsEvent(
            tag = "notification_guide",
            extras = listOf(
                AnalyticsEvent.Param("label", "Allow"),
                AnalyticsEvent.Param("from", from),
                AnalyticsEvent.Param("code", "notification")
            )
        )
    )
}

/**
 * The ViewModel calls this for both kinds of notification denial, so a do-not-ask-again denial
 * logs the same event as a plain one.
 */
internal fun AnalyticsHelper.sendNotificationPermissionDenyButtonClickEvent(from: String) {
    logEvent(
        AnalyticsEvent(
            tag = "notification_guide",
            extras = listOf(
                AnalyticsEvent.Param("label", "Deny"),
                AnalyticsEvent.Param("from", from),
                AnalyticsEvent.Param("code", "notification")
            )
        )
    )
}
