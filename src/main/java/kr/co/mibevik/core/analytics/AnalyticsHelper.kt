/*
 * Single method through which callers send an AnalyticsEvent.
 */
package kr.co.mibevik.core.analytics

interface AnalyticsHelper {
  fun logEvent(event: AnalyticsEvent)
}
