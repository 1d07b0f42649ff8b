/*
 * Analytics helper that accepts every event and discards it.
 */
package kr.co.mibevik.core.analytics

class NoOpAnalyticsHelper : AnalyticsHelper {
    override fun logEvent(event: AnalyticsEvent) = Unit
}
